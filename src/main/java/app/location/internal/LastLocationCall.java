/*
 * Stateless remote call that passes a default LastLocationRequest and the task's completion source
 * to the connected client object's f method.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LastLocationRequest;
import tasks.internal.TaskSource;

public final class LastLocationCall implements RemoteCall {

    /**
     * One shared instance suffices, since the call holds no per-request state.
     */
    public static final LastLocationCall INSTANCE = new LastLocationCall();

    private LastLocationCall() {
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        com.google.android.gms.internal.location.k_2 client = (com.google.android.gms.internal.location.k_2) clientObject;
        TaskSource source = (TaskSource) sourceObject;
        client.f(new LastLocationRequest.Builder().build(), source);
    }

}
