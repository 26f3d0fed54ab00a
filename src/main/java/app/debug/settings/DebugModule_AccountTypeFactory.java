package app.debug.settings;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class DebugModule_AccountTypeFactory implements Factory<String> {
  private final Provider<Application> arg0Provider;

  public DebugModule_AccountTypeFactory(Provider<Application> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public String get() {
    return accountType(arg0Provider.get());
  }

  public static DebugModule_AccountTypeFactory create(Provider<Application> arg0Provider) {
    return new DebugModule_AccountTypeFactory(arg0Provider);
  }

  public static String accountType(Application arg0) {
    return Preconditions.checkNotNullFromProvides(DebugModule.accountType(arg0));
  }
}
