/*
 * Holds one non-null hd.g_2; the constructor throws NullPointerException with the message
 * "delegate" when given null.
 */
package maps.api;

import com.google.android.gms.common.internal.Preconditions;

public class MapViewDelegateWrapper {
    private final hd.g_2 delegate;

    public MapViewDelegateWrapper(hd.g_2 delegate) {
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }
}
