/*
 * Binder base class for the serving side, whose asBinder returns the object itself.
 */
package modules;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class RemoteStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
