/*
 * Dagger factory for PermissionChecker: get() takes the Application from the stored provider and
 * hands it to newInstance, which constructs a new PermissionChecker around it on every call;
 * create is the static entry point that wraps a provider in a factory.
 */
package app.injection.app;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationProviderFactory implements Factory<PermissionChecker> {
    private final Provider<Application> applicationProvider;

    public ApplicationProviderFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PermissionChecker get() {
        return newInstance(applicationProvider.get());
    }

    public static ApplicationProviderFactory create(Provider<Application> applicationProvider) {
        return new ApplicationProviderFactory(applicationProvider);
    }

    public static PermissionChecker newInstance(Application application) {
        return new PermissionChecker(application);
    }
}
