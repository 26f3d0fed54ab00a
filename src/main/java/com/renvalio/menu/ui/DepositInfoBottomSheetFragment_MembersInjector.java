package com.renvalio.menu.ui;

import app.deposit.DepositInfoTextConfig;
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
public final class DepositInfoBottomSheetFragment_MembersInjector implements MembersInjector<DepositInfoBottomSheetFragment> {
  private final Provider<DepositInfoTextConfig> depositInfoTextConfigProvider;

  public DepositInfoBottomSheetFragment_MembersInjector(
      Provider<DepositInfoTextConfig> depositInfoTextConfigProvider) {
    this.depositInfoTextConfigProvider = depositInfoTextConfigProvider;
  }

  public static MembersInjector<DepositInfoBottomSheetFragment> create(
      Provider<DepositInfoTextConfig> depositInfoTextConfigProvider) {
    return new DepositInfoBottomSheetFragment_MembersInjector(depositInfoTextConfigProvider);
  }

  @Override
  public void injectMembers(DepositInfoBottomSheetFragment instance) {
    injectDepositInfoTextConfig(instance, depositInfoTextConfigProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.DepositInfoBottomSheetFragment.depositInfoTextConfig")
  public static void injectDepositInfoTextConfig(DepositInfoBottomSheetFragment instance,
      DepositInfoTextConfig depositInfoTextConfig) {
    instance.depositInfoTextConfig = depositInfoTextConfig;
  }
}
