/*
 * Supplies a SensitiveInformationConsentDelegate from ListenerModule, built from a
 * PreferenceStore, the SensitiveInformationConsentFeature and CoroutineContexts. The
 * ListenerModule passed at construction is reused for every get(), while the three inputs are
 * pulled from their providers on each call.
 */
package app.di4;

import app.feature.SensitiveInformationConsentFeature;
import app.preferences.PreferenceStore;
import basket2.SensitiveInformationConsentDelegate;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class ListenerFactory2 implements Factory<SensitiveInformationConsentDelegate> {
  private final ListenerModule module;

  private final Provider<PreferenceStore> repositoryProvider;

  /**
   * Yields the SensitiveInformationConsentFeature, passed as the second module argument.
   */
  private final Provider<SensitiveInformationConsentFeature> clockProvider;

  /**
   * Yields the CoroutineContexts, passed as the third module argument.
   */
  private final Provider<CoroutineContexts> sourceProvider;

  public ListenerFactory2(ListenerModule module, Provider<PreferenceStore> repositoryProvider,
      Provider<SensitiveInformationConsentFeature> clockProvider,
      Provider<CoroutineContexts> sourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ListenerFactory2 create(ListenerModule module,
      Provider<PreferenceStore> repositoryProvider,
      Provider<SensitiveInformationConsentFeature> clockProvider,
      Provider<CoroutineContexts> sourceProvider) {
    return new ListenerFactory2(module, repositoryProvider, clockProvider, sourceProvider);
  }

  /**
   * Parameters keep the field names, so clockProvider here is the feature value and sourceProvider
   * the coroutine contexts; a null delegate throws NullPointerException.
   */
  public static SensitiveInformationConsentDelegate provideInstance(ListenerModule instance,
      PreferenceStore repositoryProvider, SensitiveInformationConsentFeature clockProvider,
      CoroutineContexts sourceProvider) {
    return checkNotNull(instance.provideConsentDelegate(repositoryProvider, clockProvider, sourceProvider));
  }

  @Override
  public SensitiveInformationConsentDelegate get() {
    return provideInstance(module, repositoryProvider.get(), clockProvider.get(), sourceProvider.get());
  }
}
