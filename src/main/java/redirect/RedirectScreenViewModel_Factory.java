package redirect;

import com.renvalio.navigation.redirect.GetRedirectEvent;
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
public final class RedirectScreenViewModel_Factory implements Factory<RedirectScreenViewModel> {
  private final Provider<GetRedirectEvent> getRedirectEventProvider;

  public RedirectScreenViewModel_Factory(Provider<GetRedirectEvent> getRedirectEventProvider) {
    this.getRedirectEventProvider = getRedirectEventProvider;
  }

  @Override
  public RedirectScreenViewModel get() {
    return newInstance(getRedirectEventProvider.get());
  }

  public static RedirectScreenViewModel_Factory create(
      Provider<GetRedirectEvent> getRedirectEventProvider) {
    return new RedirectScreenViewModel_Factory(getRedirectEventProvider);
  }

  public static RedirectScreenViewModel newInstance(GetRedirectEvent getRedirectEvent) {
    return new RedirectScreenViewModel(getRedirectEvent);
  }
}
