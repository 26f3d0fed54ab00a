package app.errors;

import app.util3.NetworkStatus;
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
public final class AddressModule_Factory implements Factory<AddressModule> {
  private final Provider<NetworkStatus> connectivityCheckerProvider;

  public AddressModule_Factory(Provider<NetworkStatus> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public AddressModule get() {
    return newInstance(connectivityCheckerProvider.get());
  }

  public static AddressModule_Factory create(Provider<NetworkStatus> connectivityCheckerProvider) {
    return new AddressModule_Factory(connectivityCheckerProvider);
  }

  public static AddressModule newInstance(NetworkStatus connectivityChecker) {
    return new AddressModule(connectivityChecker);
  }
}
