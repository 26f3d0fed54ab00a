package app.di4;

import android.app.Application;
import app.format.RelativeDateFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataStoreFactory implements Factory<RelativeDateFormatter> {
    /**
     * Delegates to CoreModule with the application and rejects a null formatter.
     */
    public static RelativeDateFormatter provide(CoreModule coreModule, Application application) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideResourceResolver(application));
    }
}
