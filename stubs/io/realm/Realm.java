package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's store, which does not run on the JVM: one default instance that keeps
 * objects in memory, with only what this project calls. It is not Realm's code or API.
 */
public final class Realm {
    private static final Realm defaultInstance = new Realm();

    private final List<Object> objects = new ArrayList<>();

    public static Realm getDefaultInstance() {
        return defaultInstance;
    }

    public void insert(Object object) {
        objects.add(object);
    }

    public void deleteAll() {
        objects.clear();
    }

    public <E> RealmResults<E> where(Class<E> type, Predicate<E> filter) {
        RealmResults<E> results = new RealmResults<>();
        for (Object object : objects) {
            if (type.isInstance(object) && filter.test(type.cast(object))) {
                results.add(type.cast(object));
            }
        }
        return results;
    }
}
