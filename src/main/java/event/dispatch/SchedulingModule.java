/*
 * Provides the scheduler by delegating to CreateAppSectionUseCase.create with the given
 * SearchItemsMediator; SchedulerFactory invokes it.
 */
package event.dispatch;

import scheduling.CreateAppSectionUseCase;

import module.provider.SearchItemsMediator;

public abstract class SchedulingModule
{
	static CreateAppSectionUseCase provideScheduler(final SearchItemsMediator searchItemsMediator)
	{
		return CreateAppSectionUseCase.create(searchItemsMediator);
	}
}
