/*
 * Wraps an AdditivesAllergensRepository into the GetAdditivesAllergens use case through
 * MenuModule's provideGetFoodInformation. get() resolves the repository from its provider on every
 * call and passes it in, so building the use case also triggers whatever building the repository
 * requires. The static proxy takes a repository directly.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.usecase.GetAdditivesAllergens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideGetFoodInformationFactory
    implements Factory<GetAdditivesAllergens> {
  private final MenuModule module;

  private final Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider;

  public MenuModule_ProvideGetFoodInformationFactory(
      MenuModule module,
      Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider) {
    this.module = module;
    this.additivesAllergensRepositoryProvider = additivesAllergensRepositoryProvider;
  }

  @Override
  public GetAdditivesAllergens get() {
    // A null use case from the module throws a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideGetFoodInformation(additivesAllergensRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideGetFoodInformationFactory create(
      MenuModule module,
      Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider) {
    return new MenuModule_ProvideGetFoodInformationFactory(
        module, additivesAllergensRepositoryProvider);
  }

  /**
   * Useful when the repository is already in hand. The repository provider is not consulted.
   */
  public static GetAdditivesAllergens proxyProvideGetFoodInformation(
      MenuModule instance, AdditivesAllergensRepository additivesAllergensRepo) {
    return Preconditions.checkNotNull(
        instance.provideGetFoodInformation(additivesAllergensRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
