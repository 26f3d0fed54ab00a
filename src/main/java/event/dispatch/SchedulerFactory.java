/*
 * Produces the CreateAppSectionUseCase by resolving a SearchItemsMediator from its provider and
 * passing it to SchedulingModule.provideScheduler, with a null check on the result.
 */
package event.dispatch;

import scheduling.CreateAppSectionUseCase;

import module.provider.SearchItemsMediator;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SchedulerFactory implements Factory<CreateAppSectionUseCase>
{
	private final Provider<SearchItemsMediator> moduleProvider;

	public SchedulerFactory(final Provider<SearchItemsMediator> moduleProvider)
	{
		this.moduleProvider = moduleProvider;
	}

	public static CreateAppSectionUseCase provideScheduler(final SearchItemsMediator searchItemsMediator)
	{
		// Preconditions.checkNotNull throws with this message if the module returns null, so get
		// never hands out a null scheduler.
		return Preconditions.checkNotNull(SchedulingModule.provideScheduler(searchItemsMediator), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static SchedulerFactory create(final Provider<SearchItemsMediator> moduleProvider)
	{
		return new SchedulerFactory(moduleProvider);
	}

	@Override public CreateAppSectionUseCase get()
	{
		return provideScheduler(moduleProvider.get());
	}
}
