package card.deeplink;

import app.feature2.FirstTimeCustomerCardFeature;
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
public final class FirstTimeCustomerCardHandler_Factory implements Factory<FirstTimeCustomerCardHandler> {
  private final Provider<FirstTimeCustomerCardFeature> firstTimeCustomerFeatureProvider;

  public FirstTimeCustomerCardHandler_Factory(
      Provider<FirstTimeCustomerCardFeature> firstTimeCustomerFeatureProvider) {
    this.firstTimeCustomerFeatureProvider = firstTimeCustomerFeatureProvider;
  }

  @Override
  public FirstTimeCustomerCardHandler get() {
    return newInstance(firstTimeCustomerFeatureProvider.get());
  }

  public static FirstTimeCustomerCardHandler_Factory create(
      Provider<FirstTimeCustomerCardFeature> firstTimeCustomerFeatureProvider) {
    return new FirstTimeCustomerCardHandler_Factory(firstTimeCustomerFeatureProvider);
  }

  public static FirstTimeCustomerCardHandler newInstance(
      FirstTimeCustomerCardFeature firstTimeCustomerFeature) {
    return new FirstTimeCustomerCardHandler(firstTimeCustomerFeature);
  }
}
