package app.menu.binding;

import app.offer.label.BusyBannerBinder;
import app.offer.label.CuisinesPresenter;
import app.offer.label.ValviVanButtonBinder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class MenuHeaderBinder_Factory implements Factory<MenuHeaderBinder> {
  private final Provider<MenuHeaderPresenter> nonOverrideDataHeaderBinderProvider;

  private final Provider<MenuOverrideBinder> overrideDataHeaderBinderProvider;

  private final Provider<RatingsDataHeaderBinder> ratingsDataHeaderBinderProvider;

  private final Provider<OffersPresenter> offersDataHeaderBinderProvider;

  private final Provider<WeldeTorWidgetPresenter> weldeTorDataHeaderBinderProvider;

  private final Provider<DeliveryInfoPresenter> deliveryInfoDataHeaderBinderProvider;

  private final Provider<CuisinesPresenter> cuisinesDataBinderProvider;

  private final Provider<ValviVanButtonBinder> valviVanViewBinderProvider;

  private final Provider<LandingPageHeaderImageBinder> landingPageHeaderImageBinderProvider;

  private final Provider<BusyBannerBinder> noticeCardViewBinderProvider;

  public MenuHeaderBinder_Factory(Provider<MenuHeaderPresenter> nonOverrideDataHeaderBinderProvider,
      Provider<MenuOverrideBinder> overrideDataHeaderBinderProvider,
      Provider<RatingsDataHeaderBinder> ratingsDataHeaderBinderProvider,
      Provider<OffersPresenter> offersDataHeaderBinderProvider,
      Provider<WeldeTorWidgetPresenter> weldeTorDataHeaderBinderProvider,
      Provider<DeliveryInfoPresenter> deliveryInfoDataHeaderBinderProvider,
      Provider<CuisinesPresenter> cuisinesDataBinderProvider,
      Provider<ValviVanButtonBinder> valviVanViewBinderProvider,
      Provider<LandingPageHeaderImageBinder> landingPageHeaderImageBinderProvider,
      Provider<BusyBannerBinder> noticeCardViewBinderProvider) {
    this.nonOverrideDataHeaderBinderProvider = nonOverrideDataHeaderBinderProvider;
    this.overrideDataHeaderBinderProvider = overrideDataHeaderBinderProvider;
    this.ratingsDataHeaderBinderProvider = ratingsDataHeaderBinderProvider;
    this.offersDataHeaderBinderProvider = offersDataHeaderBinderProvider;
    this.weldeTorDataHeaderBinderProvider = weldeTorDataHeaderBinderProvider;
    this.deliveryInfoDataHeaderBinderProvider = deliveryInfoDataHeaderBinderProvider;
    this.cuisinesDataBinderProvider = cuisinesDataBinderProvider;
    this.valviVanViewBinderProvider = valviVanViewBinderProvider;
    this.landingPageHeaderImageBinderProvider = landingPageHeaderImageBinderProvider;
    this.noticeCardViewBinderProvider = noticeCardViewBinderProvider;
  }

  @Override
  public MenuHeaderBinder get() {
    return newInstance(nonOverrideDataHeaderBinderProvider.get(), overrideDataHeaderBinderProvider.get(), ratingsDataHeaderBinderProvider.get(), offersDataHeaderBinderProvider.get(), weldeTorDataHeaderBinderProvider.get(), deliveryInfoDataHeaderBinderProvider.get(), cuisinesDataBinderProvider.get(), valviVanViewBinderProvider.get(), landingPageHeaderImageBinderProvider.get(), noticeCardViewBinderProvider.get());
  }

  public static MenuHeaderBinder_Factory create(
      Provider<MenuHeaderPresenter> nonOverrideDataHeaderBinderProvider,
      Provider<MenuOverrideBinder> overrideDataHeaderBinderProvider,
      Provider<RatingsDataHeaderBinder> ratingsDataHeaderBinderProvider,
      Provider<OffersPresenter> offersDataHeaderBinderProvider,
      Provider<WeldeTorWidgetPresenter> weldeTorDataHeaderBinderProvider,
      Provider<DeliveryInfoPresenter> deliveryInfoDataHeaderBinderProvider,
      Provider<CuisinesPresenter> cuisinesDataBinderProvider,
      Provider<ValviVanButtonBinder> valviVanViewBinderProvider,
      Provider<LandingPageHeaderImageBinder> landingPageHeaderImageBinderProvider,
      Provider<BusyBannerBinder> noticeCardViewBinderProvider) {
    return new MenuHeaderBinder_Factory(nonOverrideDataHeaderBinderProvider, overrideDataHeaderBinderProvider, ratingsDataHeaderBinderProvider, offersDataHeaderBinderProvider, weldeTorDataHeaderBinderProvider, deliveryInfoDataHeaderBinderProvider, cuisinesDataBinderProvider, valviVanViewBinderProvider, landingPageHeaderImageBinderProvider, noticeCardViewBinderProvider);
  }

  public static MenuHeaderBinder newInstance(MenuHeaderPresenter nonOverrideDataHeaderBinder,
      MenuOverrideBinder overrideDataHeaderBinder, RatingsDataHeaderBinder ratingsDataHeaderBinder,
      OffersPresenter offersDataHeaderBinder, WeldeTorWidgetPresenter weldeTorDataHeaderBinder,
      DeliveryInfoPresenter deliveryInfoDataHeaderBinder, CuisinesPresenter cuisinesDataBinder,
      ValviVanButtonBinder valviVanViewBinder,
      LandingPageHeaderImageBinder landingPageHeaderImageBinder,
      BusyBannerBinder noticeCardViewBinder) {
    return new MenuHeaderBinder(nonOverrideDataHeaderBinder, overrideDataHeaderBinder, ratingsDataHeaderBinder, offersDataHeaderBinder, weldeTorDataHeaderBinder, deliveryInfoDataHeaderBinder, cuisinesDataBinder, valviVanViewBinder, landingPageHeaderImageBinder, noticeCardViewBinder);
  }
}
