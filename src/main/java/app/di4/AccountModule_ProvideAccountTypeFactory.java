package app.di4;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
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
public final class AccountModule_ProvideAccountTypeFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public AccountModule_ProvideAccountTypeFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAccountType(applicationProvider.get());
  }

  public static AccountModule_ProvideAccountTypeFactory create(
      Provider<Application> applicationProvider) {
    return new AccountModule_ProvideAccountTypeFactory(applicationProvider);
  }

  public static String provideAccountType(Application application) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountType(application));
  }
}
