package com.renvalio.menu.ui.widget;

import app.format.MoneyFormatter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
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
public final class DeliveryFeeInfoDialog_MembersInjector implements MembersInjector<DeliveryFeeInfoDialog> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DeliveryFeeInfoDialog_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<DeliveryFeeInfoDialog> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DeliveryFeeInfoDialog_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(DeliveryFeeInfoDialog instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog.moneyFormatter")
  public static void injectMoneyFormatter(DeliveryFeeInfoDialog instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
