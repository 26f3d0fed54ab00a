package menu.domain;

import app.basket.presentation.SearchLocationMapper;
import app.menu.telemetry.MenuLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import usecase.GetLatestRecentSearchUseCase;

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
public final class UpdateLocationUseCase_Factory implements Factory<UpdateLocationUseCase> {
  private final Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider;

  private final Provider<SearchLocationMapper> searchTypeResolverProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  public UpdateLocationUseCase_Factory(
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<SearchLocationMapper> searchTypeResolverProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    this.getMostRecentSearchUseCaseProvider = getMostRecentSearchUseCaseProvider;
    this.searchTypeResolverProvider = searchTypeResolverProvider;
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    return newInstance(getMostRecentSearchUseCaseProvider.get(), searchTypeResolverProvider.get(), menuLoggerProvider.get());
  }

  public static UpdateLocationUseCase_Factory create(
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<SearchLocationMapper> searchTypeResolverProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    return new UpdateLocationUseCase_Factory(getMostRecentSearchUseCaseProvider, searchTypeResolverProvider, menuLoggerProvider);
  }

  public static UpdateLocationUseCase newInstance(
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase,
      SearchLocationMapper searchTypeResolver, MenuLogger menuLogger) {
    return new UpdateLocationUseCase(getMostRecentSearchUseCase, searchTypeResolver, menuLogger);
  }
}
