package app.variant;

import android.content.res.Resources;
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
public final class BrandStringFormatter_Factory implements Factory<BrandStringFormatter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<BrandNameResourcePicker> variantStringResourcePickerProvider;

  public BrandStringFormatter_Factory(Provider<Resources> resourcesProvider,
      Provider<BrandNameResourcePicker> variantStringResourcePickerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.variantStringResourcePickerProvider = variantStringResourcePickerProvider;
  }

  @Override
  public BrandStringFormatter get() {
    return newInstance(resourcesProvider.get(), variantStringResourcePickerProvider.get());
  }

  public static BrandStringFormatter_Factory create(Provider<Resources> resourcesProvider,
      Provider<BrandNameResourcePicker> variantStringResourcePickerProvider) {
    return new BrandStringFormatter_Factory(resourcesProvider, variantStringResourcePickerProvider);
  }

  public static BrandStringFormatter newInstance(Resources resources,
      BrandNameResourcePicker variantStringResourcePicker) {
    return new BrandStringFormatter(resources, variantStringResourcePicker);
  }
}
