package app.di4;

import app.auth.social.UnsupportedSocialProviders;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AuthorizationModule_ProvideAccountHandlerFactory implements Factory<UnsupportedSocialProviders> {
  @Override
  public UnsupportedSocialProviders get() {
    return provideAccountHandler();
  }

  public static AuthorizationModule_ProvideAccountHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsupportedSocialProviders provideAccountHandler() {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideAccountHandler());
  }

  private static final class InstanceHolder {
    static final AuthorizationModule_ProvideAccountHandlerFactory INSTANCE = new AuthorizationModule_ProvideAccountHandlerFactory();
  }
}
