/*
 * Fills eight fields of an existing SocialLoginFragment, including the Google sign-in client, the
 * Facebook CallbackManager, analytics and tracking helpers, mappers and a view-model factory. Each
 * Provider is stored at construction and queried once per injectMembers call. Its value is written
 * through the matching public static setter defined in this class. No base-class injector is
 * involved, so all eight assignments happen here.
 */
package com.telvinor.android.activity.sidebar.login;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.activity.content.inbox.LeanplumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialLoginFragment_MembersInjector implements MembersInjector<SocialLoginFragment> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<CallbackManager> facebookCallbackManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  /**
   * Stores providers only; none of the sign-in clients or helpers are created until injectMembers
   * runs.
   */
  public SocialLoginFragment_MembersInjector(Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CallbackManager> facebookCallbackManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.facebookCallbackManagerProvider = facebookCallbackManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsReferralConverterProvider = analyticsReferralConverterProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Mirrors the constructor's parameter order exactly and exposes the result as a MembersInjector.
   */
  public static MembersInjector<SocialLoginFragment> create(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CallbackManager> facebookCallbackManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new SocialLoginFragment_MembersInjector(googleSignInClientProvider, facebookCallbackManagerProvider, analyticsTitleManagerProvider, trackingManagerProvider, leanplumHelperProvider, loginTypeMapperProvider, analyticsReferralConverterProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SocialLoginFragment instance) {
    // The sign-in clients are resolved first. If the Google sign-in provider throws, no field of
    // the fragment is assigned.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectFacebookCallbackManager(instance, facebookCallbackManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
    injectAnalyticsReferralConverter(instance, analyticsReferralConverterProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Stores whatever client instance the provider yields; whether several fragments share one
   * depends on the provider's binding.
   */
  public static void injectGoogleSignInClient(SocialLoginFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  /**
   * The fragment holds this CallbackManager after injection; replacing it later with this setter
   * discards the previous instance held in the field.
   */
  public static void injectFacebookCallbackManager(SocialLoginFragment instance,
      CallbackManager facebookCallbackManager) {
    instance.facebookCallbackManager = facebookCallbackManager;
  }

  public static void injectAnalyticsTitleManager(SocialLoginFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(SocialLoginFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLeanplumHelper(SocialLoginFragment instance,
      LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  /**
   * Same mapper type that LoginViewModel_Factory passes to the view model's constructor; here it
   * goes into a fragment field instead.
   */
  public static void injectLoginTypeMapper(SocialLoginFragment instance,
      AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }

  /**
   * Also a LoginViewModel constructor dependency, here stored directly on the fragment.
   */
  public static void injectAnalyticsReferralConverter(SocialLoginFragment instance,
      AnalyticsReferralConverter analyticsReferralConverter) {
    instance.analyticsReferralConverter = analyticsReferralConverter;
  }

  /**
   * The view-model factory is set last, after every other field the fragment receives.
   */
  public static void injectFactory(SocialLoginFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
