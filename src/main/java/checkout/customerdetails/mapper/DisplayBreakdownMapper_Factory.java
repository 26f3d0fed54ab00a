package checkout.customerdetails.mapper;

import address.format.PaymentMethodLabelResource;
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
public final class DisplayBreakdownMapper_Factory implements Factory<DisplayBreakdownMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider;

  public DisplayBreakdownMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.lanraLiaLabelConfigurationProvider = lanraLiaLabelConfigurationProvider;
  }

  @Override
  public DisplayBreakdownMapper get() {
    return newInstance(resourcesProvider.get(), lanraLiaLabelConfigurationProvider.get());
  }

  public static DisplayBreakdownMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider) {
    return new DisplayBreakdownMapper_Factory(resourcesProvider, lanraLiaLabelConfigurationProvider);
  }

  public static DisplayBreakdownMapper newInstance(Resources resources,
      PaymentMethodLabelResource lanraLiaLabelConfiguration) {
    return new DisplayBreakdownMapper(resources, lanraLiaLabelConfiguration);
  }
}
