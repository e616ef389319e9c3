package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's query results: the objects that one query found, in store order.
 */
public class RealmResults<E> extends ArrayList<E> {
}
