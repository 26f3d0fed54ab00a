package app.di4;

import android.app.Application;
import app.format.RelativeDateFormatter;
import factory.Factory;
import factory.Preconditions2;

public final class DataStoreFactory implements Factory<RelativeDateFormatter> {
    /**
     * Delegates to CoreModule with the application and rejects a null formatter.
     */
    public static RelativeDateFormatter provide(CoreModule coreModule, Application application) {
        return Preconditions2.checkNotNullFromProvides(coreModule.provideResourceResolver(application));
    }
}
