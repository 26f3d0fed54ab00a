/*
 * Holds one sorting choice as a SortingValue, a display name and an icon resource id, all set once
 * in the constructor with no setters. SortingAdapter reads each of them to draw a row.
 */
package com.telvinor.android.newarch.restaurants.sorting;

import com.telvinor.android.repositories.enums.SortingValue;

public class SortMethod {
    private SortingValue sortingValue;
    private String name;
    private int iconResId;

    public SortMethod(SortingValue sortingValue, String name, int iconResId) {
        this.sortingValue = sortingValue;
        this.name = name;
        this.iconResId = iconResId;
    }

    public SortingValue getSortingValue() {
        return sortingValue;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }
}
