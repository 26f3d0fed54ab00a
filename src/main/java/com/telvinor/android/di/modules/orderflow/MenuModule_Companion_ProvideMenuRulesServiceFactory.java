package com.telvinor.android.di.modules.orderflow;

import android.content.Context;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class MenuModule_Companion_ProvideMenuRulesServiceFactory implements Factory<MenuRulesService> {
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public MenuModule_Companion_ProvideMenuRulesServiceFactory(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public MenuRulesService get() {
    return provideMenuRulesService(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static MenuModule_Companion_ProvideMenuRulesServiceFactory create(
      Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new MenuModule_Companion_ProvideMenuRulesServiceFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static MenuRulesService provideMenuRulesService(Context context,
      TakeawayConfiguration takeawayConfiguration) {
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.provideMenuRulesService(context, takeawayConfiguration));
  }
}
