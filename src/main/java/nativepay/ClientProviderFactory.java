/*
 * Supplies a WalletClient built from the current Activity. Each get() pulls the Activity from the
 * injected provider and hands it to SxModule.INSTANCE.provideClient. A null result throws a
 * NullPointerException instead of being injected.
 */
package nativepay;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.wallet.WalletClient;

public final class ClientProviderFactory implements Factory<WalletClient> {
    private final Provider<Activity> activityProvider;

    public ClientProviderFactory(Provider<Activity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public WalletClient get() {
        return provideClient(activityProvider.get());
    }

    public static ClientProviderFactory create(Provider<Activity> activityProvider) {

        return new ClientProviderFactory(activityProvider);
    }

    public static WalletClient provideClient(Activity activity) {

        return Preconditions.checkNotNullFromProvides(SxModule.INSTANCE.provideClient(activity));
    }
}
