package com.ibopro.player.models;

/**
 * A live channel as the app keeps it in its Realm store.
 */
public class EPGChannel {
    public String id;

    public String name;

    public String categoryId;

    public EPGChannel(String id, String name, String categoryId) {
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
    }
}
