package app.valvivan.ui;

import android.content.Context;
import app.deposit.DepositInfoTextConfig;
import app.format.MoneyFormatter;
import app.format.SignedAmountFormatter;
import app.menu.flags.MenuDsaFeeTransparencyEnabledFlag;
import app.menu.flags.MenuJalvoRaToggle;
import app.menu.flags.MenuShowServiceFeeInfoToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.format.ProductInfoFormatter;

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
public final class GroupBasketUiMapper_Factory implements Factory<GroupBasketUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  private final Provider<ParticipantRoleMapper> valviVanCancelUiModelFactoryProvider;

  private final Provider<SignedAmountFormatter> formatAdjustmentValueProvider;

  private final Provider<DepositInfoTextConfig> depositInfoTextConfigProvider;

  private final Provider<MenuShowServiceFeeInfoToggle> menuShowServiceFeeInfoFeatureProvider;

  private final Provider<MenuDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyFeatureProvider;

  private final Provider<MenuJalvoRaToggle> menuJalvoRaFeatureProvider;

  public GroupBasketUiMapper_Factory(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<ParticipantRoleMapper> valviVanCancelUiModelFactoryProvider,
      Provider<SignedAmountFormatter> formatAdjustmentValueProvider,
      Provider<DepositInfoTextConfig> depositInfoTextConfigProvider,
      Provider<MenuShowServiceFeeInfoToggle> menuShowServiceFeeInfoFeatureProvider,
      Provider<MenuDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyFeatureProvider,
      Provider<MenuJalvoRaToggle> menuJalvoRaFeatureProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
    this.valviVanCancelUiModelFactoryProvider = valviVanCancelUiModelFactoryProvider;
    this.formatAdjustmentValueProvider = formatAdjustmentValueProvider;
    this.depositInfoTextConfigProvider = depositInfoTextConfigProvider;
    this.menuShowServiceFeeInfoFeatureProvider = menuShowServiceFeeInfoFeatureProvider;
    this.menuDsaFeeTransparencyFeatureProvider = menuDsaFeeTransparencyFeatureProvider;
    this.menuJalvoRaFeatureProvider = menuJalvoRaFeatureProvider;
  }

  @Override
  public GroupBasketUiMapper get() {
    return newInstance(contextProvider.get(), moneyFormatterProvider.get(), initialProductInfoFormatterProvider.get(), valviVanCancelUiModelFactoryProvider.get(), formatAdjustmentValueProvider.get(), depositInfoTextConfigProvider.get(), menuShowServiceFeeInfoFeatureProvider.get(), menuDsaFeeTransparencyFeatureProvider.get(), menuJalvoRaFeatureProvider.get());
  }

  public static GroupBasketUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<ParticipantRoleMapper> valviVanCancelUiModelFactoryProvider,
      Provider<SignedAmountFormatter> formatAdjustmentValueProvider,
      Provider<DepositInfoTextConfig> depositInfoTextConfigProvider,
      Provider<MenuShowServiceFeeInfoToggle> menuShowServiceFeeInfoFeatureProvider,
      Provider<MenuDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyFeatureProvider,
      Provider<MenuJalvoRaToggle> menuJalvoRaFeatureProvider) {
    return new GroupBasketUiMapper_Factory(contextProvider, moneyFormatterProvider, initialProductInfoFormatterProvider, valviVanCancelUiModelFactoryProvider, formatAdjustmentValueProvider, depositInfoTextConfigProvider, menuShowServiceFeeInfoFeatureProvider, menuDsaFeeTransparencyFeatureProvider, menuJalvoRaFeatureProvider);
  }

  public static GroupBasketUiMapper newInstance(Context context, MoneyFormatter moneyFormatter,
      ProductInfoFormatter initialProductInfoFormatter,
      ParticipantRoleMapper valviVanCancelUiModelFactory,
      SignedAmountFormatter formatAdjustmentValue, DepositInfoTextConfig depositInfoTextConfig,
      MenuShowServiceFeeInfoToggle menuShowServiceFeeInfoFeature,
      MenuDsaFeeTransparencyEnabledFlag menuDsaFeeTransparencyFeature,
      MenuJalvoRaToggle menuJalvoRaFeature) {
    return new GroupBasketUiMapper(context, moneyFormatter, initialProductInfoFormatter, valviVanCancelUiModelFactory, formatAdjustmentValue, depositInfoTextConfig, menuShowServiceFeeInfoFeature, menuDsaFeeTransparencyFeature, menuJalvoRaFeature);
  }
}
