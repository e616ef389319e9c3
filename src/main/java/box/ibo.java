/*
 * Loads the native boxpro library once and exposes its class-setup entry point.
 */
package box;

public class ibo {
  static {
    System.loadLibrary("boxpro");
  }

  public static native void classesInit0(int index);
}
