package authorization;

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
public final class SearchCatalogModule_Factory implements Factory<SearchCatalogModule> {
  private final Provider<Gson> gsonProvider;

  public SearchCatalogModule_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchCatalogModule get() {
    return newInstance(gsonProvider.get());
  }

  public static SearchCatalogModule_Factory create(Provider<Gson> gsonProvider) {
    return new SearchCatalogModule_Factory(gsonProvider);
  }

  public static SearchCatalogModule newInstance(Gson gson) {
    return new SearchCatalogModule(gson);
  }
}
