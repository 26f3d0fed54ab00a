package app.menu.binding;

import app.basket.presentation.EnergyUnitsLabels;
import app.menu.flags.MenuDisplayAllergenInfoButtonOnItemSelectorToggle;
import app.menu.flags.MenuDisplayDepositFlag;
import app.menu.flags.MenuHeaderDsaFeeTransparencyEnabledFlag;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class MenuHeaderPresenter_Factory implements Factory<MenuHeaderPresenter> {
  private final Provider<EnergyUnitsLabels> calorieIntakeMessageResolverProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<MenuHeaderDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyInHeaderFeatureProvider;

  private final Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider;

  private final Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider;

  public MenuHeaderPresenter_Factory(
      Provider<EnergyUnitsLabels> calorieIntakeMessageResolverProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuHeaderDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyInHeaderFeatureProvider,
      Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider,
      Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider) {
    this.calorieIntakeMessageResolverProvider = calorieIntakeMessageResolverProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.menuDsaFeeTransparencyInHeaderFeatureProvider = menuDsaFeeTransparencyInHeaderFeatureProvider;
    this.menuDisplayDepositFeatureProvider = menuDisplayDepositFeatureProvider;
    this.menuDisplayAllergensFromItemSelectorFeatureProvider = menuDisplayAllergensFromItemSelectorFeatureProvider;
  }

  @Override
  public MenuHeaderPresenter get() {
    return newInstance(calorieIntakeMessageResolverProvider.get(), featureFlagManagerProvider.get(), menuDsaFeeTransparencyInHeaderFeatureProvider.get(), menuDisplayDepositFeatureProvider.get(), menuDisplayAllergensFromItemSelectorFeatureProvider.get());
  }

  public static MenuHeaderPresenter_Factory create(
      Provider<EnergyUnitsLabels> calorieIntakeMessageResolverProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuHeaderDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyInHeaderFeatureProvider,
      Provider<MenuDisplayDepositFlag> menuDisplayDepositFeatureProvider,
      Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider) {
    return new MenuHeaderPresenter_Factory(calorieIntakeMessageResolverProvider, featureFlagManagerProvider, menuDsaFeeTransparencyInHeaderFeatureProvider, menuDisplayDepositFeatureProvider, menuDisplayAllergensFromItemSelectorFeatureProvider);
  }

  public static MenuHeaderPresenter newInstance(EnergyUnitsLabels calorieIntakeMessageResolver,
      FeatureFlagManager featureFlagManager,
      MenuHeaderDsaFeeTransparencyEnabledFlag menuDsaFeeTransparencyInHeaderFeature,
      MenuDisplayDepositFlag menuDisplayDepositFeature,
      MenuDisplayAllergenInfoButtonOnItemSelectorToggle menuDisplayAllergensFromItemSelectorFeature) {
    return new MenuHeaderPresenter(calorieIntakeMessageResolver, featureFlagManager, menuDsaFeeTransparencyInHeaderFeature, menuDisplayDepositFeature, menuDisplayAllergensFromItemSelectorFeature);
  }
}
