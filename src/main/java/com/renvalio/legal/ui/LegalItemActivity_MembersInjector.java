package com.renvalio.legal.ui;

import app.legal2.LegalItemResolver;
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
public final class LegalItemActivity_MembersInjector implements MembersInjector<LegalItemActivity> {
  private final Provider<LegalItemResolver> legalItemResolverProvider;

  public LegalItemActivity_MembersInjector(Provider<LegalItemResolver> legalItemResolverProvider) {
    this.legalItemResolverProvider = legalItemResolverProvider;
  }

  public static MembersInjector<LegalItemActivity> create(
      Provider<LegalItemResolver> legalItemResolverProvider) {
    return new LegalItemActivity_MembersInjector(legalItemResolverProvider);
  }

  @Override
  public void injectMembers(LegalItemActivity instance) {
    injectLegalItemResolver(instance, legalItemResolverProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.legal.ui.LegalItemActivity.legalItemResolver")
  public static void injectLegalItemResolver(LegalItemActivity instance,
      LegalItemResolver legalItemResolver) {
    instance.legalItemResolver = legalItemResolver;
  }
}
