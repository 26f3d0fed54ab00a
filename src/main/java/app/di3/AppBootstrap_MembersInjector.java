package app.di3;

import app.bootstrap.BootstrapRunner;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class AppBootstrap_MembersInjector implements MembersInjector<AppBootstrap> {
  private final Provider<BootstrapRunner> bootstrapperProvider;

  public AppBootstrap_MembersInjector(Provider<BootstrapRunner> bootstrapperProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
  }

  public static MembersInjector<AppBootstrap> create(
      Provider<BootstrapRunner> bootstrapperProvider) {
    return new AppBootstrap_MembersInjector(bootstrapperProvider);
  }

  @Override
  public void injectMembers(AppBootstrap instance) {
    injectBootstrapper(instance, bootstrapperProvider.get());
  }

  @InjectedFieldSignature("app.di3.AppBootstrap.bootstrapper")
  public static void injectBootstrapper(AppBootstrap instance, BootstrapRunner bootstrapper) {
    instance.bootstrapper = bootstrapper;
  }
}
