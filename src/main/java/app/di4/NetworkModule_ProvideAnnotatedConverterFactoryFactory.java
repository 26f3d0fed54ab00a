package app.di4;

import app.experiments.AnnotationConverterFactory;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class NetworkModule_ProvideAnnotatedConverterFactoryFactory implements Factory<AnnotationConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Json> kotlinJsonProvider;

  public NetworkModule_ProvideAnnotatedConverterFactoryFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Json> kotlinJsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.kotlinJsonProvider = kotlinJsonProvider;
  }

  @Override
  public AnnotationConverterFactory get() {
    return provideAnnotatedConverterFactory(module, gsonProvider.get(), kotlinJsonProvider.get());
  }

  public static NetworkModule_ProvideAnnotatedConverterFactoryFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Json> kotlinJsonProvider) {
    return new NetworkModule_ProvideAnnotatedConverterFactoryFactory(module, gsonProvider, kotlinJsonProvider);
  }

  public static AnnotationConverterFactory provideAnnotatedConverterFactory(NetworkModule instance,
      Gson gson, Json kotlinJson) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnotatedConverterFactory(gson, kotlinJson));
  }
}
