package com.renvalio.menu.ui;

import app.basket.presentation.ServiceFeeTexts;
import app.format.MoneyFormatter;
import app.menu.flags.MenuDisplayDepositFlag;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;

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
public final class FeesAndChargesBottomSheetFragment_MembersInjector implements MembersInjector<FeesAndChargesBottomSheetFragment> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ServiceFeeTexts> serviceFeeCountryConfigProvider;

  public FeesAndChargesBottomSheetFragment_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ServiceFeeTexts> serviceFeeCountryConfigProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.menuDisplayDepositFeatureProvider = menuDisplayDepositFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.serviceFeeCountryConfigProvider = serviceFeeCountryConfigProvider;
  }

  public static MembersInjector<FeesAndChargesBottomSheetFragment> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ServiceFeeTexts> serviceFeeCountryConfigProvider) {
    return new FeesAndChargesBottomSheetFragment_MembersInjector(moneyFormatterProvider, menuDisplayDepositFeatureProvider, featureFlagManagerProvider, serviceFeeCountryConfigProvider);
  }

  @Override
  public void injectMembers(FeesAndChargesBottomSheetFragment instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMenuDisplayDepositFeature(instance, menuDisplayDepositFeatureProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectServiceFeeCountryConfig(instance, serviceFeeCountryConfigProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FeesAndChargesBottomSheetFragment.moneyFormatter")
  public static void injectMoneyFormatter(FeesAndChargesBottomSheetFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FeesAndChargesBottomSheetFragment.menuDisplayDepositFeature")
  public static void injectMenuDisplayDepositFeature(FeesAndChargesBottomSheetFragment instance,
      MenuDisplayDepositFlag menuDisplayDepositFeature) {
    instance.menuDisplayDepositFeature = menuDisplayDepositFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FeesAndChargesBottomSheetFragment.featureFlagManager")
  public static void injectFeatureFlagManager(FeesAndChargesBottomSheetFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FeesAndChargesBottomSheetFragment.serviceFeeCountryConfig")
  public static void injectServiceFeeCountryConfig(FeesAndChargesBottomSheetFragment instance,
      ServiceFeeTexts serviceFeeCountryConfig) {
    instance.serviceFeeCountryConfig = serviceFeeCountryConfig;
  }
}
