package app.analytics.context;

import app.menu.analytics.PartnerContextStatusMapper;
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
public final class PartnerContextMapper_Factory implements Factory<PartnerContextMapper> {
  private final Provider<PartnerContextStatusMapper> partnerStatusMapperProvider;

  public PartnerContextMapper_Factory(
      Provider<PartnerContextStatusMapper> partnerStatusMapperProvider) {
    this.partnerStatusMapperProvider = partnerStatusMapperProvider;
  }

  @Override
  public PartnerContextMapper get() {
    return newInstance(partnerStatusMapperProvider.get());
  }

  public static PartnerContextMapper_Factory create(
      Provider<PartnerContextStatusMapper> partnerStatusMapperProvider) {
    return new PartnerContextMapper_Factory(partnerStatusMapperProvider);
  }

  public static PartnerContextMapper newInstance(PartnerContextStatusMapper partnerStatusMapper) {
    return new PartnerContextMapper(partnerStatusMapper);
  }
}
