/*
 * Adapts a Provider of Fragment into a Provider of BasketHost. Unlike the shared factories beside
 * it, create builds a new factory on each call because each one holds its own fragment provider.
 */
package zallefen.di;

import androidx.fragment.app.Fragment;

import app.bravania.BasketHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This factory supplies the BasketHost for the current fragment by asking ZalleFenHostResolver
 * each time get() is called.
 */
public final class FragmentServiceFactory implements Factory<BasketHost> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentServiceFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BasketHost get() {
    return provideService(fragmentProvider.get());
  }

  public static FragmentServiceFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentServiceFactory(fragmentProvider);
  }

  public static BasketHost provideService(Fragment fragment) {
    // A null host from the resolver throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ZalleFenHostResolver.INSTANCE.resolveHost(fragment));
  }
}
