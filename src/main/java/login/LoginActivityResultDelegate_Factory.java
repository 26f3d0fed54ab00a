package login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class LoginActivityResultDelegate_Factory implements Factory<LoginActivityResultDelegate> {
  @Override
  public LoginActivityResultDelegate get() {
    return newInstance();
  }

  public static LoginActivityResultDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginActivityResultDelegate newInstance() {
    return new LoginActivityResultDelegate();
  }

  private static final class InstanceHolder {
    static final LoginActivityResultDelegate_Factory INSTANCE = new LoginActivityResultDelegate_Factory();
  }
}
