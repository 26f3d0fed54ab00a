/*
 * Adapts a Play services ICancelToken to the task layer's CancelCallback, so cancelling the task
 * forwards the cancel across the binder.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;
import tasks.internal.CancelCallback;

public final class CancelTokenAdapter implements CancelCallback {

    public final ICancelToken cancelToken;

    public CancelTokenAdapter(ICancelToken cancelToken) {
        this.cancelToken = cancelToken;
    }

    @Override
    public final void cancel() {
        ICancelToken cancelToken = this.cancelToken;
        int i = com.google.android.gms.internal.location.k_2.d;
        try {
            // A RemoteException is swallowed, so cancel never throws it even when the remote side
            // is gone.
            cancelToken.cancel();
        } catch (RemoteException unused) {
        }
    }

}
