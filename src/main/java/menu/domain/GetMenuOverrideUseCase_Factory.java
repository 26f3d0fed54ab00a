package menu.domain;

import app.basket.presentation.TimerWrapper;
import app.menu.repository.MenuRepository;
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
public final class GetMenuOverrideUseCase_Factory implements Factory<GetMenuOverrideUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<TimerWrapper> timerWrapperProvider;

  public GetMenuOverrideUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<TimerWrapper> timerWrapperProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.timerWrapperProvider = timerWrapperProvider;
  }

  @Override
  public GetMenuOverrideUseCase get() {
    return newInstance(menuRepositoryProvider.get(), timerWrapperProvider.get());
  }

  public static GetMenuOverrideUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<TimerWrapper> timerWrapperProvider) {
    return new GetMenuOverrideUseCase_Factory(menuRepositoryProvider, timerWrapperProvider);
  }

  public static GetMenuOverrideUseCase newInstance(MenuRepository menuRepository,
      TimerWrapper timerWrapper) {
    return new GetMenuOverrideUseCase(menuRepository, timerWrapper);
  }
}
