package app.orders.mapper2;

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
public final class OrderInformationMapper_Factory implements Factory<OrderInformationMapper> {
  private final Provider<NotesMapper> notesMapperProvider;

  private final Provider<DineInInformationMapper> dineInInformationMapperProvider;

  public OrderInformationMapper_Factory(Provider<NotesMapper> notesMapperProvider,
      Provider<DineInInformationMapper> dineInInformationMapperProvider) {
    this.notesMapperProvider = notesMapperProvider;
    this.dineInInformationMapperProvider = dineInInformationMapperProvider;
  }

  @Override
  public OrderInformationMapper get() {
    return newInstance(notesMapperProvider.get(), dineInInformationMapperProvider.get());
  }

  public static OrderInformationMapper_Factory create(Provider<NotesMapper> notesMapperProvider,
      Provider<DineInInformationMapper> dineInInformationMapperProvider) {
    return new OrderInformationMapper_Factory(notesMapperProvider, dineInInformationMapperProvider);
  }

  public static OrderInformationMapper newInstance(NotesMapper notesMapper,
      DineInInformationMapper dineInInformationMapper) {
    return new OrderInformationMapper(notesMapper, dineInInformationMapper);
  }
}
