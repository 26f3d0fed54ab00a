/*
 * Sets the single repository dependency on a TelleNiaOverviewActivity, taking the value from the
 * stored Provider each time injectMembers is called.
 */
package com.telvinor.android.activity.content.tellenia;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a TelleNiaOverviewActivity its selected-location repository. The activity field is
 * written directly, so it must stay visible to this package.
 */
public final class TelleNiaOverviewActivity_MembersInjector implements MembersInjector<TelleNiaOverviewActivity> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public TelleNiaOverviewActivity_MembersInjector(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  /**
   * Gives the same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<TelleNiaOverviewActivity> create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new TelleNiaOverviewActivity_MembersInjector(selectedLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(TelleNiaOverviewActivity instance) {
    // The provider is read on every call, so injecting the same activity twice asks for the
    // repository twice and overwrites the field.
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
  }

  public static void injectSelectedLocationRepository(TelleNiaOverviewActivity instance,
      SelectedLocationRepository selectedLocationRepository) {
    // There is no null check, so any value passed, including null, replaces the current field.
    instance.selectedLocationRepository = selectedLocationRepository;
  }
}
