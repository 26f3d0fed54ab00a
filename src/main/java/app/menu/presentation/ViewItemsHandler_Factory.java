package app.menu.presentation;

import app.menu.display.ScheduleMapper;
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
public final class ViewItemsHandler_Factory implements Factory<ViewItemsHandler> {
  private final Provider<ScheduleMapper> displayServiceInfoMapperProvider;

  public ViewItemsHandler_Factory(Provider<ScheduleMapper> displayServiceInfoMapperProvider) {
    this.displayServiceInfoMapperProvider = displayServiceInfoMapperProvider;
  }

  @Override
  public ViewItemsHandler get() {
    return newInstance(displayServiceInfoMapperProvider.get());
  }

  public static ViewItemsHandler_Factory create(
      Provider<ScheduleMapper> displayServiceInfoMapperProvider) {
    return new ViewItemsHandler_Factory(displayServiceInfoMapperProvider);
  }

  public static ViewItemsHandler newInstance(ScheduleMapper displayServiceInfoMapper) {
    return new ViewItemsHandler(displayServiceInfoMapper);
  }
}
