/*
 * Wraps TelleNiaModule's provideTelleNiaService in a Dagger Factory typed as TimeProvider. get()
 * calls the module through provide() on every call, so nothing is cached.
 */
package app.factories2;

import app.crashlog.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleServiceFactory implements Factory<TimeProvider>
{
    private final TelleNiaModule module;

    public ModuleServiceFactory(TelleNiaModule module)
    {
        // The module instance is fixed at construction and used by every get().
        this.module = module;
    }

    public static ModuleServiceFactory create(TelleNiaModule module)
    {
        return new ModuleServiceFactory(module);
    }

    public static TimeProvider provide(TelleNiaModule instance)
    {
        // The module's return value goes through Preconditions.checkNotNullFromProvides before it is handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideTelleNiaService());
    }

    @Override
    public TimeProvider get()
    {
        return provide(module);
    }
}
