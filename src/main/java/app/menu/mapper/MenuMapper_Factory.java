package app.menu.mapper;

import app.menu.telemetry.MenuLogger;
import app.schedule.PreorderChecker;
import app.schedule.ScheduleAvailability;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.time.Clock;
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
public final class MenuMapper_Factory implements Factory<MenuMapper> {
  private final Provider<ScheduleAvailability> scheduleResolverProvider;

  private final Provider<PreorderChecker> preorderResolverProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  public MenuMapper_Factory(Provider<ScheduleAvailability> scheduleResolverProvider,
      Provider<PreorderChecker> preorderResolverProvider, Provider<Clock> clockProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    this.scheduleResolverProvider = scheduleResolverProvider;
    this.preorderResolverProvider = preorderResolverProvider;
    this.clockProvider = clockProvider;
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public MenuMapper get() {
    return newInstance(scheduleResolverProvider.get(), preorderResolverProvider.get(), clockProvider.get(), serviceTypeMapperProvider.get(), menuLoggerProvider.get());
  }

  public static MenuMapper_Factory create(Provider<ScheduleAvailability> scheduleResolverProvider,
      Provider<PreorderChecker> preorderResolverProvider, Provider<Clock> clockProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    return new MenuMapper_Factory(scheduleResolverProvider, preorderResolverProvider, clockProvider, serviceTypeMapperProvider, menuLoggerProvider);
  }

  public static MenuMapper newInstance(ScheduleAvailability scheduleResolver,
      PreorderChecker preorderResolver, Clock clock, ServiceTypeMapper serviceTypeMapper,
      MenuLogger menuLogger) {
    return new MenuMapper(scheduleResolver, preorderResolver, clock, serviceTypeMapper, menuLogger);
  }
}
