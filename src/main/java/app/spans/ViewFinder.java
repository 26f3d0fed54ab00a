/*
 * Follows a chain of IDs, searching for each inside the previous match; returns null on any miss,
 * or root itself when no IDs are given.
 */
package app.spans;

import android.view.View;

public class ViewFinder {
    public static <T extends View> T findViewByPath(View root, int... ids) {
        View view = root;
        for (int id : ids) {
            view = view.findViewById(id);
            if (view == null) return null;
        }
        //noinspection unchecked
        return (T) view;
    }
}
