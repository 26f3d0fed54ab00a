package com.renvalio.menu.ui;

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
public final class DeliveryFeeInfoBottomSheetFragment_MembersInjector implements MembersInjector<DeliveryFeeInfoBottomSheetFragment> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public DeliveryFeeInfoBottomSheetFragment_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.menuDisplayDepositFeatureProvider = menuDisplayDepositFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<DeliveryFeeInfoBottomSheetFragment> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new DeliveryFeeInfoBottomSheetFragment_MembersInjector(moneyFormatterProvider, menuDisplayDepositFeatureProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryFeeInfoBottomSheetFragment instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMenuDisplayDepositFeature(instance, menuDisplayDepositFeatureProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.DeliveryFeeInfoBottomSheetFragment.moneyFormatter")
  public static void injectMoneyFormatter(DeliveryFeeInfoBottomSheetFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.DeliveryFeeInfoBottomSheetFragment.menuDisplayDepositFeature")
  public static void injectMenuDisplayDepositFeature(DeliveryFeeInfoBottomSheetFragment instance,
      MenuDisplayDepositFlag menuDisplayDepositFeature) {
    instance.menuDisplayDepositFeature = menuDisplayDepositFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.DeliveryFeeInfoBottomSheetFragment.featureFlagManager")
  public static void injectFeatureFlagManager(DeliveryFeeInfoBottomSheetFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
