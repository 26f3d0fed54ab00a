package app.menu.itemselector;

import android.content.Context;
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
public final class VariationOfferMessageProvider_Factory implements Factory<VariationOfferMessageProvider> {
  private final Provider<Context> contextProvider;

  public VariationOfferMessageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VariationOfferMessageProvider get() {
    return newInstance(contextProvider.get());
  }

  public static VariationOfferMessageProvider_Factory create(Provider<Context> contextProvider) {
    return new VariationOfferMessageProvider_Factory(contextProvider);
  }

  public static VariationOfferMessageProvider newInstance(Context context) {
    return new VariationOfferMessageProvider(context);
  }
}
