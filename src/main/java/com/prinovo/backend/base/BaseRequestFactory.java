/*
 * Holds a request's media items keyed by each item's getType code, one item per code, so adding a
 * second item with the same code replaces the first and a missing code reads as null. Subclasses
 * supply the required data type codes, the minimum-requirement check and the request path.
 */
package com.prinovo.backend.base;

import com.prinovo.backend.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseRequestFactory {
    private final HashMap<Integer, MediaItem> requestTypes = new HashMap<>();

    protected void addRequestType(MediaItem requestType) {
        requestTypes.put(requestType.getType(), requestType);
    }

    public MediaItem getRequestType(int type) {
        return requestTypes.get(type);
    }

    public boolean hasRequestType(int type) {
        return requestTypes.containsKey(type);
    }

    public abstract ArrayList<Integer> getRequiredDataTypes();
    public abstract boolean hasMinimumRequirement();
    public abstract String getPath();

}
