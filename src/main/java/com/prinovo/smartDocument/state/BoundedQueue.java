/*
 * First-in, first-out buffer that keeps at most capacity items and evicts the oldest on overflow;
 * for example, with capacity 3, adding a, b, c and d leaves b, c, d.
 */
package com.prinovo.smartDocument.state;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public final class BoundedQueue<T> {
    private final int capacity;
    private final Queue<T> items;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
        this.items = new LinkedList<>();
    }

    // Drops the oldest item once the capacity is reached.
    public final void add(T item) {
        // With capacity 0 or less this branch runs on every add, and poll on an empty list just
        // returns null, so the queue still keeps the newest item.
        if (this.items.size() >= this.capacity) {
            this.items.poll();
        }
        this.items.add(item);
    }

    public final void clear() {
        this.items.clear();
    }

    /**
     * Walks the live list from oldest to newest, so adding during iteration fails fast with
     * ConcurrentModificationException.
     */
    public final Iterator<T> iterator() {
        return this.items.iterator();
    }

    public final int size() {
        return this.items.size();
    }
}
