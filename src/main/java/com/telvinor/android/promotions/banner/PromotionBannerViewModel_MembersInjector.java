/*
 * Writes the field dependencies into a PromotionBannerViewModel that already exists, using the
 * same nine providers and the same order of helper calls as the banner factory's get(), but
 * without constructing anything. The constructor-only dependencies have no provider here: the
 * config repository, the coroutine context provider and SetHasDismissedPromotion. They must
 * already have been passed when the instance was created. create builds the injector, and each
 * injectMembers call fetches each provider once for the given instance.
 */
package com.telvinor.android.promotions.banner;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.promotions.PromotionsViewModel_MembersInjector;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionBannerViewModel_MembersInjector implements MembersInjector<PromotionBannerViewModel> {
  /**
   * Providers are kept unresolved so that each injectMembers call fetches its values at that
   * moment.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<GetPromotions> getPromotionsProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  /**
   * The dismissal getter is field-injected here, while its setter counterpart goes through the
   * view model constructor and so does not appear in this class.
   */
  private final Provider<GetPromotionSchedule> getPromotionsScheduleProvider;

  private final Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

  private final Provider<CampaignUiMapper> campaignUiMapperProvider;

  /**
   * Only stores the nine providers, and no provider is called until injectMembers runs.
   */
  public PromotionBannerViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetPromotionSchedule> getPromotionsScheduleProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getPromotionsProvider = getPromotionsProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.getPromotionsScheduleProvider = getPromotionsScheduleProvider;
    this.getHasDismissedPromotionProvider = getHasDismissedPromotionProvider;
    this.campaignUiMapperProvider = campaignUiMapperProvider;
  }

  /**
   * Returns the injector typed as Dagger's MembersInjector interface, so callers depend only on
   * injectMembers; the argument order matches the constructor, and the distinct provider types
   * make a swap a compile error.
   */
  public static MembersInjector<PromotionBannerViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetPromotionSchedule> getPromotionsScheduleProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider) {
    return new PromotionBannerViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionsScheduleProvider, getHasDismissedPromotionProvider, campaignUiMapperProvider);
  }

  /**
   * Overwrites the nine fields on the given instance, so calling it twice on one view model
   * replaces each field with whatever its provider returns on the second call.
   */
  @Override
  public void injectMembers(PromotionBannerViewModel instance) {
    // The base analytics fields are set first and the promotion fields after, matching the factory
    // so that both paths leave the view model in the same state.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Each call requests a value from its provider and hands it, with the instance, to a static
    // helper in PromotionsViewModel_MembersInjector.
    PromotionsViewModel_MembersInjector.injectGetPromotions(instance, getPromotionsProvider.get());
    PromotionsViewModel_MembersInjector.injectGetNewsletterSubscription(instance, getNewsletterSubscriptionProvider.get());
    PromotionsViewModel_MembersInjector.injectGetNewsletterOptInState(instance, getNewsletterOptInStateProvider.get());
    PromotionsViewModel_MembersInjector.injectGetPromotionsSchedule(instance, getPromotionsScheduleProvider.get());
    PromotionsViewModel_MembersInjector.injectGetHasDismissedPromotion(instance, getHasDismissedPromotionProvider.get());
    // The last step sets the campaign UI mapper; nothing is returned, and the instance passed in
    // is changed in place.
    PromotionsViewModel_MembersInjector.injectCampaignUiMapper(instance, campaignUiMapperProvider.get());
  }
}
