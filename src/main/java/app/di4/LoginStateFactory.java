/*
 * Provides UnsupportedSocialProviders, which needs no inputs, from AuthorizationModule.INSTANCE.
 */
package app.di4;

import app.auth.social.UnsupportedSocialProviders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginStateFactory implements Factory<UnsupportedSocialProviders> {

    /**
     * Holder class: the JVM initializes INSTANCE once, on the first call to create(), without
     * explicit locking.
     */
    private static final class InstanceHolder {
        private static final LoginStateFactory INSTANCE = new LoginStateFactory();

        static LoginStateFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every call returns the same factory object, which holds no state.
     */
    public static LoginStateFactory create() {
        return InstanceHolder.getInstance();
    }

    public static UnsupportedSocialProviders provide() {
        return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideUnsupportedSocialProviders());
    }

    @Override // javax.inject.Provider
    public UnsupportedSocialProviders get() {
        return provide();
    }
}
