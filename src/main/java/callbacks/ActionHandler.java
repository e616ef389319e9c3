package callbacks;

/**
 * Callback with the acting object, the menu item and the action mode.
 */
public interface ActionHandler {
    void c(Object instance, Object menuItem, Object actionMode);
}
