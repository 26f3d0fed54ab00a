package app.di4;

import app.spans.EmptyHolder;
import factory.Factory;
import factory.Preconditions2;

public final class ProfileFactory implements Factory<EmptyHolder> {
    /**
     * Delegates to CoreModule and rejects a null result.
     */
    public static EmptyHolder provide(CoreModule coreModule) {
        return Preconditions2.checkNotNullFromProvides(coreModule.provideUniqueIdGenerator());
    }
}
