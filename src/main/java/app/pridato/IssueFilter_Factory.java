package app.pridato;

import auth.AuthStateProvider;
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
public final class IssueFilter_Factory implements Factory<IssueFilter> {
  private final Provider<AuthStateProvider> authStateProvider;

  public IssueFilter_Factory(Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  @Override
  public IssueFilter get() {
    return newInstance(authStateProvider.get());
  }

  public static IssueFilter_Factory create(Provider<AuthStateProvider> authStateProvider) {
    return new IssueFilter_Factory(authStateProvider);
  }

  public static IssueFilter newInstance(AuthStateProvider authStateProvider) {
    return new IssueFilter(authStateProvider);
  }
}
