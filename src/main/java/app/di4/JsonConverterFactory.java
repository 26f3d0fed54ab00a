/*
 * Creates an AnnotationConverterFactory from a Gson instance and a pz0.c_2 value using
 * NetworkModule.provideAnnotatedConverterFactory. Both inputs come from providers read at each
 * get(), gson first and converter second, which is also the order the module method takes them. A
 * null factory from the module is turned into an exception.
 */
package app.di4;

import app.experiments.AnnotationConverterFactory;
import com.google.gson.Gson;

public final class JsonConverterFactory implements dagger.internal.Factory<AnnotationConverterFactory> {
  private final NetworkModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<pz0.c_2> converterProvider;

  /**
   * Only stores the three references; neither provider is called here.
   */
  public JsonConverterFactory(NetworkModule module, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<pz0.c_2> converterProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public AnnotationConverterFactory get() {
    return provideJsonConverter(module, gsonProvider.get(), converterProvider.get());
  }

  public static JsonConverterFactory create(NetworkModule module, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<pz0.c_2> converterProvider) {
    return new JsonConverterFactory(module, gsonProvider, converterProvider);
  }

  public static AnnotationConverterFactory provideJsonConverter(NetworkModule instance,
      Gson gson, pz0.c_2 converter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnnotatedConverterFactory(gson, converter));
  }
}
