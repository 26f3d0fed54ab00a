/*
 * Supplies Gson from SxModule.INSTANCE.provideGson and throws a NullPointerException on a null
 * result. The factory has no fields, so one lazily created instance in InstanceHolder serves every
 * create() call.
 */
package nativepay;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        return provideGson();
    }


    public static GsonFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Gson provideGson() {

        return Preconditions.checkNotNullFromProvides(SxModule.INSTANCE.provideGson());
    }


    private static final class InstanceHolder {
        private static final GsonFactory INSTANCE = new GsonFactory();

        static GsonFactory getInstance() {
            return INSTANCE;
        }
    }
}
