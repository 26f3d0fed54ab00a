package com.renvalio.payments.paymentswebview.activity;

import checkout.logging.CheckoutLogger;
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
public final class InitiateOnlinePaymentChromeTabActivity_MembersInjector implements MembersInjector<InitiateOnlinePaymentChromeTabActivity> {
  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  public InitiateOnlinePaymentChromeTabActivity_MembersInjector(
      Provider<CheckoutLogger> checkoutLoggerProvider) {
    this.checkoutLoggerProvider = checkoutLoggerProvider;
  }

  public static MembersInjector<InitiateOnlinePaymentChromeTabActivity> create(
      Provider<CheckoutLogger> checkoutLoggerProvider) {
    return new InitiateOnlinePaymentChromeTabActivity_MembersInjector(checkoutLoggerProvider);
  }

  @Override
  public void injectMembers(InitiateOnlinePaymentChromeTabActivity instance) {
    injectCheckoutLogger(instance, checkoutLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.payments.paymentswebview.activity.InitiateOnlinePaymentChromeTabActivity.checkoutLogger")
  public static void injectCheckoutLogger(InitiateOnlinePaymentChromeTabActivity instance,
      CheckoutLogger checkoutLogger) {
    instance.checkoutLogger = checkoutLogger;
  }
}
