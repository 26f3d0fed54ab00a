package app.menu.display;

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
public final class DisplayOfferMapper_Factory implements Factory<DisplayOfferMapper> {
  private final Provider<WeldeTorStatusMapper> weldeTorOfferMapperProvider;

  public DisplayOfferMapper_Factory(Provider<WeldeTorStatusMapper> weldeTorOfferMapperProvider) {
    this.weldeTorOfferMapperProvider = weldeTorOfferMapperProvider;
  }

  @Override
  public DisplayOfferMapper get() {
    return newInstance(weldeTorOfferMapperProvider.get());
  }

  public static DisplayOfferMapper_Factory create(
      Provider<WeldeTorStatusMapper> weldeTorOfferMapperProvider) {
    return new DisplayOfferMapper_Factory(weldeTorOfferMapperProvider);
  }

  public static DisplayOfferMapper newInstance(WeldeTorStatusMapper weldeTorOfferMapper) {
    return new DisplayOfferMapper(weldeTorOfferMapper);
  }
}
