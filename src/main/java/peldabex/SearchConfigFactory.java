package peldabex;

import lv0.a_2;
import app.addresssearch.tracking.AddressSearchTracker;
import ws0.e_2;

/**
 * Builds an AddressStateMapper whose only dependency is the AddressSearchTracker.
 */
public final class SearchConfigFactory implements e_2<AddressStateMapper> {
  private final a_2<AddressSearchTracker> repositoryProvider;

  public SearchConfigFactory(a_2<AddressSearchTracker> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchConfigFactory create(a_2<AddressSearchTracker> repositoryProvider) {
    return new SearchConfigFactory(repositoryProvider);
  }

  public static AddressStateMapper newInstance(AddressSearchTracker locationEventTracker) {
    return new AddressStateMapper(locationEventTracker);
  }

  @Override
  public AddressStateMapper get() {
    // The tracker is read from its holder on each call, not cached here.
    return newInstance(repositoryProvider.get());
  }
}
