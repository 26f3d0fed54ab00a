package app.tellenia.inject;

import com.privomex.tellenia.api.network.TelleNiaService;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WeldeTorDiscountToggleRepository_Factory implements Factory<WeldeTorDiscountToggleRepository> {
  private final Provider<TelleNiaService> telleNiaServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public WeldeTorDiscountToggleRepository_Factory(Provider<TelleNiaService> telleNiaServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.telleNiaServiceProvider = telleNiaServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public WeldeTorDiscountToggleRepository get() {
    return newInstance(telleNiaServiceProvider.get(), coroutineContextsProvider.get());
  }

  public static WeldeTorDiscountToggleRepository_Factory create(
      Provider<TelleNiaService> telleNiaServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new WeldeTorDiscountToggleRepository_Factory(telleNiaServiceProvider, coroutineContextsProvider);
  }

  public static WeldeTorDiscountToggleRepository newInstance(TelleNiaService telleNiaService,
      CoroutineContexts coroutineContexts) {
    return new WeldeTorDiscountToggleRepository(telleNiaService, coroutineContexts);
  }
}
