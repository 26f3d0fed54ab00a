/*
 * Builds an AddressStateMapper around one AddressSearchTracker on each get(); SearchStateFactory
 * requests the mapper type as its sixth dependency.
 */
package peldabex;

import javax.inject.Provider;
import app.addresssearch.tracking.AddressSearchTracker;
import dagger.internal.Factory;

public final class SearchConfigFactory implements Factory<AddressStateMapper> {
  private final Provider<AddressSearchTracker> repositoryProvider;

  public SearchConfigFactory(Provider<AddressSearchTracker> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchConfigFactory create(Provider<AddressSearchTracker> repositoryProvider) {
    return new SearchConfigFactory(repositoryProvider);
  }

  /**
   * Used by get(), and can be called directly with a tracker already at hand.
   */
  public static AddressStateMapper newInstance(AddressSearchTracker locationEventTracker) {
    return new AddressStateMapper(locationEventTracker);
  }

  @Override
  public AddressStateMapper get() {
    return newInstance(repositoryProvider.get());
  }
}
