package foryou;

import app.media.ImageLoader;
import com.renvalio.offers.ui.contentcards.ContentCardListFragment;
import com.renvalio.offers.ui.contentcards.ContentCardsUpdateHandler;
import com.renvalio.offers.ui.contentcards.ContentCardsViewBindingHandler;
import com.renvalio.offers.ui.contentcards.SerpCtaStateProvider;
import config.CountryCode;

/**
 * Sets the offers list's own injected fields.
 */
public final class ForYouContentCardListInjector {
  public static void injectUpdateHandler(ContentCardListFragment instance, ContentCardsUpdateHandler updateHandler) {
    instance.contentCardsUpdateHandler = updateHandler;
  }

  public static void injectViewBindingHandler(ContentCardListFragment instance, ContentCardsViewBindingHandler bindingHandler) {
    instance.contentCardsBindingHandler = bindingHandler;
  }

  public static void injectSerpCtaStateProvider(ContentCardListFragment instance, SerpCtaStateProvider serpCtaStateProvider) {
    instance.emptyViewUseCase = serpCtaStateProvider;
  }

  public static void injectCountryCode(ContentCardListFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  public static void injectImageLoader(ContentCardListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
