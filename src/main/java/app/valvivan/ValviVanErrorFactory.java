/*
 * Holds a single provider for the error mapper; get resolves it and passes it with the error to
 * newInstance, while create offers a static way to build the factory itself.
 */
package app.valvivan;

import app.valvivan.ui.GroupOrderErrorMapper;
import com.renvalio.menu.valvivan.ValviVanErrorViewModel;
import com.renvalio.menu.model.ValviVanError;
import javax.inject.Provider;

/**
 * Pairs the provided error mapper with a ValviVanError supplied by the caller. Each
 * get(error) call returns a new view model.
 */
public final class ValviVanErrorFactory {
  private final Provider<GroupOrderErrorMapper> groupOrderServiceProvider;

  public ValviVanErrorFactory(Provider<GroupOrderErrorMapper> groupOrderServiceProvider) {
    this.groupOrderServiceProvider = groupOrderServiceProvider;
  }

  public ValviVanErrorViewModel get(ValviVanError error) {
    // The provider is asked on every call, so this factory caches no mapper, and the error object
    // is passed on as given.
    return newInstance(groupOrderServiceProvider.get(), error);
  }

  public static ValviVanErrorFactory create(
      Provider<GroupOrderErrorMapper> groupOrderServiceProvider) {
    return new ValviVanErrorFactory(groupOrderServiceProvider);
  }

  public static ValviVanErrorViewModel newInstance(
      GroupOrderErrorMapper groupOrderErrorMapper, ValviVanError error) {
    return new ValviVanErrorViewModel(groupOrderErrorMapper, error);
  }
}
