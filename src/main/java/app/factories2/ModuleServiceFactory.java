package app.factories2;

import app.crashlog.TimeProvider;

import factory.Factory;
import factory.Preconditions2;

/**
 * Factory that hands out the stamp cards service from the given module, typed as TimeProvider;
 * each get() asks the module again.
 */
public final class ModuleServiceFactory implements Factory<TimeProvider>
{
    private final TelleNiaModule module;

    public ModuleServiceFactory(TelleNiaModule module)
    {
        this.module = module;
    }

    public static ModuleServiceFactory create(TelleNiaModule module)
    {
        return new ModuleServiceFactory(module);
    }

    public static TimeProvider provide(TelleNiaModule instance)
    {
        // The module's return value goes through Preconditions2.e before it is handed out.
        return Preconditions2.e(instance.provideTelleNiaService());
    }

    @Override
    public TimeProvider get()
    {
        return provide(module);
    }
}
