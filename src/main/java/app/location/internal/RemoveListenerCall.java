/*
 * Cancel callback that passes the stored listener key, the value true and a fresh TaskSource to
 * the client object's c method.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import tasks.internal.CancelCallback;
import tasks.internal.TaskSource;

public final class RemoveListenerCall implements CancelCallback {

    public final com.google.android.gms.internal.location.k_2 client;
    public final ListenerHolder.ListenerKey listenerKey;

    public RemoveListenerCall(com.google.android.gms.internal.location.k_2 client, ListenerHolder.ListenerKey listenerKey) {
        this.client = client;
        this.listenerKey = listenerKey;
    }

    @Override
    public final void cancel() {
        com.google.android.gms.internal.location.k_2 client = this.client;
        ListenerHolder.ListenerKey listenerKey = this.listenerKey;
        try {
            // The fresh TaskSource is not kept here, and a RemoteException is swallowed so cancel
            // never throws it.
            client.c(listenerKey, true, new TaskSource());
        } catch (RemoteException unused) {
        }
    }

}
