package checkout.domain;

import com.google.gson.Gson;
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
public final class HttpErrorParser_Factory implements Factory<HttpErrorParser> {
  private final Provider<Gson> gsonProvider;

  public HttpErrorParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HttpErrorParser get() {
    return newInstance(gsonProvider.get());
  }

  public static HttpErrorParser_Factory create(Provider<Gson> gsonProvider) {
    return new HttpErrorParser_Factory(gsonProvider);
  }

  public static HttpErrorParser newInstance(Gson gson) {
    return new HttpErrorParser(gson);
  }
}
