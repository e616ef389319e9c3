package com.ibopro.player.models;

/**
 * A channel category. Channels point at it through their categoryId.
 */
public class CategoryModel implements java.io.Serializable {
    public String id;

    public CategoryModel(String id) {
        this.id = id;
    }
}
