package menu.domain;

import app.crashlog.CrashLogger;
import app.menu.display.DisplayItemSelectorMapper;
import app.menu.display.FreeItemSelectorMapper;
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
public final class BasketItemSelectorMapper_Factory implements Factory<BasketItemSelectorMapper> {
  private final Provider<DisplayItemSelectorMapper> displayItemSelectorItemMapperProvider;

  private final Provider<FreeItemSelectorMapper> displayItemSelectorFreeItemMapperProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public BasketItemSelectorMapper_Factory(
      Provider<DisplayItemSelectorMapper> displayItemSelectorItemMapperProvider,
      Provider<FreeItemSelectorMapper> displayItemSelectorFreeItemMapperProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.displayItemSelectorItemMapperProvider = displayItemSelectorItemMapperProvider;
    this.displayItemSelectorFreeItemMapperProvider = displayItemSelectorFreeItemMapperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public BasketItemSelectorMapper get() {
    return newInstance(displayItemSelectorItemMapperProvider.get(), displayItemSelectorFreeItemMapperProvider.get(), crashLoggerProvider.get());
  }

  public static BasketItemSelectorMapper_Factory create(
      Provider<DisplayItemSelectorMapper> displayItemSelectorItemMapperProvider,
      Provider<FreeItemSelectorMapper> displayItemSelectorFreeItemMapperProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new BasketItemSelectorMapper_Factory(displayItemSelectorItemMapperProvider, displayItemSelectorFreeItemMapperProvider, crashLoggerProvider);
  }

  public static BasketItemSelectorMapper newInstance(
      DisplayItemSelectorMapper displayItemSelectorItemMapper,
      FreeItemSelectorMapper displayItemSelectorFreeItemMapper, CrashLogger crashLogger) {
    return new BasketItemSelectorMapper(displayItemSelectorItemMapper, displayItemSelectorFreeItemMapper, crashLogger);
  }
}
