/*
 * Supplies a RelativeDateFormatter produced by provideResourceResolver on CoreModule from the
 * Application, with get() resolving the Application on each call.
 */
package app.di4;

import android.app.Application;
import app.format.RelativeDateFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataStoreFactory implements Factory<RelativeDateFormatter> {
    private final CoreModule module;

    private final Provider<Application> applicationProvider;

    public DataStoreFactory(CoreModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RelativeDateFormatter get() {
        return provide(module, applicationProvider.get());
    }
    public static RelativeDateFormatter provide(CoreModule coreModule, Application application) {
        // Rejects a null result with a NullPointerException. No static create exists, so the
        // constructor is the only way to obtain this factory.
        return Preconditions.checkNotNullFromProvides(coreModule.provideResourceResolver(application));
    }
}
