package freeitem;

import app.di.factory.PromotionTracker;
import app.menu.freeitem.FreeItemResolver;
import app.menu.freeitem.FreeItemStateReader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import freeitem.mapper.DomainItemToFreeItemMapper;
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
public final class FreeItemDataUpdateDelegate_Factory implements Factory<FreeItemDataUpdateDelegate> {
  private final Provider<DomainItemToFreeItemMapper> domainItemToFreeItemMapperProvider;

  private final Provider<FreeItemResolver> resolveFreeDomainItemProvider;

  private final Provider<FreeItemStateReader> wasFreeItemDeclinedForLastBasketProvider;

  private final Provider<PromotionTracker> freeItemTrackerProvider;

  private final Provider<FreeItemLogger> logFreeItemProvider;

  private final Provider<OfferTitleResolver> resolveFreeItemOfferTypeProvider;

  public FreeItemDataUpdateDelegate_Factory(
      Provider<DomainItemToFreeItemMapper> domainItemToFreeItemMapperProvider,
      Provider<FreeItemResolver> resolveFreeDomainItemProvider,
      Provider<FreeItemStateReader> wasFreeItemDeclinedForLastBasketProvider,
      Provider<PromotionTracker> freeItemTrackerProvider,
      Provider<FreeItemLogger> logFreeItemProvider,
      Provider<OfferTitleResolver> resolveFreeItemOfferTypeProvider) {
    this.domainItemToFreeItemMapperProvider = domainItemToFreeItemMapperProvider;
    this.resolveFreeDomainItemProvider = resolveFreeDomainItemProvider;
    this.wasFreeItemDeclinedForLastBasketProvider = wasFreeItemDeclinedForLastBasketProvider;
    this.freeItemTrackerProvider = freeItemTrackerProvider;
    this.logFreeItemProvider = logFreeItemProvider;
    this.resolveFreeItemOfferTypeProvider = resolveFreeItemOfferTypeProvider;
  }

  @Override
  public FreeItemDataUpdateDelegate get() {
    return newInstance(domainItemToFreeItemMapperProvider.get(), resolveFreeDomainItemProvider.get(), wasFreeItemDeclinedForLastBasketProvider.get(), freeItemTrackerProvider.get(), logFreeItemProvider.get(), resolveFreeItemOfferTypeProvider.get());
  }

  public static FreeItemDataUpdateDelegate_Factory create(
      Provider<DomainItemToFreeItemMapper> domainItemToFreeItemMapperProvider,
      Provider<FreeItemResolver> resolveFreeDomainItemProvider,
      Provider<FreeItemStateReader> wasFreeItemDeclinedForLastBasketProvider,
      Provider<PromotionTracker> freeItemTrackerProvider,
      Provider<FreeItemLogger> logFreeItemProvider,
      Provider<OfferTitleResolver> resolveFreeItemOfferTypeProvider) {
    return new FreeItemDataUpdateDelegate_Factory(domainItemToFreeItemMapperProvider, resolveFreeDomainItemProvider, wasFreeItemDeclinedForLastBasketProvider, freeItemTrackerProvider, logFreeItemProvider, resolveFreeItemOfferTypeProvider);
  }

  public static FreeItemDataUpdateDelegate newInstance(
      DomainItemToFreeItemMapper domainItemToFreeItemMapper, FreeItemResolver resolveFreeDomainItem,
      FreeItemStateReader wasFreeItemDeclinedForLastBasket, PromotionTracker freeItemTracker,
      FreeItemLogger logFreeItem, OfferTitleResolver resolveFreeItemOfferType) {
    return new FreeItemDataUpdateDelegate(domainItemToFreeItemMapper, resolveFreeDomainItem, wasFreeItemDeclinedForLastBasket, freeItemTracker, logFreeItem, resolveFreeItemOfferType);
  }
}
