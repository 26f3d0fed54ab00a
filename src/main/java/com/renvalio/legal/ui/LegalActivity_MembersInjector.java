package com.renvalio.legal.ui;

import app.feature.NewSettingsScreenFeature;
import app.legal2.LegalMenuItems;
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
public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  private final Provider<LegalMenuItems> legalMenuItemsProvider;

  private final Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider;

  public LegalActivity_MembersInjector(Provider<LegalMenuItems> legalMenuItemsProvider,
      Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider) {
    this.legalMenuItemsProvider = legalMenuItemsProvider;
    this.newSettingsScreenFeatureProvider = newSettingsScreenFeatureProvider;
  }

  public static MembersInjector<LegalActivity> create(
      Provider<LegalMenuItems> legalMenuItemsProvider,
      Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider) {
    return new LegalActivity_MembersInjector(legalMenuItemsProvider, newSettingsScreenFeatureProvider);
  }

  @Override
  public void injectMembers(LegalActivity instance) {
    injectLegalMenuItems(instance, legalMenuItemsProvider.get());
    injectNewSettingsScreenFeature(instance, newSettingsScreenFeatureProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.legal.ui.LegalActivity.legalMenuItems")
  public static void injectLegalMenuItems(LegalActivity instance, LegalMenuItems legalMenuItems) {
    instance.legalMenuItems = legalMenuItems;
  }

  @InjectedFieldSignature("com.renvalio.legal.ui.LegalActivity.newSettingsScreenFeature")
  public static void injectNewSettingsScreenFeature(LegalActivity instance,
      NewSettingsScreenFeature newSettingsScreenFeature) {
    instance.newSettingsScreenFeature = newSettingsScreenFeature;
  }
}
