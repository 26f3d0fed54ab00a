/*
 * Hands out the EmptyHolder returned by provideUniqueIdGenerator on CoreModule, which takes no
 * inputs. A null result throws, and the factory has no static create.
 */
package app.di4;

import app.spans.EmptyHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<EmptyHolder> {
    private final CoreModule module;

    public ProfileFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public EmptyHolder get() {
        return provide(module);
    }
    public static EmptyHolder provide(CoreModule coreModule) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideUniqueIdGenerator());
    }
}
