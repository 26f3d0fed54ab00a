package event.dispatch;

import scheduling.CreateAppSectionUseCase;

import module.provider.SearchItemsMediator;

import lv0.a_2;

import di.CaloriesInfo;

import di.NullChecks;

public final class SchedulerFactory implements CaloriesInfo<CreateAppSectionUseCase>
{
	private final a_2<SearchItemsMediator> moduleProvider;

	public SchedulerFactory(final a_2<SearchItemsMediator> moduleProvider)
	{
		this.moduleProvider = moduleProvider;
	}

	public static CreateAppSectionUseCase provideScheduler(final SearchItemsMediator searchItemsMediator)
	{
		// A null from the module method fails here with this message rather than surfacing later
		// at a use site.
		return NullChecks.requireNonNull(SchedulingModule.provideScheduler(searchItemsMediator), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static SchedulerFactory create(final a_2<SearchItemsMediator> moduleProvider)
	{
		return new SchedulerFactory(moduleProvider);
	}

	@Override public CreateAppSectionUseCase get()
	{
		// Resolves the mediator on each call, so each get() may build a new scheduler.
		return provideScheduler(moduleProvider.get());
	}
}
