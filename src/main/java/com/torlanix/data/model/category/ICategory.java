package com.torlanix.data.model.category;

/**
 * A category of the category tree: its id, name, children and how many it holds.
 */
public interface ICategory {
    int getCategoryId();

    java.util.List<? extends ICategory> getChildList();

    int getCount();

    String getName();

    boolean isParent();
}
