package app.di4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.serialization.json.Json;

@ScopeMetadata("app.di4.AppScope")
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
public final class NetworkModule_ProvideKotlinJsonFactory implements Factory<Json> {
  private final NetworkModule module;

  public NetworkModule_ProvideKotlinJsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideKotlinJson(module);
  }

  public static NetworkModule_ProvideKotlinJsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideKotlinJsonFactory(module);
  }

  public static Json provideKotlinJson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKotlinJson());
  }
}
