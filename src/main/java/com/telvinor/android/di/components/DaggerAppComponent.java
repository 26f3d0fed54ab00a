package com.telvinor.android.di.components;

import android.app.backup.BackupManager;
import com.adjust.sdk.AdjustInstance;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource;
import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.activity.content.inbox.LeanplumHelper;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.citymeal.di.CityMealComponent;
import java.util.HashMap;
import javax.inject.Provider;
import com.telvinor.android.analytics.AnalyticsProxy_Factory;
import com.telvinor.android.analytics.TrackingManagerImpl_Factory;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl_Factory;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl_Factory;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl_Factory;
import com.telvinor.android.analytics.google.GoogleTrackerImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer_Factory;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl_Factory;
import com.telvinor.android.analytics.optimizely.OptimizelySource_Factory;
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper_Factory;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource_Factory;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl_Factory;
import com.telvinor.android.data.payment.datasource.IdealBanksMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.PaymentMethodsMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentMemoryDataSource_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAdjustInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideTagManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideBackupManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCoroutineContextProviderFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideLeanplumHelperFactory;
import com.telvinor.android.di.modules.app.NotificationModule_Companion_ProvideNotificationHelperFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvideOrderDataDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesApplicationDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesCacheDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesDineInOrderDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesFavoriteDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory;
import com.telvinor.android.di.modules.app.UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory;
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl_Factory;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager_Factory;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.repositories.basket.BasketDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.mapper.CountryMapper_Factory;
import com.telvinor.android.repositories.config.mapper.LanguageMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource_Factory;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl_Factory;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl_Factory;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper_Factory;
import com.telvinor.android.repositories.shared.request.RequestHelper_Factory;
import com.telvinor.android.repositories.time.ClientTimeProvider_Factory;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl_Factory;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository_Factory;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl_Factory;
import com.telvinor.android.repositories.user.UserRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.userlocation.UserLocationProvider_Factory;
import com.telvinor.android.repositories.voucher.datasource.SelectedVoucherLocalKeyValueDataSource_Factory;
import com.telvinor.android.usecase.GetOrderMode_Factory;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import com.telvinor.android.TakeawayApplication_MembersInjector;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.util.AccessibilityUtils;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource_Factory;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideGoogleSignInClientFactory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl_Factory;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource_Factory;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl_Factory;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource_Factory;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.support.ContactSupportViewModel;
import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.ordernumber.OrderNumberViewModel;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetSupportType;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.util.DeeplinkUtils;
import dagger.internal.MapBuilder;
import java.util.Map;
import com.telvinor.android.activity.content.AnalyticsReferralConverter_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper_Factory;
import com.telvinor.android.activity.sidebar.login.LoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel_Factory;
import com.telvinor.android.util.AccessibilityUtils_Factory;
import com.telvinor.android.core.authentication.AuthenticateSocialUser_Factory;
import com.telvinor.android.core.authentication.AuthenticateUser_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantContactActionsDataMapper_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper_Factory;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl_Factory;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper_Factory;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl_Factory;
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper_Factory;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.map.MapViewModel_Factory;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.ordernumber.OrderNumberViewModel_Factory;
import com.telvinor.android.promotions.PromotionsViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository_Factory;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.service.transforms.BigDecimalTransform_Factory;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetFeatureUrls_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetSupportType_Factory;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.SetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.util.SystemClock_Factory;
import com.telvinor.support.ContactSupportViewModel_Factory;
import com.telvinor.support.mapper.CustomerSupportUiMapper_Factory;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.DeepLinkHandlerActivity;
import com.telvinor.android.activity.DeepLinkHandlerActivity_MembersInjector;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.LegalInfoActivity_MembersInjector;
import com.telvinor.android.activity.LoyaltyPointsActivity;
import com.telvinor.android.activity.LoyaltyPointsActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl_MembersInjector;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.map.MapActivityImpl_MembersInjector;
import com.telvinor.android.activity.map.MapFragmentImpl;
import com.telvinor.android.activity.map.MapFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment_MembersInjector;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment_MembersInjector;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.notification.FirebaseCloudMessagingService;
import com.telvinor.android.notification.FirebaseCloudMessagingService_MembersInjector;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.support.ContactSupportFragment;
import com.telvinor.support.ContactSupportFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance;
import com.telvinor.android.core.basket.GetBasketDetails;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.country.GetSortedCountries;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.tipping.usecase.GetCurrency;
import com.telvinor.android.core.tipping.usecase.GetTipAmount;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.experiments.usecase.GetWeldeTorFeature;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearOrderDetails;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetAllowance;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetPaymentMethod;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.GetUserInfo;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance;
import com.telvinor.android.core.allowance.usecase.SelectAllowance;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.restaurantlist.usecase.IsGroceriesBannerEnabled;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.menu.GroceryItemDetailsViewModel;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsCyleRexEnabled;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsPromotionBannerOnBottomABTest;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel;
import com.telvinor.android.tipping.revamp.RevampedTipDriverViewModel;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.usecase.RegisterUser;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.ResendVerificationEmail;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetReorderData;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.ShouldShowDineInBadge;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout;
import com.telvinor.android.core.payment.ValidateCashComposition;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.core.cart.GetOrderTotal_Factory;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached_Factory;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen_Factory;
import com.telvinor.android.core.location.GetSelectedLocation_Factory;
import com.telvinor.android.core.payment.ValidateCashComposition_Factory;
import com.telvinor.android.core.payment.mappers.PaymentMapper_Factory;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails_Factory;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel_Factory;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList_Factory;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel_Factory;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.time.GetServerTime_Factory;
import com.telvinor.android.data.payment.mapper.IconDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentStatusDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsOrderModeDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper_Factory;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl_Factory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideHygieneRatingServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment_Factory;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.IsGroceriesBannerEnabled_Factory;
import com.telvinor.android.menu.MenuViewModel_Factory;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsCyleRexEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsPromotionBannerOnBottomABTest_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource_Factory;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository_Factory;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl_Factory;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter_Factory;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper_Factory;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper_Factory;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl_Factory;
import com.telvinor.android.usecase.AddProductToBasket_Factory;
import com.telvinor.android.usecase.GetBasket_Factory;
import com.telvinor.android.usecase.GetHygieneRating_Factory;
import com.telvinor.android.usecase.GetImpressum_Factory;
import com.telvinor.android.usecase.GetMenuRules_Factory;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods_Factory;
import com.telvinor.android.usecase.GetReverseGeocodeResult_Factory;
import com.telvinor.android.usecase.IsProductAgeRestricted_Factory;
import com.telvinor.android.usecase.ReloadInbox_Factory;
import com.telvinor.android.usecase.SetBasket_Factory;
import com.telvinor.android.usecase.SetDineInBadgeClicked_Factory;
import com.telvinor.android.usecase.ShouldShowDineInBadge_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import com.telvinor.android.activity.basket.BasketUiMapper_Factory;
import com.telvinor.android.activity.basket.BasketViewModel_Factory;
import com.telvinor.android.activity.content.inbox.InboxHelper_Factory;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage_Factory;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead_Factory;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel_Factory;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper_Factory;
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper_Factory;
import com.telvinor.android.analytics.AnalyticsTrackingCoordinatesMapper_Factory;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper_Factory;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderDetailsUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper_Factory;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference_Factory;
import com.telvinor.android.core.basket.GetBasketDetails_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription_Factory;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage_Factory;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder_Factory;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket_Factory;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout_Factory;
import com.telvinor.android.core.country.GetSortedCountries_Factory;
import com.telvinor.android.core.country.SetCountry_Factory;
import com.telvinor.android.core.createaccount.CreateAccountViewModel_Factory;
import com.telvinor.android.core.favorite.FavoriteViewModel_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.payment.GetPaymentComposition_Factory;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel_Factory;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.experiments.usecase.GetWeldeTorFeature_Factory;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest_Factory;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl_Factory;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository_Factory;
import com.telvinor.android.repositories.firebasetoken.datasource.FirebaseTokenValueDataSource_Factory;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper_Factory;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.SavedRecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper_Factory;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper_Factory;
import com.telvinor.android.usecase.GetAdditivesAllergens_Factory;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus_Factory;
import com.telvinor.android.usecase.GetUserAddresses_Factory;
import com.telvinor.android.usecase.GetUserInfo_Factory;
import com.telvinor.android.usecase.IsLoggedIn_Factory;
import com.telvinor.android.usecase.RegisterUser_Factory;
import com.telvinor.android.usecase.ResendVerificationEmail_Factory;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod_Factory;
import com.telvinor.android.checkout.allowance.AllowanceViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel_Factory;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper_Factory;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel_Factory;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper_Factory;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference_Factory;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.SelectAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference_Factory;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel_Factory;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper_Factory;
import com.telvinor.android.core.cart.GetOrderSubtotal_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState_Factory;
import com.telvinor.android.core.dinein.GetDineInMaxDistance_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal_Factory;
import com.telvinor.android.core.payment.GetCashPaymentOptions_Factory;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper_Factory;
import com.telvinor.android.core.tipping.usecase.GetCurrency_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipAmount_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages_Factory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent_Factory;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper_Factory;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest_Factory;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled_Factory;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper_Factory;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel_Factory;
import com.telvinor.android.receipt.ReceiptViewModel_Factory;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper_Factory;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderflowtimeout.OrderFlowTimeoutDataSource_Factory;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper_Factory;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper_Factory;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.TippingRepository_Factory;
import com.telvinor.android.repositories.tipping.Tipping_Factory;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl_Factory;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter_Factory;
import com.telvinor.android.tipping.TipDriverViewModel_Factory;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel_Factory;
import com.telvinor.android.tipping.revamp.RevampedTipDriverViewModel_Factory;
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiMapper_Factory;
import com.telvinor.android.usecase.ClearCurrentOrder_Factory;
import com.telvinor.android.usecase.ClearOrderDetails_Factory;
import com.telvinor.android.usecase.ClearReorderData_Factory;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder_Factory;
import com.telvinor.android.usecase.GetAllowance_Factory;
import com.telvinor.android.usecase.GetCurrentOrder_Factory;
import com.telvinor.android.usecase.GetPaymentMethod_Factory;
import com.telvinor.android.usecase.GetPaymentMethods_Factory;
import com.telvinor.android.usecase.GetReorderData_Factory;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.PlaceTipPayment_Factory;
import com.telvinor.android.usecase.SetCurrentOrder_Factory;
import com.telvinor.android.usecase.SetReorderData_Factory;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher_Factory;
import com.telvinor.orderhistory.HistoryOrderMapper_Factory;
import com.telvinor.orderhistory.OrderHistoryViewModel_Factory;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.Splash;
import com.telvinor.android.activity.Splash_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListSearchFragment;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.content.tellenia.TelleNiaOverviewActivity;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedTipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel_Factory;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper_Factory;
import com.telvinor.android.di.modules.testing.AppTestingModule_ProvideRestaurantListResourceFactory;
import com.telvinor.android.loyalty.LoyaltyViewModel_Factory;
import com.telvinor.android.menu.GroceryItemDetailsViewModel_Factory;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import com.telvinor.android.activity.RestaurantListActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity_MembersInjector;
import com.telvinor.android.activity.content.AddressSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.CheckoutOverviewFragment_MembersInjector;
import com.telvinor.android.activity.content.MenuCardContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.UiOrderModeMapper;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.activity.content.favorite.FavoriteActivity_MembersInjector;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.LegacyTools_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity_MembersInjector;
import com.telvinor.android.activity.FinishPaymentActivity_MembersInjector;
import com.telvinor.android.activity.MenuCardActivity_MembersInjector;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment_MembersInjector;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment_MembersInjector;
import com.telvinor.android.activity.dialog.CountrySelectDialog_MembersInjector;
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog_MembersInjector;
import com.telvinor.android.activity.sidebar.CreateAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity_MembersInjector;
import com.telvinor.android.requests.XMLRequestHelper_MembersInjector;
import com.telvinor.android.activity.content.CuisinePopupListFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.tellenia.TelleNiaOverviewActivity_MembersInjector;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.RevampedTipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl_MembersInjector;
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment_MembersInjector;
import com.telvinor.android.menu.GroceryItemDetailsFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Application-wide dependency graph. Most bindings are exposed through Provider fields that are
 * filled in the constructor, so a field is null until both initialize passes have run; nothing may
 * read a Provider field before the constructor returns.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private final AddressFormattingModule addressFormattingModule;

  private final TakeawayConfiguration takeawayConfiguration;

  private final Dataset dataset;

  /**
   * Self-reference handed to factories and subcomponents, so they reach back into this graph
   * instead of building a second one.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Each Provider field below is assigned exactly once during construction and never reassigned.
   * Whether a given Provider returns one shared instance or a new one per get() depends on how it
   * was wrapped when assigned, not on the field type.
   */
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private Provider<RequestHelper> requestHelperProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

  private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

  private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

  private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

  private Provider<UserLocationProvider> userLocationProvider;

  private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

  private Provider<ServerTimeRepositoryImpl> serverTimeRepositoryImplProvider;

  private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

  private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

  private Provider<JwtDataSource> jwtRemoteDataSourceProvider;

  private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

  private Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

  private Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private Provider<UserInfoRemoteDataSource> provideRemoteUserInfoDataSourceProvider;

  private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  private Provider<SelectedLocationRepositoryImpl> selectedLocationRepositoryImplProvider;

  private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  /**
   * Fully qualified because a domain PersonalDetailsRepository with the same simple name is
   * imported for the bindPersonalDetailsDomainRepositoryProvider binding; the two types are
   * distinct.
   */
  private Provider<com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

  private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

  private Provider<AnalyticsProxy> analyticsProxyProvider;

  private Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider;

  private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

  private Provider<AdjustTracker> bindAdjustTrackerProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

  private Provider<FacebookTracker> bindFacebookTrackerProvider;

  private Provider<FeatureToggleManager> bindFeatureToggleManagerProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

  private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

  private Provider<GTMContainerService> bindGTMContainerServiceProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

  private Provider<GoogleTracker> bindGoogleTrackerProvider;

  private Provider<ValueMemoryDataSource<IdealBanksDataModel>> bindIdealBanksMemoryDataSourceProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> bindLeanplumAnalyticsMapperProvider;

  private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

  private Provider<LocalPaymentMethodsDataSource> bindLocalPaymentMethodDataSourceProvider;

  private Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> bindPaymentsInMemoryDataSourceProvider;

  private Provider<PersonalDetailsRepository> bindPersonalDetailsDomainRepositoryProvider;

  /**
   * Fully qualified because the imported ValueMemoryDataSource comes from the data.generic
   * package; this one comes from repositories.generic and is a different type.
   */
  private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

  private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<KeyValueMemoryDataSource<String, String>> bindSelectedSubPaymentMemoryDataSourceProvider;

  private Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> bindSelectedVoucherDataSourceProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  private Provider<TokenRepository> bindTokenRepositoryProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserRepository> bindUserDomainRepositoryProvider;

  private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  /**
   * Fully qualified to tell it apart from the imported domain UserRepository bound by
   * bindUserDomainRepositoryProvider.
   */
  private Provider<com.telvinor.android.repositories.user.UserRepository> bindUserRepositoryProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

  private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<DismissedPromotionsLocalDataSource> dismissedPromotionsLocalDataSourceProvider;

  private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

  private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

  private Provider<GTMContainer> gTMContainerProvider;

  private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;

  private Provider<GoogleTrackerImpl> googleTrackerImplProvider;

  private Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

  private Provider<LeanplumTrackerImpl> leanplumTrackerImplProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider;

  private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  private Provider<AdjustInstance> provideAdjustInstanceProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<BackupManager> provideBackupManagerProvider;

  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseInstanceProvider;

  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<OrderDataDao> provideOrderDataDaoProvider;

  private Provider<TagManager> provideTagManagerProvider;

  private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

  private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

  private Provider<FavoriteDatabase> providesFavoriteDatabaseProvider;

  private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

  private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private Provider<SelectedPaymentMethodIdDataSource> selectedPaymentLocalDataSourceProvider;

  private Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private Provider<TrackingManagerImpl> trackingManagerImplProvider;

  /**
   * Reachable only through the Builder, which gathers the modules, the sibling components (BFF,
   * local, city meal) and the runtime instances (application, configuration, dataset) before
   * calling this.
   */
  private DaggerAppComponent(AddressFormattingModule addressFormattingModuleParam,
      BffComponent bffComponentParam, LocalComponent localComponentParam,
      CityMealComponent cityMealComponentParam, TakeawayApplication applicationParam,
      TakeawayConfiguration takeawayConfigurationParam, Dataset datasetParam) {
    // The three plain fields are set before initialize runs, because the private factory methods
    // such as requestHelper() read takeawayConfiguration directly, and a Provider built during
    // initialization may call them.
    this.takeawayConfiguration = takeawayConfigurationParam;
    this.addressFormattingModule = addressFormattingModuleParam;
    this.dataset = datasetParam;
    // Provider setup is split into two passes, and order matters: initialize2 wires Providers that
    // depend on fields assigned in initialize. Calling initialize2 first, or moving a binding
    // between them without moving its dependencies, leaves a Provider field null and fails with a
    // NullPointerException at the first get().
    initialize(addressFormattingModuleParam, bffComponentParam, localComponentParam, cityMealComponentParam,
        applicationParam, takeawayConfigurationParam, datasetParam);
    initialize2(addressFormattingModuleParam, bffComponentParam, localComponentParam, cityMealComponentParam,
        applicationParam, takeawayConfigurationParam, datasetParam);
  }

  /**
   * The only public entry point. Callers obtain the graph here and must supply every required
   * argument to the Builder before building it.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds a new FavoriteRepositoryImpl on every call. The database comes from its Provider, so
   * any sharing depends on that binding, while the mapper is always a new FavoriteLocalMapper.
   */
  private FavoriteRepositoryImpl favoriteRepositoryImpl() {
    return new FavoriteRepositoryImpl(providesFavoriteDatabaseProvider.get(), new FavoriteLocalMapper());
  }

  /**
   * Builds a new use case on every call. It wraps the repository returned by
   * orderModeAndOrderFlowRepositoryImplProvider, so any shared state lives in that repository
   * rather than in this object.
   */
  private SetOrderModeAndOrderFlow setOrderModeAndOrderFlow() {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepositoryImplProvider.get());
  }

  /**
   * Uses the takeawayConfiguration field rather than takeawayConfigurationProvider, so it works as
   * soon as the constructor has set that field, as long as languageRepositoryImplProvider is
   * already initialized. A new RequestHelper is built on each call, separate from
   * requestHelperProvider.
   */
  private RequestHelper requestHelper() {
    return new RequestHelper(takeawayConfiguration, languageRepositoryImplProvider.get());
  }

  /**
   * Each call builds its own RequestHelper through requestHelper(), so two data sources created
   * here never share one helper instance.
   */
  private AuthenticationDataSource authenticationDataSource() {
    return new AuthenticationDataSource(requestHelper());
  }

  /**
   * Combines a fresh authentication data source, the Google sign-in client from its Provider and
   * the Facebook login manager from the authentication module's static factory. That factory is
   * called directly, not through a stored Provider, so it is invoked on every call of this method.
   */
  private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
    return new AuthenticationRepositoryImpl(authenticationDataSource(), provideGoogleSignInClientProvider.get(),
        AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.provideFacebookLoginManager());
  }

  /**
   * Wires the checkout personal-details repository to a new local data source on each call. Any
   * state the local data source keeps is not shared across repositories made here.
   */
  private com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository personalDetailsRepository() {
    return new com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository(new PersonalDetailsLocalDataSource());
  }

  /**
   * Unlike the local data source in personalDetailsRepository(), the memory data source comes from
   * a Provider. Repositories created by separate calls therefore see the same data exactly when
   * that Provider returns a shared instance.
   */
  private TrackingRestaurantRepository trackingRestaurantRepository() {
    return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSourceProvider.get());
  }

  /**
   * Builds the whole provider graph in dependency order. Factory create calls store the provider
   * they are given, so every argument must already be assigned when it is passed. If a line moves
   * above the line that fills its argument, a null provider gets captured and fails only when the
   * object is first requested. Nothing is built here: objects are created lazily on the first get.
   */
  private void initialize(final AddressFormattingModule addressFormattingModule,
      final BffComponent bffComponent, final LocalComponent localComponent,
      final CityMealComponent cityMealComponent, final TakeawayApplication application,
      final TakeawayConfiguration takeawayConfiguration, final Dataset dataset) {
    // InstanceFactory hands back the same configuration object on every get and rejects a null
    // argument, so a missing configuration fails here at build time rather than later.
    this.takeawayConfigurationProvider = InstanceFactory.create(takeawayConfiguration);
    // Unscoped, so this provider would build a new repository with a new client clock on each
    // call. The DoubleCheck wrapper on the next line is what keeps one server time instance.
    this.serverTimeRepositoryImplProvider = ServerTimeRepositoryImpl_Factory.create(ClientTimeProvider_Factory.create());
    // DoubleCheck caches one instance and locks so that concurrent first calls still share it.
    // Every fastly request helper therefore reads the same server time state. The raw Provider
    // cast only adapts the implementation type to the interface type.
    this.bindServerTimeRepositoryProvider = DoubleCheck.provider((Provider) serverTimeRepositoryImplProvider);
    // Needs the configuration and server time providers assigned above. The helper itself is
    // unscoped, so each config remote data source gets its own helper around the shared clock.
    this.fastlyRequestHelperProvider = FastlyRequestHelper_Factory.create(takeawayConfigurationProvider, bindServerTimeRepositoryProvider);
    this.configRemoteDataSourceProvider = ConfigRemoteDataSource_Factory.create(fastlyRequestHelperProvider);
    this.applicationProvider = InstanceFactory.create(application);
    // Unscoped cache database provider. It is read only while building the country repository,
    // which is DoubleCheck, so in practice one database is opened for it.
    this.providesCacheDatabaseProvider = StorageModule_Companion_ProvidesCacheDatabaseFactory.create((Provider) applicationProvider);
    // One country repository is shared by the config repository and the tracking manager. That is
    // why it is scoped here and not behind a binding wrapper.
    this.countryRepositoryImplProvider = DoubleCheck.provider(CountryRepositoryImpl_Factory.create(configRemoteDataSourceProvider, providesCacheDatabaseProvider, takeawayConfigurationProvider, CountryMapper_Factory.create()));
    // SingleCheck caches after the first successful get, but concurrent first calls may each build
    // an instance before one wins. Use it only where an extra instance is harmless.
    this.provideAdjustInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAdjustInstanceFactory.create());
    this.bindsAdjustAnalyticsMapperProvider = SingleCheck.provider((Provider) AdjustAnalyticsMapper_Factory.create());
    // The tracker is unscoped. The SingleCheck on the next line keeps one tracker behind the
    // AdjustTracker binding.
    this.adjustTrackerImplProvider = AdjustTrackerImpl_Factory.create((Provider) applicationProvider, provideAdjustInstanceProvider, bindsAdjustAnalyticsMapperProvider);
    this.bindAdjustTrackerProvider = SingleCheck.provider((Provider) adjustTrackerImplProvider);
    this.provideTagManagerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideTagManagerFactory.create((Provider) applicationProvider));
    this.gTMContainerProvider = GTMContainer_Factory.create((Provider) applicationProvider);
    // The tag manager is cached by SingleCheck but the container is not. Each new service instance
    // gets a fresh GTMContainer.
    this.gTMContainerServiceImplProvider = GTMContainerServiceImpl_Factory.create(provideTagManagerProvider, gTMContainerProvider);
    this.bindGTMContainerServiceProvider = SingleCheck.provider((Provider) gTMContainerServiceImplProvider);
    this.bindGoogleAnalyticsMapperProvider = SingleCheck.provider((Provider) GoogleAnalyticsMapper_Factory.create());
    this.googleTrackerImplProvider = GoogleTrackerImpl_Factory.create((Provider) applicationProvider, bindGTMContainerServiceProvider, bindGoogleAnalyticsMapperProvider);
    this.bindGoogleTrackerProvider = SingleCheck.provider((Provider) googleTrackerImplProvider);
    this.provideFirebaseInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory.create((Provider) applicationProvider));
    this.bindFirebaseAnalyticsMapperProvider = SingleCheck.provider((Provider) FirebaseAnalyticsMapper_Factory.create());
    this.firebaseTrackerImplProvider = FirebaseTrackerImpl_Factory.create((Provider) applicationProvider, provideFirebaseInstanceProvider, bindFirebaseAnalyticsMapperProvider);
    this.bindFirebaseTrackerProvider = SingleCheck.provider((Provider) firebaseTrackerImplProvider);
    this.bindLeanplumAnalyticsMapperProvider = SingleCheck.provider((Provider) LeanplumAnalyticsMapper_Factory.create());
    this.leanplumTrackerImplProvider = LeanplumTrackerImpl_Factory.create((Provider) applicationProvider, bindLeanplumAnalyticsMapperProvider);
    this.bindLeanplumTrackerProvider = SingleCheck.provider((Provider) leanplumTrackerImplProvider);
    // The proxy is unscoped. Each tracking manager instance built below gets its own proxy, but
    // all proxies fan out to the same four cached trackers.
    this.analyticsProxyProvider = AnalyticsProxy_Factory.create(bindAdjustTrackerProvider, bindGoogleTrackerProvider, bindFirebaseTrackerProvider, bindLeanplumTrackerProvider);
    this.provideAppEventsLoggerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory.create((Provider) applicationProvider));
    this.facebookTrackerImplProvider = FacebookTrackerImpl_Factory.create(provideAppEventsLoggerProvider);
    this.bindFacebookTrackerProvider = SingleCheck.provider((Provider) facebookTrackerImplProvider);
    // One coroutine context provider is shared across the graph, including the user repository
    // below.
    this.provideCoroutineContextProvider = DoubleCheck.provider((Provider) ApplicationModule_Companion_ProvideCoroutineContextProviderFactory.create());
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideCoroutineContextProvider);
    // This DoubleCheck and the one for the domain UserRepository further down wrap the same
    // unscoped provider. Each wrapper caches its own UserRepositoryImpl, so the two interfaces are
    // backed by separate objects.
    this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    // The language repository is scoped because the config repository and the request helper both
    // read it. It must be assigned before both of them.
    this.languageRepositoryImplProvider = DoubleCheck.provider(LanguageRepositoryImpl_Factory.create((Provider) applicationProvider, LanguageMapper_Factory.create()));
    this.configRepositoryImplProvider = ConfigRepositoryImpl_Factory.create((Provider) languageRepositoryImplProvider, (Provider) countryRepositoryImplProvider);
    this.bindConfigRepositoryProvider = DoubleCheck.provider((Provider) configRepositoryImplProvider);
    // A single backup manager is shared. The client ids repository depends on it, so it must be
    // assigned first.
    this.provideBackupManagerProvider = DoubleCheck.provider((Provider) ApplicationModule_Companion_ProvideBackupManagerFactory.create((Provider) applicationProvider));
    this.clientIdsRepositoryImplProvider = ClientIdsRepositoryImpl_Factory.create(bindConfigRepositoryProvider, provideBackupManagerProvider);
    this.bindClientIdsRepositoryProvider = DoubleCheck.provider((Provider) clientIdsRepositoryImplProvider);
    // Scoped so that the tracking address repository reads the same prefill state that other users
    // of this source write.
    this.prefillAddressLocalDataSourceProvider = DoubleCheck.provider(PrefillAddressLocalDataSource_Factory.create());
    // One instance is shared by the tracking address repository and the selected location
    // repository. A location selected through one is the state the other sees.
    this.selectedLocationLocalDataSourceProvider = DoubleCheck.provider(SelectedLocationLocalDataSource_Factory.create());
    this.trackingAddressRepositoryProvider = TrackingAddressRepository_Factory.create(prefillAddressLocalDataSourceProvider, selectedLocationLocalDataSourceProvider);
    // The restaurant tracking memory is scoped, so every unscoped tracking restaurant repository
    // reads and writes the same in-memory data.
    this.trackingRestaurantMemoryDataSourceProvider = DoubleCheck.provider(TrackingRestaurantMemoryDataSource_Factory.create());
    this.trackingRestaurantRepositoryProvider = TrackingRestaurantRepository_Factory.create(trackingRestaurantMemoryDataSourceProvider);
    this.provideAnalyticsTitleManagerProvider = DoubleCheck.provider((Provider) ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory.create());
    // TrackingManagerImpl is unscoped and takes nine providers, all of which must already be
    // assigned above. Any wrapper around it decides how many instances exist.
    this.trackingManagerImplProvider = TrackingManagerImpl_Factory.create(analyticsProxyProvider, bindFacebookTrackerProvider, takeawayConfigurationProvider, (Provider) countryRepositoryImplProvider, bindUserRepositoryProvider, bindClientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, provideAnalyticsTitleManagerProvider);
    // Each of the four SingleCheck wrappers over the tracking manager provider caches its own
    // instance. Common, search and assistant analytics and TrackingManager can therefore be four
    // distinct TrackingManagerImpl objects, each with its own AnalyticsProxy.
    this.bindCommonAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    this.bindSearchAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    this.bindAssistantAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    // One order mode repository is shared by GetOrderMode and SetOrderModeAndOrderFlow, so a mode
    // set through one is read by the other.
    this.orderModeAndOrderFlowRepositoryImplProvider = DoubleCheck.provider(OrderModeAndOrderFlowRepositoryImpl_Factory.create(OrderModeMapper_Factory.create()));
    this.selectedLocationRepositoryImplProvider = SelectedLocationRepositoryImpl_Factory.create(selectedLocationLocalDataSourceProvider);
    this.bindSelectedLocationRepositoryProvider = DoubleCheck.provider((Provider) selectedLocationRepositoryImplProvider);
    // Separate cache from bindUserRepositoryProvider above, even though both wrap
    // userRepositoryImplProvider.
    this.bindUserDomainRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    // The request helper is unscoped. It is shared as a provider by the legal urls and user info
    // sources, but each of them gets its own helper instance.
    this.requestHelperProvider = RequestHelper_Factory.create(takeawayConfigurationProvider, (Provider) languageRepositoryImplProvider);
    this.legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(requestHelperProvider);
    // The local legal urls source is unscoped, so its state lives only as long as the cached
    // repository instance created by the SingleCheck below.
    this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider, LegalUrlsLocalDataSource_Factory.create());
    this.bindDomainLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) legalUrlsRepositoryImplProvider);
    // Scoped so that the feature manager and the experiment manager share one Optimizely source.
    this.optimizelySourceProvider = DoubleCheck.provider(OptimizelySource_Factory.create((Provider) applicationProvider));
    // This is a fourth independent SingleCheck over the tracking manager. It must be assigned
    // before the feature and experiment managers that take it.
    this.bindTrackingManagerProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    // Unscoped. It is only cached through bindFeatureToggleManagerProvider, and injecting
    // RemoteFeatureManager directly builds a new one each time.
    this.remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create((Provider) optimizelySourceProvider, FeatureAccessedMemoryDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
    this.bindFeatureToggleManagerProvider = SingleCheck.provider((Provider) remoteFeatureManagerProvider);
    this.personalDetailsRepositoryProvider = PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
    this.bindPersonalDetailsDomainRepositoryProvider = SingleCheck.provider((Provider) personalDetailsRepositoryProvider);
    this.providesFavoriteDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesFavoriteDatabaseFactory.create((Provider) applicationProvider));
    // Delegates to the BFF component on each get. Instance lifetime follows that component's
    // binding, not this one.
    this.jwtRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource(bffComponent);
    this.tokenRepositoryImplProvider = TokenRepositoryImpl_Factory.create(jwtRemoteDataSourceProvider);
    this.bindTokenRepositoryProvider = SingleCheck.provider((Provider) tokenRepositoryImplProvider);
    // GetOrderMode is cached by SingleCheck, while SetOrderModeAndOrderFlow below is unscoped.
    // Both reach the same scoped repository.
    this.getOrderModeProvider = SingleCheck.provider(GetOrderMode_Factory.create((Provider) orderModeAndOrderFlowRepositoryImplProvider));
    this.provideNotificationHelperProvider = DoubleCheck.provider((Provider) NotificationModule_Companion_ProvideNotificationHelperFactory.create());
    // One application database is shared by the order data and dine-in DAO providers. It has to be
    // assigned before both of them.
    this.providesApplicationDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesApplicationDatabaseFactory.create((Provider) applicationProvider));
    this.provideOrderDataDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvideOrderDataDaoFactory.create(providesApplicationDatabaseProvider));
    // This one delegates to the local component, and the next two delegate to the BFF and city
    // meal components. Their scope is set there.
    this.selectedPaymentLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource(localComponent);
    this.paymentsRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource(bffComponent);
    this.bindPaymentsInMemoryDataSourceProvider = DoubleCheck.provider((Provider) PaymentMethodsMemoryDataSource_Factory.create());
    this.idealBanksRemoteDataSourceProvider = new com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource(cityMealComponent);
    this.bindIdealBanksMemoryDataSourceProvider = DoubleCheck.provider((Provider) IdealBanksMemoryDataSource_Factory.create());
    this.bindLocalPaymentMethodDataSourceProvider = DoubleCheck.provider((Provider) LocalPaymentMethodsDataSourceImpl_Factory.create());
    this.bindSelectedSubPaymentMemoryDataSourceProvider = DoubleCheck.provider((Provider) SelectedSubPaymentMemoryDataSource_Factory.create());
    this.bindUserFlagRepositoryProvider = DoubleCheck.provider((Provider) UserFlagsRepositoryImpl_Factory.create());
    this.bindAnalyticsScreenNameManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory.create());
    this.providesLocationHistoryDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory.create((Provider) applicationProvider));
    // Unscoped repository over a scoped favorite database. Each injection gets a new repository
    // object, but all of them use the same database.
    this.favoriteRepositoryImplProvider = FavoriteRepositoryImpl_Factory.create(providesFavoriteDatabaseProvider, FavoriteLocalMapper_Factory.create());
    this.featureFlagMemorySourceProvider = DoubleCheck.provider(FeatureFlagMemorySource_Factory.create());
    this.userLocationProvider = DoubleCheck.provider(UserLocationProvider_Factory.create((Provider) applicationProvider));
    this.setOrderModeAndOrderFlowProvider = SetOrderModeAndOrderFlow_Factory.create((Provider) orderModeAndOrderFlowRepositoryImplProvider);
    this.provideLeanplumHelperProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLeanplumHelperFactory.create());
    this.basketRepositoryImplProvider = BasketRepositoryImpl_Factory.create(BasketDataSource_Factory.create());
    this.bindBasketRepositoryProvider = DoubleCheck.provider((Provider) basketRepositoryImplProvider);
    // Unscoped like the feature manager. It shares the Optimizely source, the cached tracking
    // manager binding and the title manager.
    this.remoteExperimentManagerProvider = RemoteExperimentManager_Factory.create((Provider) optimizelySourceProvider, ExperimentDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
    this.restaurantLocalDataSourceProvider = DoubleCheck.provider(RestaurantLocalDataSource_Factory.create());
    this.deliveryAreaMemoryDataSourceProvider = DoubleCheck.provider(DeliveryAreaMemoryDataSource_Factory.create());
    // Scoped, so every unscoped user info repository instance uses the same remote source and the
    // same request helper instance captured at its first creation.
    this.provideRemoteUserInfoDataSourceProvider = DoubleCheck.provider(UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory.create(requestHelperProvider, UserAddressMapper_Factory.create()));
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create(provideRemoteUserInfoDataSourceProvider);
    this.bindUserInfoRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    this.bindSelectedVoucherDataSourceProvider = DoubleCheck.provider((Provider) SelectedVoucherLocalKeyValueDataSource_Factory.create());
    this.checkoutOrderTimeLocalDataSourceProvider = DoubleCheck.provider(CheckoutOrderTimeLocalDataSource_Factory.create());
    this.provideCheckoutFormModeMemoryDataSourceProvider = DoubleCheck.provider((Provider) ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory.create());
    this.dineInOrderDetailsRepositoryImplProvider = DoubleCheck.provider(DineInOrderDetailsRepositoryImpl_Factory.create());
    // Reuses the scoped application database from above, so dine-in orders and order data share
    // one database.
    this.providesDineInOrderDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesDineInOrderDaoFactory.create(providesApplicationDatabaseProvider));
    this.newsletterSubscriptionLocalDataSourceProvider = DoubleCheck.provider(NewsletterSubscriptionLocalDataSource_Factory.create());
  }

  /**
   * Second stage of provider setup, one part of a longer initialisation split across methods.
   * Order matters: a provider may only be wired from fields that are already assigned, because the
   * factories capture the Provider reference itself, not a value. If requestHelperProvider or
   * applicationProvider were still null here, the data sources built from them would hold null and
   * fail on first get().
   */
  private void initialize2(final AddressFormattingModule addressFormattingModule,
      final BffComponent bffComponent, final LocalComponent localComponent,
      final CityMealComponent cityMealComponent, final TakeawayApplication application,
      final TakeawayConfiguration takeawayConfiguration, final Dataset dataset) {
    // DoubleCheck.provider turns the factory into a lazily created, thread-safe single instance
    // for this component, so every consumer sees the same in-memory opt-in state rather than a
    // fresh copy.
    this.newsletterOptInLocalDataSourceProvider = DoubleCheck.provider(NewsletterOptInLocalDataSource_Factory.create());
    this.deepLinkDataSourceProvider = DoubleCheck.provider(DeepLinkDataSource_Factory.create());
    // No DoubleCheck wrapper here, so each get() builds a new data source; only the shared
    // requestHelperProvider behind it is common.
    this.userRegistrationDataSourceProvider = UserRegistrationDataSource_Factory.create(requestHelperProvider);
    // Unscoped like its data source: every request for the registration repository builds a new
    // repository around a new data source.
    this.userRegistrationRepositoryImplProvider = UserRegistrationRepositoryImpl_Factory.create(userRegistrationDataSourceProvider);
    this.resendVerificationEmailDataSourceProvider = ResendVerificationEmailDataSource_Factory.create(requestHelperProvider);
    this.resendVerificationEmailRepositoryImplProvider = ResendVerificationEmailRepositoryImpl_Factory.create(resendVerificationEmailDataSourceProvider);
    // Scoped so dismissed promotions kept in memory survive across screens for the life of this
    // component; an unscoped provider would give each consumer an empty map.
    this.dismissedPromotionsKeyValueMemoryDataSourceProvider = DoubleCheck.provider(DismissedPromotionsKeyValueMemoryDataSource_Factory.create());
    // Delegates to the separate LocalComponent, so the lifetime and scoping of this data source
    // are decided there, not here.
    this.dismissedPromotionsLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource(localComponent);
    // Reorder data is held in one shared in-memory value holder; scoping is what lets one screen
    // store the data and another read it back.
    this.bindReorderDataMemoryDataSourceProvider = DoubleCheck.provider((Provider) ReorderDataMemoryDataSource_Factory.create());
    // The raw Provider cast widens Provider<TakeawayApplication> to whatever the module factory
    // expects. The Google sign-in client is scoped, so all authentication paths reuse one client
    // built from the application context.
    this.provideGoogleSignInClientProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideGoogleSignInClientFactory.create((Provider) applicationProvider));
    this.recentSearchLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource(localComponent);
    this.authenticationDataSourceProvider = AuthenticationDataSource_Factory.create(requestHelperProvider);
    // Depends on the scoped Google client and the scoped-or-not Facebook login manager as the
    // module defines them; the repository itself is unscoped and rebuilt per request, but the
    // sign-in client inside it is shared.
    this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(authenticationDataSourceProvider, provideGoogleSignInClientProvider, AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.create());
    // Sourced from the BffComponent, so this component does not control how the remote assistant
    // data source is constructed.
    this.assistantRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_assistantRemoteDataSource(bffComponent);
    this.chatSessionLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource(localComponent);
    // Scoped because the callback manager must be the same object that registered the login
    // callback and the one that receives the activity result; two instances would drop the result.
    this.provideFacebookCallbackManagerProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory.create());
  }

  @Override
  public CountryRepository provideCountryRepository() {
    // Returns the implementation type behind the CountryRepository interface; callers only see the
    // interface.
    return countryRepositoryImplProvider.get();
  }

  @Override
  public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
    return bindCommonAnalyticsRepositoryProvider.get();
  }

  @Override
  public SearchAnalyticsRepository provideSearchAnalyticsRepository() {
    return bindSearchAnalyticsRepositoryProvider.get();
  }

  @Override
  public AssistantAnalyticsRepository provideAssistantAnalyticsRepository(
  ) {
    return bindAssistantAnalyticsRepositoryProvider.get();
  }

  @Override
  public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository(
  ) {
    return orderModeAndOrderFlowRepositoryImplProvider.get();
  }

  @Override
  public LanguageRepository provideLanguageRepository() {
    return languageRepositoryImplProvider.get();
  }

  @Override
  public SelectedLocationRepository provideSelectedLocationRepository() {
    return bindSelectedLocationRepositoryProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    return bindUserDomainRepositoryProvider.get();
  }

  @Override
  public LegalUrlsRepository provideLegalUrlsRepository() {
    return bindDomainLegalUrlsRepositoryProvider.get();
  }

  @Override
  public FeatureToggleManager provideFeatureToggleManager() {
    return bindFeatureToggleManagerProvider.get();
  }

  @Override
  public PersonalDetailsRepository providePersonalDetailsRepository() {
    return bindPersonalDetailsDomainRepositoryProvider.get();
  }

  @Override
  public FavoriteRepository provideFavoriteRepository() {
    // Unlike the neighbouring accessors this goes through a method rather than a provider field,
    // so whether it is shared or rebuilt on each call depends on that method.
    return favoriteRepositoryImpl();
  }

  @Override
  public TakeawayConfiguration provideTakeawayConfiguration() {
    // Returned directly from the field captured at construction, without a provider, so every
    // caller gets the same configuration object.
    return takeawayConfiguration;
  }

  @Override
  public TokenRepository provideTokenRepository() {
    return bindTokenRepositoryProvider.get();
  }

  @Override
  public OrderFlowComponent.Builder orderFlowComponentBuilder() {
    // Each call returns a new builder; the child component it builds reads shared bindings through
    // appComponent.
    return new OrderFlowComponentBuilder(appComponent);
  }

  @Override
  public FeatureComponent.Builder featureComponentBuilder() {
    // A new builder per call, as for the order-flow builder; feature-scoped objects live in the
    // child component, not here.
    return new FeatureComponentBuilder(appComponent);
  }

  @Override
  public void inject(TakeawayApplication application) {
    injectTakeawayApplication(application);
  }

  /**
   * Member injection runs in this order, and every value is fetched with get() at this moment, so
   * every provider used here must be initialised before inject is called. The order-mode values
   * are injected before the tracking manager; an application method that uses them at startup must
   * run only after this returns.
   */
  private TakeawayApplication injectTakeawayApplication(TakeawayApplication instance) {
    TakeawayApplication_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectSelectedLocationRepository(instance, bindSelectedLocationRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
    // The field is named for a feature source initializer but receives the OptimizelySource
    // binding.
    TakeawayApplication_MembersInjector.injectFeatureSourceInitializer(instance, optimizelySourceProvider.get());
    TakeawayApplication_MembersInjector.injectGetOrderMode(instance, getOrderModeProvider.get());
    // Built through a method rather than a stored provider.
    TakeawayApplication_MembersInjector.injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlow());
    TakeawayApplication_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
    return instance;
  }

  /**
   * Child component for feature screens. Its providers are fields rather than constructor locals,
   * so bindings wired later can refer to ones wired earlier, the same ordering rule as in the root
   * component.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

    /**
     * An interface-typed provider alongside the implementation-typed one above; binding through
     * the interface lets consumers depend only on DeliveryNoteRepository while the implementation
     * provider is the single place it is constructed.
     */
    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider;

    private Provider<AssistantDataMapper> assistantDataMapperProvider;

    private Provider<AssistantRepositoryImpl> assistantRepositoryImplProvider;

    /**
     * Interface binding for the assistant repository, backed by the implementation provider above.
     */
    private Provider<AssistantRepository> bindAssistantRepositoryProvider;

    private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

    /**
     * Interface binding for the chat session repository, backed by the implementation provider
     * above.
     */
    private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    /**
     * Fully qualified because a different LegalUrlsRepository type from the domain package is also
     * imported in this file; the two are distinct bindings.
     */
    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    /**
     * Separate interface binding for the allowance implementation held in
     * allowanceRepositoryImplProvider.
     */
    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;
    private final DaggerAppComponent appComponent;

    /**
     * Self-reference kept alongside appComponent so nested wiring can pass this component
     * explicitly.
     */
    private final FeatureComponentImpl featureComponentImpl = this;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<OrderNumberViewModel> orderNumberViewModelProvider;

    private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    /**
     * The feature flag client is held here alongside the use cases that read it, such as
     * GetFeatureUrls.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<UpdateLastChatSession> updateLastChatSessionProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    /**
     * Provider of the InboxRepository interface, kept separate from inboxRepositoryImplProvider so
     * consumers can depend on the interface instead of the implementation.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<GetSupportType> getSupportTypeProvider;

    private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<GetLastChatSession> getLastChatSessionProvider;

    private Provider<Logout> logoutProvider;

    private FeatureComponentImpl(DaggerAppComponent appComponent) {
      // The parent component is stored before initialize() runs so that provider wiring can reach
      // app-level providers such as deepLinkDataSourceProvider.
      this.appComponent = appComponent;
      // initialize() must run before any helper below is called, because every helper reads
      // provider fields that stay null until then; calling setCurrentOrder() or the view model map
      // first would throw a NullPointerException.
      initialize();
    }

    /**
     * Returns a new SetCurrentOrder on each call, but the repository comes from
     * bindCurrentOrdersRepositoryProvider, so whether calls share one repository depends on how
     * that provider is scoped.
     */
    private SetCurrentOrder setCurrentOrder() {
      return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
    }

    /**
     * Builds a fresh map on every call, so each ViewModelInjectionFactory gets its own map
     * instance while the providers inside it are the fields set up by initialize().
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel
        () {
      // The map holds exactly 14 entries, matching the size hint passed to newMapBuilder; adding a
      // view model here means raising that number too. Each key must appear once, since two puts
      // of the same class would collide in the built map. The raw Provider casts widen each typed
      // provider to Provider<ViewModel> so they can share one map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(LegalViewModel.class, (Provider) legalViewModelProvider).put(PersonalInformationViewModel.class, (Provider) personalInformationViewModelProvider).put(OrderNumberViewModel.class, (Provider) orderNumberViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(LoginVerificationViewModel.class, (Provider) loginVerificationViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(CheckoutDineInViewModel.class, (Provider) checkoutDineInViewModelProvider).put(SocialLoginViewModel.class, (Provider) socialLoginViewModelProvider).put(ConnectSocialAccountViewModel.class, (Provider) connectSocialAccountViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(PromotionsViewModel.class, (Provider) promotionsViewModelProvider).put(DebugSettingsViewModel.class, (Provider) debugSettingsViewModelProvider).put(LoyaltyPointsViewModel.class, (Provider) loyaltyPointsViewModelProvider).put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider).build();
    }

    /**
     * Wraps the class-to-provider map so view models are looked up by their class; a class absent
     * from the map has no provider here.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeepLinkRepository deepLinkRepository() {
      // The cast narrows the app-level provider's result to DeepLinkDataSource; this component
      // shares that app-level source rather than building its own.
      return new DeepLinkRepository((DeepLinkDataSource) appComponent.deepLinkDataSourceProvider.get());
    }

    /**
     * Each call builds a new DeepLinkRepository and DeeplinkUtils pair on top of the shared
     * app-level data source.
     */
    private DeeplinkUtils deeplinkUtils() {
      return new DeeplinkUtils(deepLinkRepository());
    }

        // Wires the feature-scoped providers; order matters because later providers depend on earlier ones.
        private void initialize() {
            // Inner assignments store each intermediate provider in its own field as a side
            // effect, innermost first. The orders DAO feeds OrdersLocalDataSourceImpl, which feeds
            // CurrentOrdersRepositoryImpl. Both the data source and the repository are wrapped in
            // SingleCheck. Every consumer of bindCurrentOrdersRepositoryProvider therefore shares
            // one repository, which shares one data source. Removing either wrapper makes each
            // get() build a new object with its own state.
            bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) (currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) (ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponent.provideOrderDataDaoProvider,
                    OrderDataMapper_Factory.create()))))));
            // The legal-URLs binding wraps a provider owned by the root component. The instance is
            // cached per feature component, so two feature components could each hold their own.
            bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) appComponent.legalUrlsRepositoryImplProvider);
            // bindLegalUrlsRepositoryProvider must already be assigned on the previous line.
            // Passing the field before assignment would hand null to the factory, and the failure
            // would only show when a GetLegalInfo is requested.
            getLegalInfoProvider = GetLegalInfo_Factory.create(appComponent.bindConfigRepositoryProvider,
                    bindLegalUrlsRepositoryProvider);
            legalViewModelProvider = LegalViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    getLegalInfoProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // newsletterSubscriptionRemoteDataSourceProvider is assigned here as a side effect and
            // read again by the personal-information view model below. Moving that view model
            // above this line would pass null. The remote source itself is not cached, so each
            // repository or view model built from it gets a new remote source.
            bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) (newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponent.requestHelperProvider),
                    appComponent.newsletterSubscriptionLocalDataSourceProvider)));
            // The provider is kept as its concrete factory type because
            // ClearNewsletterOptInCache_Factory receives it directly. The same object is stored in
            // newsletterOptInRepositoryProvider for the opt-in use case further down. It has no
            // SingleCheck, so every get() yields a new NewsletterOptInRepository over the shared
            // local data source.
            NewsletterOptInRepository_Factory newsletterOptInRepositoryFactory = (NewsletterOptInRepository_Factory) (newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponent.newsletterOptInLocalDataSourceProvider));
            clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                    newsletterOptInRepositoryFactory);
            // Receives the unwrapped remote data source rather than the cached subscription
            // repository. Its reads bypass whatever the repository holds in memory.
            personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider,
                    newsletterSubscriptionRemoteDataSourceProvider, clearNewsletterOptInCacheProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            orderNumberViewModelProvider = OrderNumberViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            mapViewModelProvider = MapViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Neither the local data source nor the repository is cached. AuthenticateUser,
            // AuthenticateSocialUser and Logout each get their own DeliveryAddressRepository
            // instance. Any state they need to share must live below, in the database provider.
            deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponent.providesApplicationDatabaseProvider));
            // The address formatter is cached per feature component. The mapper wrapping it is
            // not, so every mapper instance uses the same formatter.
            deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponent.addressFormattingModule)));
            // Uncached repository over a memory data source supplied by the root component. Shared
            // form-mode state therefore lives in that data source, not in this repository.
            checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(appComponent.provideCheckoutFormModeMemoryDataSourceProvider);
            // Argument order must match AuthenticateUser's constructor exactly. Several parameters
            // share repository-like types, so a swapped pair may still compile against the factory
            // signature.
            authenticateUserProvider = AuthenticateUser_Factory.create((Provider) appComponent.authenticationRepositoryImplProvider,
                    appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
                    deliveryAddressRepositoryProvider, deliveryAddressMapperProvider,
                    checkoutFormModeRepositoryProvider, appComponent.personalDetailsRepositoryProvider,
                    UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create());
            // SystemClock_Factory.create() supplies a fresh clock factory. The view model reads
            // time through it rather than statically, which is what makes time replaceable.
            loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(),
                    authenticateUserProvider, appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            loginViewModelProvider = LoginViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, authenticateUserProvider,
                    AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(),
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Set and get of dine-in details are each cached, so CheckoutDineInViewModel and any
            // later consumer receive the same use-case objects. Both go through the same
            // root-level dine-in details repository, so a value set through one is visible through
            // the other.
            setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create((Provider) appComponent.dineInOrderDetailsRepositoryImplProvider,
                    DineInDetailsMapper_Factory.create()));
            // Built with its own DineInDetailsMapper factory. The mapper itself is stateless per
            // call here, so sharing it with the setter is not required.
            getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create((Provider) appComponent.dineInOrderDetailsRepositoryImplProvider,
                    DineInDetailsMapper_Factory.create()));
            // Order flow and order mode use cases both read one root-level repository. Setting the
            // mode and then reading the flow observes that change.
            getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
            setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
            // getOrderModeProvider comes from the root component while setOrderModeProvider is
            // feature-local. Both resolve to the same underlying repository.
            checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, setDineInOrderDetailsProvider,
                    getDineInOrderDetailsProvider, getOrderFlowProvider, appComponent.getOrderModeProvider,
                    AnalyticsDeliveryTypeMapper_Factory.create(), setOrderModeProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Same dependencies as AuthenticateUser but in a different parameter order. Copying
            // the argument list from line 250 would misplace the two mapper factories.
            authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create((Provider) appComponent.authenticationRepositoryImplProvider,
                    appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider,
                    appComponent.bindUserRepositoryProvider, UserLoginMapper_Factory.create(),
                    UserAddressMapper_Factory.create(), appComponent.bindUserInfoRepositoryProvider,
                    deliveryAddressRepositoryProvider, deliveryAddressMapperProvider,
                    checkoutFormModeRepositoryProvider, appComponent.personalDetailsRepositoryProvider);
            // Dine-in data source and repository are both cached, so Logout clears the same
            // repository instance other feature code wrote to.
            bindDineInRepositoryProvider = SingleCheck.provider((Provider) (dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider = SingleCheck.provider((Provider) (dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(appComponent.providesDineInOrderDaoProvider))),
                    DineInOrderMapper_Factory.create())));
            // The order-history binding is backed by InboxRepositoryImpl. Inbox data source and
            // repository are each cached once per feature component.
            provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) (takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create((Provider) appComponent.applicationProvider))),
                    appComponent.provideLeanplumHelperProvider)));
            // Delivery notes have a persistent store from the application database and a memory
            // store. The memory store is created fresh with each repository, but the repository
            // itself is cached. The memory copy therefore lives as long as this feature component.
            provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(appComponent.providesApplicationDatabaseProvider));
            bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) (deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(),
                    provideDeliveryNoteLocalDataSourceProvider)));
            // The order-time repository is cached, so the checkout screen and Logout act on one
            // instance.
            checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(appComponent.checkoutOrderTimeLocalDataSourceProvider));
            // Allowance state is held only in two memory data sources created with the repository.
            // The repository is cached, so that state lasts for this feature component and is
            // shared by everyone using the binding.
            bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) (allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(),
                    AllowanceReferenceMemoryDataSource_Factory.create())));
            // Dismissed promotions combine a root-owned key-value memory source with a root-owned
            // persistent source. Both survive this feature component; only the repository wrapper
            // is per feature.
            bindPromotionsRepositoryProvider = SingleCheck.provider((Provider) (dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create((Provider) appComponent.dismissedPromotionsKeyValueMemoryDataSourceProvider,
                    appComponent.dismissedPromotionsLocalDataSourceProvider,
                    DismissedPromotionDataMapper_Factory.create())));
            // Recent searches are cached per feature component. Logout receives the same instance
            // the search screens use.
            bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) (recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponent.recentSearchLocalDataSourceProvider,
                    RecentSearchDataMapper_Factory.create())));
            // Logout depends on every repository holding user-specific state and clears them
            // together. A new per-user repository not added here keeps its data after logout. All
            // inputs above must be assigned before this line.
            logoutProvider = Logout_Factory.create(appComponent.bindUserRepositoryProvider,
                    (Provider) appComponent.authenticationRepositoryImplProvider, bindDineInRepositoryProvider,
                    provideOrderHistoryRepositoryProvider, appComponent.personalDetailsRepositoryProvider,
                    bindDeliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider,
                    checkoutOrderTimeRepositoryProvider, deliveryAddressRepositoryProvider,
                    bindTakeawayPayAllowanceRepositoryProvider, bindPromotionsRepositoryProvider,
                    appComponent.bindUserFlagRepositoryProvider, bindRecentSearchRepositoryProvider);
            // Social login depends on Logout. This line must come after logoutProvider is
            // assigned.
            socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // The concrete AccessibilityUtils factory is kept because the next factory receives it
            // directly. It is uncached, so each view model gets a new instance.
            AccessibilityUtils_Factory accessibilityUtilsFactory = (AccessibilityUtils_Factory) (accessibilityUtilsProvider = AccessibilityUtils_Factory.create((Provider) appComponent.applicationProvider));
            // Reuses the email-based AuthenticateUser, not the social one. Connecting an account
            // signs in with credentials before linking.
            connectSocialAccountViewModelProvider = ConnectSocialAccountViewModel_Factory.create(authenticateUserProvider,
                    logoutProvider, accessibilityUtilsFactory, appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Mapper chain from innermost: contact actions, then contact reasons, then the
            // assistant mapper. None is cached. The reasons mapper field is assigned as a side
            // effect for use elsewhere.
            assistantDataMapperProvider = AssistantDataMapper_Factory.create(assistantContactReasonsDataMapperProvider = AssistantContactReasonsDataMapper_Factory.create(AssistantContactActionsDataMapper_Factory.create()));
            // The assistant repository is cached and fed by a root-owned remote source.
            bindAssistantRepositoryProvider = SingleCheck.provider((Provider) (assistantRepositoryImplProvider = AssistantRepositoryImpl_Factory.create(appComponent.assistantRemoteDataSourceProvider,
                    assistantDataMapperProvider)));
            // Restaurant and menu remote sources both use fastlyRequestHelperProvider, the same
            // request helper instance.
            provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponent.fastlyRequestHelperProvider));
            provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
            // The delivery-area service is cached. The remote data source around it is not, so
            // each restaurant repository build gets a new remote wrapper over the one service.
            deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create((Provider) appComponent.applicationProvider,
                    appComponent.takeawayConfigurationProvider)));
            // Mapper chain from innermost: BigDecimalTransform, then cost ranges, then delivery
            // areas, then area info. The intermediate fields are assigned for reuse, but nothing
            // here caches them.
            deliveryAreaInfoMapperProvider = DeliveryAreaInfoMapper_Factory.create(deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(deliveryCostRangeMapperProvider = DeliveryCostRangeMapper_Factory.create(BigDecimalTransform_Factory.create())));
            // The restaurant repository is cached. It must be assigned before GetSupportType and
            // GetMenuAndRestaurant below, which both take this field.
            bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) (restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider,
                    appComponent.providesApplicationDatabaseProvider, provideMenuHeaderUrlLocalDataSourceProvider,
                    appComponent.restaurantLocalDataSourceProvider, appComponent.bindFeatureToggleManagerProvider,
                    deliveryAreaRemoteDataSourceProvider, appComponent.deliveryAreaMemoryDataSourceProvider,
                    deliveryAreaInfoMapperProvider)));
            // Feature-level cache over the root's remote feature manager. GetSupportType and
            // GetPromotions share whatever this wrapper first obtains.
            bindFeatureManagerProvider = SingleCheck.provider((Provider) appComponent.remoteFeatureManagerProvider);
            // Reads bindAssistantRepositoryProvider, bindRestaurantRepositoryProvider and
            // bindFeatureManagerProvider. All three must be assigned above this line.
            getSupportTypeProvider = GetSupportType_Factory.create(bindAssistantRepositoryProvider,
                    appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(),
                    appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider,
                    bindRestaurantRepositoryProvider, bindFeatureManagerProvider,
                    appComponent.takeawayConfigurationProvider);
            // bindChatSessionRepositoryProvider is assigned inside this call and read again by
            // UpdateLastChatSession. Reading and updating the last session therefore act on one
            // cached repository.
            getLastChatSessionProvider = GetLastChatSession_Factory.create(bindChatSessionRepositoryProvider = SingleCheck.provider((Provider) (chatSessionRepositoryImplProvider = ChatSessionRepositoryImpl_Factory.create(appComponent.chatSessionLocalDataSourceProvider,
                    ChatSessionDataMapper_Factory.create()))));
            // The menu repository is cached and shares the restaurant repository from line 322
            // with GetSupportType. The menu remote data source is not cached on its own.
            getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(bindMenuRepositoryProvider = SingleCheck.provider((Provider) (menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponent.fastlyRequestHelperProvider,
                    RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create()),
                    appComponent.providesApplicationDatabaseProvider))), bindRestaurantRepositoryProvider,
                    appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider);
            // Must follow the previous assignment of bindChatSessionRepositoryProvider; before it,
            // the field is null.
            updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(bindChatSessionRepositoryProvider);
            contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getSupportTypeProvider, getLastChatSessionProvider,
                    getMenuAndRestaurantProvider, updateLastChatSessionProvider,
                    CustomerSupportUiMapper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            getPromotionsProvider = GetPromotions_Factory.create((Provider) appComponent.countryRepositoryImplProvider,
                    bindFeatureManagerProvider, appComponent.takeawayConfigurationProvider);
            // Uses the cached subscription repository. This differs from the personal-information
            // screen, which talks to the remote source directly.
            getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider,
                    NewsletterSubscriptionMapper_Factory.create());
            // Uses the uncached opt-in repository factory from line 233. Each use case instance
            // gets its own repository.
            getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
            // Get and set of dismissed promotions share the cached repository. A dismissal made
            // through the setter is visible to the getter.
            getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
            setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
            campaignUiMapperProvider = CampaignUiMapper_Factory.create((Provider) appComponent.applicationProvider,
                    (Provider) appComponent.languageRepositoryImplProvider);
            promotionsViewModelProvider = PromotionsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider,
                    getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Feature URLs chain: request helper, then data source, then repository (cached), then
            // use case. Only the repository is shared across calls.
            getFeatureUrlsProvider = GetFeatureUrls_Factory.create(bindFeatureUrlsRepositoryProvider = SingleCheck.provider((Provider) (featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(appComponent.requestHelperProvider)))));
            debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    getFeatureUrlsProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // The loyalty-points repository is cached. The remote data source built with it is
            // created once through that cached repository.
            bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) (loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponent.requestHelperProvider))));
            getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponent.bindConfigRepositoryProvider,
                    (Provider) appComponent.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider,
                    appComponent.bindUserRepositoryProvider);
            loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getLoyaltyPointsInfoProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // The disk source is not cached, but it is consumed only through the cached
            // feature-flag client below. In practice one disk source exists per feature component.
            featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create((Provider) appComponent.applicationProvider);
            // The feature-flag client is cached and pairs a root-owned memory source with the
            // feature-local disk source. The memory source therefore outlives this component,
            // while disk access is rebuilt with each new feature component.
            provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponent.featureFlagMemorySourceProvider,
                    (Provider) featureFlagDiskSourceImplProvider));
        }

    /**
     * Each public inject overload delegates to a private method that returns the same instance.
     * The return value is discarded here, and the overload chosen depends on the argument's static
     * type.
     */
    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    @Override
    public void inject(MapActivityImpl activity) {
      injectMapActivityImpl(activity);
    }

    @Override
    public void inject(MapFragmentImpl fragment) {
      injectMapFragmentImpl(fragment);
    }

    @Override
    public void inject(FirebaseCloudMessagingService service) {
      injectFirebaseCloudMessagingService(service);
    }

    @Override
    public void inject(LoginVerificationFragment loginVerificationFragment) {
      injectLoginVerificationFragment(loginVerificationFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(CheckoutDineInFragment checkoutDineInFragment) {
      injectCheckoutDineInFragment(checkoutDineInFragment);
    }

    @Override
    public void inject(SocialLoginFragment socialLoginFragment) {
      injectSocialLoginFragment(socialLoginFragment);
    }

    @Override
    public void inject(ConnectSocialAccountFragment connectSocialAccountFragment) {
      injectConnectSocialAccountFragment(connectSocialAccountFragment);
    }

    @Override
    public void inject(TipDriverInfoFragmentImpl tipDriverInfoFragment) {
      injectTipDriverInfoFragmentImpl(tipDriverInfoFragment);
    }

    @Override
    public void inject(PromotionBannerFragmentImpl promotionBannerFragment) {
      injectPromotionBannerFragmentImpl(promotionBannerFragment);
    }

    @Override
    public void inject(PromotionModalDialogFragmentImpl promotionModalDialogFragmentImpl) {
      injectPromotionModalDialogFragmentImpl(promotionModalDialogFragmentImpl);
    }

    /**
     * A bottom-sheet promotion fragment has its own overload. It is wired the same way as the
     * dialog and banner variants, with only the view-model factory.
     */
    @Override
    public void inject(
        PromotionModalBottomSheetFragmentImpl promotionModalBottomSheetFragmentImpl) {
      injectPromotionModalBottomSheetFragmentImpl(promotionModalBottomSheetFragmentImpl);
    }

    @Override
    public void inject(LocalFeatureToggleActivity activity) {
      injectLocalFeatureToggleActivity(activity);
    }

    @Override
    public void inject(ContactSupportFragment supportFragment) {
      injectContactSupportFragment(supportFragment);
    }

    @Override
    public void inject(OrderNumberActivityImpl orderNumberActivityImpl) {
      injectOrderNumberActivityImpl(orderNumberActivityImpl);
    }

    @Override
    public void inject(DebugSettingsActivity activity) {
      injectDebugSettingsActivity(activity);
    }

    @Override
    public void inject(LoyaltyPointsActivity loyaltyPointsActivity) {
      injectLoyaltyPointsActivity(loyaltyPointsActivity);
    }

    @Override
    public void inject(LoginVerificationActivity loginVerificationActivity) {
      injectLoginVerificationActivity(loginVerificationActivity);
    }

    @Override
    public void inject(DeeplinkTestActivity activity) {
      injectDeeplinkTestActivity(activity);
    }

    @Override
    public void inject(DeepLinkHandlerActivity activity) {
      injectDeepLinkHandlerActivity(activity);
    }

    @Override
    public void inject(AgeVerificationFragmentImpl ageVerificationFragmentImpl) {
      injectAgeVerificationFragmentImpl(ageVerificationFragmentImpl);
    }

    /**
     * Sets the TakeawayActivity base member before the LegalInfoActivity members, matching the
     * class hierarchy. The subclass members can then rely on the base member already being
     * present.
     */
    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      // setCurrentOrder() is called once per injection, so each activity receives whatever that
      // method yields at injection time.
      com.telvinor.android.activity.base.TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      // Each get() result is cast to the type the member injector expects before it is handed
      // over.
      LegalInfoActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Fills the BaseActivity members first, then the PersonalInformationActivity members. Keep
     * that order when adding members so subclass state is never set ahead of base state.
     */
    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      PersonalInformationActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * View-model-only screens receive just viewModelInjectionFactory(), obtained anew at each
     * injection call.
     */
    private MapActivityImpl injectMapActivityImpl(MapActivityImpl instance) {
      MapActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MapFragmentImpl injectMapFragmentImpl(MapFragmentImpl instance) {
      MapFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Injects a service, not a UI component. It gets only the notification helper and the
     * current-order setter, with no view-model factory.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      FirebaseCloudMessagingService_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    private LoginVerificationFragment injectLoginVerificationFragment(
        LoginVerificationFragment instance) {
      LoginVerificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Same BaseActivity prefix as PersonalInformationActivity, followed by the login-specific
     * members.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper is created on every injection, so LoginActivity and SocialLoginFragment never
      // share a mapper instance.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private CheckoutDineInFragment injectCheckoutDineInFragment(CheckoutDineInFragment instance) {
      CheckoutDineInFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Wires both social sign-in clients (Google and Facebook) plus analytics, and the view-model
     * factory last. SocialLoginFragment needs no BaseActivity members because it is a fragment.
     */
    private SocialLoginFragment injectSocialLoginFragment(SocialLoginFragment instance) {
      SocialLoginFragment_MembersInjector.injectGoogleSignInClient(instance, (GoogleSignInClient) appComponent.provideGoogleSignInClientProvider.get());
      SocialLoginFragment_MembersInjector.injectFacebookCallbackManager(instance, (CallbackManager) appComponent.provideFacebookCallbackManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      SocialLoginFragment_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      // A fresh referral converter is built for each injected fragment instance.
      SocialLoginFragment_MembersInjector.injectAnalyticsReferralConverter(instance, new AnalyticsReferralConverter());
      SocialLoginFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ConnectSocialAccountFragment injectConnectSocialAccountFragment(
        ConnectSocialAccountFragment instance) {
      ConnectSocialAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private TipDriverInfoFragmentImpl injectTipDriverInfoFragmentImpl(
        TipDriverInfoFragmentImpl instance) {
      TipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionBannerFragmentImpl injectPromotionBannerFragmentImpl(
        PromotionBannerFragmentImpl instance) {
      PromotionBannerFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalDialogFragmentImpl injectPromotionModalDialogFragmentImpl(
        PromotionModalDialogFragmentImpl instance) {
      PromotionModalDialogFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalBottomSheetFragmentImpl injectPromotionModalBottomSheetFragmentImpl(
        PromotionModalBottomSheetFragmentImpl instance) {
      PromotionModalBottomSheetFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LocalFeatureToggleActivity injectLocalFeatureToggleActivity(
        LocalFeatureToggleActivity instance) {
      // Reads the feature-flag client from this component's own provider rather than the parent's.
      // The field must be assigned before this activity is injected, since a null provider makes
      // the get call throw.
      LocalFeatureToggleActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private ContactSupportFragment injectContactSupportFragment(
        ContactSupportFragment instance) {
      ContactSupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(
        OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
      DebugSettingsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // Passes the parent's configuration field itself, not a provider. Every
      // DebugSettingsActivity injection therefore receives the same object the parent holds at
      // that moment.
      DebugSettingsActivity_MembersInjector.injectTakeawayConfiguration(instance, appComponent.takeawayConfiguration);
      return instance;
    }

    private LoyaltyPointsActivity injectLoyaltyPointsActivity(LoyaltyPointsActivity instance) {
      LoyaltyPointsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * LoginVerificationActivity receives only analytics members and no view-model factory, unlike
     * LoginVerificationFragment, which receives only the factory.
     */
    private LoginVerificationActivity injectLoginVerificationActivity(
        LoginVerificationActivity instance) {
      LoginVerificationActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LoginVerificationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private DeeplinkTestActivity injectDeeplinkTestActivity(DeeplinkTestActivity instance) {
      // deeplinkUtils() is evaluated per injection, so the debug deep-link screen gets the value
      // current at that call.
      DeeplinkTestActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      return instance;
    }

    /**
     * The deep-link repository is injected before the tracking manager. Both are set before the
     * method returns the instance, so the activity is fully wired when injection completes.
     */
    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity(DeepLinkHandlerActivity instance) {
      DeepLinkHandlerActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      DeepLinkHandlerActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    private AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(
        AgeVerificationFragmentImpl instance) {
      AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }  }

  /**
   * Static nested component for the order flow. It holds providers for repositories, data sources,
   * use cases and view models, which are declared as non-final fields so they can be assigned
   * after construction.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    /**
     * Allowance providers come in three forms: the data source, the concrete repository, and the
     * interface binding. All three must be assigned before any view model that depends on them is
     * requested.
     */
    private Provider<AllowanceDataSource> allowanceDataSourceProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    /**
     * Bound under the AllowanceOverviewRepository interface, while
     * allowanceOverviewRepositoryImplProvider holds the concrete type. Consumers asking for the
     * interface use this field.
     */
    private Provider<AllowanceOverviewRepository> bindAllowanceRepositoryProvider;

    /**
     * Generic request data source keyed by parameter and result types. A mismatch between
     * DeleteRecurringPaymentParameters and GenericOkResult here would be a compile-time error.
     */
    private Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> bindDeleteRecurringPaymentRemoteDataSourceProvider;

    /**
     * Additives and allergens follow the same data source, implementation and interface chain as
     * the allowance providers.
     */
    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;

    private Provider<AllowanceOverviewRepositoryImpl> allowanceOverviewRepositoryImplProvider;

    /**
     * View-model providers. Each get() call on a Provider may build a new view model, so screens
     * should obtain them through the view-model factory.
     */
    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

    /**
     * Basket and voucher use cases. AddVoucher sits between the voucher-check data source and
     * AddVoucherViewModel.
     */
    private Provider<AddProductToBasket> addProductToBasketProvider;

    /**
     * Typed on VoucherParameters and VoucherApiModel, so only a data source with exactly those
     * type arguments can be assigned.
     */
    private Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> bindCheckVoucherDataSourceProvider;

    private Provider<AddVoucher> addVoucherProvider;

    private Provider<AddVoucherViewModel> addVoucherViewModelProvider;
    /**
     * Fields prefixed "bind" are typed by interface, while fields such as
     * deliveryNoteRepositoryImplProvider are typed by the implementation. Code that needs
     * DeliveryNoteRepository should go through the interface-typed Provider, so the implementation
     * can change without touching callers.
     */
    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    /**
     * Two Providers share the raw type ValueDataSource and differ only in the type argument:
     * String here and Long for the order-flow timeout. Because of erasure, the two cannot be told
     * apart at runtime, so each must be read through its own field.
     */
    private Provider<ValueDataSource<String>> bindFirebaseTokenDatasourceProvider;

    private Provider<FirebaseTokenRepository> bindFirebaseTokenRepositoryProvider;

    private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;

    private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;

    private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;

    private Provider<ImpressumRepository> bindImpressumRepositoryProvider;

    /**
     * Written fully qualified rather than imported, so the LegalUrlsRepository type is unambiguous
     * in this file. Keep the full name if another LegalUrlsRepository type is imported.
     */
    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

    /**
     * Pairs with bindOrderFlowTimeoutRepositoryProvider below. This is the Long-valued source,
     * distinct from the String-valued Firebase token source even though both are ValueDataSource.
     */
    private Provider<ValueDataSource<Long>> bindOrderFlowTimeoutDataSourceProvider;

    private Provider<OrderFlowTimeoutRepository> bindOrderFlowTimeoutRepositoryProvider;

    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<PlaceOrderRepository> bindPlaceOrderRepositoryProvider;

    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    /**
     * Keyed by both the request type GetRecurringPaymentParameters and the response type
     * RecurringPaymentData. A WsRequestDataSource with other type arguments is a different
     * dependency and cannot be substituted here.
     */
    private Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> bindRecurringPaymentRemoteDataSourceProvider;

    private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;

    private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

    /**
     * Typed as ValueMemoryDataSource<String>, the in-memory form, rather than the general
     * ValueDataSource. Code that relies on memory-only behaviour must take it from this field.
     */
    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> bindSavedRecurringPaymentMethodMemoryDataSourceProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;

    /**
     * ViewModel Providers such as this one, checkoutOverviewViewModelProvider and
     * deliveryAddressViewModelProvider sit in the same component as the use cases they depend on.
     * This lets each get() assemble the ViewModel from Providers in this class.
     */
    private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<ClearOrderDetails> clearOrderDetailsProvider;

    private Provider<ClearReorderData> clearReorderDataProvider;

    private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

    private Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<DeepLinkRepository> deepLinkRepositoryProvider;

    private Provider<DeleteAllMessages> deleteAllMessagesProvider;

    private Provider<DeleteMessage> deleteMessageProvider;

    private Provider<DeleteRecurringPaymentRemoteDataSource> deleteRecurringPaymentRemoteDataSourceProvider;

    private Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

    /**
     * Implementation-typed counterpart of bindDeliveryNoteRepositoryProvider. The same pairing
     * appears for DineInOrderRepository, FirebaseTokenRepository, GeocodeRepository,
     * GoogleAutocompleteRepository and GoogleDetailsRepository, each with a bind field and an Impl
     * field.
     */
    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

    /**
     * Implementation counterpart of bindPromotionsRepositoryProvider. That field is typed
     * DismissedPromotionsRepository despite its shorter name.
     */
    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<ETARangeEnabled> eTARangeEnabledProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<FirebaseTokenRepositoryImpl> firebaseTokenRepositoryImplProvider;

    private Provider<GeocodeRepositoryImpl> geocodeRepositoryImplProvider;

    private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

    private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

    private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

    private Provider<GetAllowance> getAllowanceProvider;

    private Provider<GetAllowanceReference> getAllowanceReferenceProvider;

    private Provider<GetAvailableTimesForOrder> getAvailableTimesForOrderProvider;

    private Provider<GetBasketDetails> getBasketDetailsProvider;

    private Provider<GetBasket> getBasketProvider;

    private Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;

    private Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;

    private Provider<GetCurrency> getCurrencyProvider;

    private Provider<GetCurrentOrder> getCurrentOrderProvider;

    private Provider<GetDeliveryAddress> getDeliveryAddressProvider;

    private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

    private Provider<GetDeliveryNote> getDeliveryNoteProvider;

    private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetHygieneRating> getHygieneRatingProvider;

    private Provider<GetImpressum> getImpressumProvider;

    private Provider<GetInboxMessages> getInboxMessagesProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<GetMenuRules> getMenuRulesProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetOrderDetails> getOrderDetailsProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<GetOrderSubtotal> getOrderSubtotalProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<GetPaymentComposition> getPaymentCompositionProvider;

    private Provider<GetPaymentMethod> getPaymentMethodProvider;

    private Provider<GetPaymentMethods> getPaymentMethodsProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

    private Provider<GetReorderData> getReorderDataProvider;

    private Provider<GetRestaurantList> getRestaurantListProvider;

    private Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

    private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

    private Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider;

    private Provider<GetSelectedAllowance> getSelectedAllowanceProvider;

    private Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider;

    private Provider<GetSelectedLocation> getSelectedLocationProvider;

    private Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

    private Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    private Provider<GetSortedCountries> getSortedCountriesProvider;

    private Provider<GetWeldeTorFeature> getWeldeTorFeatureProvider;

    private Provider<GetTipAmount> getTipAmountProvider;

    private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

    private Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

    private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

    private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

    private Provider<GetTippingPercentages> getTippingPercentagesProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    private Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

    private Provider<GetUserAddresses> getUserAddressesProvider;

    private Provider<GetUserInfo> getUserInfoProvider;

    private Provider<GetVoucher> getVoucherProvider;

    private Provider<GoogleAutocompleteRepositoryImpl> googleAutocompleteRepositoryImplProvider;

    private Provider<GoogleDetailsRepositoryImpl> googleDetailsRepositoryImplProvider;
    /**
     * PlaceOrder is the only use-case field declared ahead of the repository and data-source
     * fields. Declaration order has no effect at runtime, but assignment order does: a provider
     * that captures another provider field must be assigned after that field, or it captures null.
     */
    private Provider<PlaceOrder> placeOrderProvider;

    /**
     * Despite its name, this field is typed Provider<InboxRepository>, not an order-history type.
     * Consumers look a dependency up by its declared type, so this field serves InboxRepository
     * requests. It is separate from orderHistoryRepositoryImplProvider below.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

    private Provider<RestaurantListItemLegacyConverter> restaurantListItemLegacyConverterProvider;

    private Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

    private Provider<SetCountry> setCountryProvider;

    /**
     * Both the InboxRepository interface and its implementation type have their own provider
     * fields. A request for the interface and a request for InboxRepositoryImpl can therefore
     * resolve through different providers. Do not assume they hand out the same object unless both
     * are wired to one shared provider.
     */
    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<IsLoggedIn> isLoggedInProvider;

    private Provider<IsRestaurantOpen> isRestaurantOpenProvider;

    private Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<GooglePlacesDataSource> provideGooglePlacesDataSourceProvider;

    private Provider<IsBackPressEnabled> isBackPressEnabledProvider;

    private Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

    private Provider<RestaurantListRemoteDataSource>
        provideRestaurantListRemoteDataSourceProvider;

    private Provider<ReverseGeocodeRepositoryImpl> reverseGeocodeRepositoryImplProvider;

    private Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

    private Provider<IsPromotionBannerOnBottomABTest>
        isPromotionBannerOnBottomABTestProvider;

    private Provider<ReverseGeocodeDataSource> provideReverseGeocodeDatasourceProvider;

    private Provider<RegisterUser> registerUserProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl>
        placeTippingPaymentRepositoryImplProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

    private Provider<SetDeliveryNote> setDeliveryNoteProvider;

    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryImplProvider;

    private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

    private Provider<SetCurrentOrder> setCurrentOrderProvider;

    private Provider<ReloadInbox> reloadInboxProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider;

    private Provider<ReorderDataRepositoryImpl> reorderDataRepositoryImplProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<SavedOnTopABTest> savedOnTopABTestProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<SetAllowanceReference> setAllowanceReferenceProvider;

    private Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

    private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

    private Provider<RestaurantsSearchViewModel> restaurantsSearchViewModelProvider;

    private Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

    private Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

    private Provider<SetBasket> setBasketProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<OrderFlowTimeoutRepositoryImpl> orderFlowTimeoutRepositoryImplProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<IsCyleRexEnabled> isCyleRexEnabledProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<GoogleRequestHelper> googleRequestHelperProvider;

    private Provider<SidebarViewModel> sidebarViewModelProvider;

    private Provider<PrefillCheckoutPage> prefillCheckoutPageProvider;

    private Provider<MenuRulesService> provideMenuRulesServiceProvider;

    private Provider<RevampedTipDriverInfoViewModel> revampedTipDriverInfoViewModelProvider;

    private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

    /**
     * Typed by the library class LockableIdlingResource, not by a domain type. Any other
     * LockableIdlingResource binding added to this component would have to be kept apart from this
     * one by name alone.
     */
    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryImplProvider;

    private Provider<HygieneRatingRemoteDataSource> hygieneRatingRemoteDataSourceProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<IsValidPostcode> isValidPostcodeProvider;

    private Provider<IsValidFullName> isValidFullNameProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<RestaurantListRepositoryImpl> restaurantListRepositoryImplProvider;

    private Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

    private Provider<PlaceOrderRemoteDataSource> placeOrderRemoteDataSourceProvider;

    private Provider<GroceryItemDetailsViewModel> groceryItemDetailsViewModelProvider;

    private Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

    private Provider<IsValidPaymentMethod> isValidPaymentMethodProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<HygieneRatingService> provideHygieneRatingServiceProvider;

    private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

    private Provider<RecurringPaymentRemoteDataSource>
        recurringPaymentRemoteDataSourceProvider;

    /**
     * Feature-flag lookups for the use cases declared here, such as isCyleRexEnabledProvider
     * and isBackPressEnabledProvider, depend on this client. It has to be assigned before any
     * provider that captures it is assigned.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    /**
     * Declared as a bare Provider<String>. The compiler cannot tell it apart from any other String
     * provider, so swapping it with another String field would still type-check. Keep the field
     * name and the assignment matched by hand.
     */
    private Provider<String> provideGoogleAPIKeyFallbackProvider;

    private Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

    private Provider<LocationHistoryRepositoryImpl> locationHistoryRepositoryImplProvider;

    private Provider<IsGroceriesBannerEnabled> isGroceriesBannerEnabledProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<IsValidStreetNameAndHouseNumber>
        isValidStreetNameAndHouseNumberProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<LoyaltyModalUiMapper> loyaltyModalUiMapperProvider;

    private Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider;

    private Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

    private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

    private Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider;

    private Provider<SelectAllowance> selectAllowanceProvider;

    private Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

    private Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<IsValidEmailAddress> isValidEmailAddressProvider;

    private Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider;

    private Provider<IsValidCity> isValidCityProvider;

    private Provider<ImpressumDataSource> impressumDataSourceProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

    private Provider<RecurringPaymentRepositoryImpl> recurringPaymentRepositoryImplProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<RecurringPaymentAuthenticationViewModel>
        recurringPaymentAuthenticationViewModelProvider;

    private Provider<RecurringPaymentInformationViewModel>
        recurringPaymentInformationViewModelProvider;

    private Provider<MarkMessageRead> markMessageReadProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Typed by the NewsletterOptInRepository type, while
     * newsletterSubscriptionRepositoryImplProvider below is typed by an implementation class.
     * These are two separate bindings in this component, even though both concern the newsletter.
     */
    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<MenuHeaderUrlLocalDataSource>
        provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<RevampedOrderDetailsViewModel> revampedOrderDetailsViewModelProvider;

    /**
     * Order details come from both a local and a remote source, declared as separate fields below:
     * provideOrderDetailLocalDataSourceProvider and providesOrderDetailsRemoteDataSourceProvider.
     * Both must be assigned before this repository's provider is assigned, if it captures them.
     */
    private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

    private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

    private Provider<RevampedTipDriverViewModel> revampedTipDriverViewModelProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl>
        newsletterSubscriptionRepositoryImplProvider;

    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

    private Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider;

    private Provider<MenucardSearchViewModel> menucardSearchViewModelProvider;

    private Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

    /**
     * Declared type is RestaurantListLocalDataSource, although the field name says "Memory".
     * Requests are matched by the declared type, so this field answers local restaurant-list data
     * source lookups.
     */
    private Provider<RestaurantListLocalDataSource>
        provideRestaurantListMemoryDataSourceProvider;

    private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<SavePersonalDetails> savePersonalDetailsProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

    private Provider<RemoveVoucher> removeVoucherProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource>
        newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<ResendVerificationEmail> resendVerificationEmailProvider;

    /**
     * The single-restaurant repository is kept apart from restaurantListRepositoryImplProvider.
     * Each is backed by its own remote data source field:
     * provideRestaurantRemoteDataSourceProvider and provideRestaurantListRemoteDataSourceProvider.
     */
    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

    private Provider<SetReorderData> setReorderDataProvider;

    private Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider;

    private Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;
    /**
     * Self reference kept so provider factories created in the initialize methods can capture this
     * component before the constructor returns.
     */
    private final OrderFlowComponentImpl orderFlowComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<VerifyAccountViewModel> verifyAccountViewModelProvider;

    private Provider<VoucherDetailsViewModel> voucherDetailsViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<TippingPaymentRepositoryImpl> tippingPaymentRepositoryImplProvider;

    private Provider<TippingPaymentStatusDataSource> tippingPaymentStatusDataSourceProvider;

    private Provider<TippingPaymentStatusRepositoryImpl> tippingPaymentStatusRepositoryImplProvider;

    private Provider<TippingPlacePaymentDataSource> tippingPlacePaymentDataSourceProvider;

    private Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationOnCheckoutProvider;

    private Provider<UserAddressUiMapper> userAddressUiMapperProvider;

    private Provider<ValidateCashComposition> validateCashCompositionProvider;

    private Provider<VoucherRemoteDataSource> voucherRemoteDataSourceProvider;

    private Provider<VoucherRepositoryImpl> voucherRepositoryImplProvider;

    /**
     * The component is only created through its parent, which passes itself in. The testing module
     * is handed to every initialize step so bindings can come from it.
     */
    private OrderFlowComponentImpl(DaggerAppComponent appComponent,
        AppTestingModule appTestingModuleParam) {
      // This must be assigned before any initialize call. The providers built there read
      // appComponent providers, and a null parent here would fail on the first lookup.
      this.appComponent = appComponent;

      // Initialization is split into four methods, likely to stay under the JVM method size limit.
      // The order matters: a later step may wire providers assigned by an earlier one, and running
      // them out of order would leave null fields captured inside factories.
      initialize(appTestingModuleParam);
      initialize2(appTestingModuleParam);
      initialize3(appTestingModuleParam);
      initialize4(appTestingModuleParam);
    }

    /**
     * A new use case is built on each call. The repository comes from its provider, so whether it
     * is shared depends on that binding's scope, not on this method.
     */
    private SetCurrentOrder setCurrentOrder() {
      return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
    }

    /**
     * Keys are the concrete ViewModel classes. The raw Provider casts are needed because
     * Provider<Subtype> is not a Provider<ViewModel> under Java generics. Each key must appear
     * once, since MapBuilder rejects or overwrites a duplicate key. When a ViewModel is added, the
     * entry and the capacity passed below must both be updated.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity of 38 matches the number of entries put below. A mismatch does not break the
      // map, but it resizes or wastes space.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(38)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(RestaurantsSearchViewModel.class, (Provider) restaurantsSearchViewModelProvider)
          .put(RestaurantListViewModel.class, (Provider) restaurantListViewModelProvider)
          .put(MenuViewModel.class, (Provider) menuViewModelProvider)
          .put(RestaurantInfoViewModel.class, (Provider) restaurantInfoViewModelProvider)
          .put(AdditivesAllergensViewModel.class, (Provider) additivesAllergensViewModelProvider)
          .put(MenucardSearchViewModel.class, (Provider) menucardSearchViewModelProvider)
          .put(CheckoutOverviewViewModel.class, (Provider) checkoutOverviewViewModelProvider)
          .put(SidebarViewModel.class, (Provider) sidebarViewModelProvider)
          .put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider)
          .put(BasketViewModel.class, (Provider) basketViewModelProvider)
          .put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider)
          .put(VerifyAccountViewModel.class, (Provider) verifyAccountViewModelProvider)
          .put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider)
          .put(InboxViewModel.class, (Provider) inboxViewModelProvider)
          .put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider)
          .put(PersonalDetailsViewModel.class, (Provider) personalDetailsViewModelProvider)
          .put(CheckoutFormDetailsViewModel.class, (Provider) checkoutFormDetailsViewModelProvider)
          .put(NewsletterOptInViewModel.class, (Provider) newsletterOptInViewModelProvider)
          .put(AllowanceOverviewViewModel.class, (Provider) allowanceOverviewViewModelProvider)
          .put(PromotionsViewModel.class, (Provider) promotionsViewModelProvider)
          .put(PaymentMethodSelectionViewModel.class, (Provider) paymentMethodSelectionViewModelProvider)
          .put(PaymentMethodViewModel.class, (Provider) paymentMethodViewModelProvider)
          .put(AllowanceViewModel.class, (Provider) allowanceViewModelProvider)
          .put(AddVoucherViewModel.class, (Provider) addVoucherViewModelProvider)
          .put(VoucherDetailsViewModel.class, (Provider) voucherDetailsViewModelProvider)
          .put(RecurringPaymentInformationViewModel.class, (Provider) recurringPaymentInformationViewModelProvider)
          .put(RecurringPaymentAuthenticationViewModel.class, (Provider) recurringPaymentAuthenticationViewModelProvider)
          .put(RevampedOrderDetailsViewModel.class, (Provider) revampedOrderDetailsViewModelProvider)
          .put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider)
          .put(TipDriverViewModel.class, (Provider) tipDriverViewModelProvider)
          .put(RevampedTipDriverViewModel.class, (Provider) revampedTipDriverViewModelProvider)
          .put(RevampedTipDriverInfoViewModel.class, (Provider) revampedTipDriverInfoViewModelProvider)
          .put(ReceiptViewModel.class, (Provider) receiptViewModelProvider)
          .put(LoyaltyViewModel.class, (Provider) loyaltyViewModelProvider)
          .put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider)
          .put(GroceryItemDetailsViewModel.class, (Provider) groceryItemDetailsViewModelProvider)
          .put(TakeawayPayOverviewViewModel.class, (Provider) takeawayPayOverviewViewModelProvider)
          .build();
    }

    /**
     * The map is rebuilt on every call, so each factory gets its own map. The map only holds
     * providers, so ViewModel instances are created lazily when the factory asks for a class. A
     * class with no entry gets no provider from this map.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The data source comes from the parent graph, so the repository wraps the same app-level
     * source that other components see. The repository itself is new on each call.
     */
    private DeepLinkRepository deepLinkRepository() {
      return new DeepLinkRepository((DeepLinkDataSource) appComponent.deepLinkDataSourceProvider.get());
    }

    /**
     * This uses the same provider as Logout and the inbox bindings, so the reload and the logout
     * act on the same repository binding.
     */
    private ReloadInbox reloadInbox() {
      return new ReloadInbox(provideOrderHistoryRepositoryProvider.get());
    }

    /**
     * The memory data source is held by the parent. Form mode state survives this component being
     * discarded, even though each call builds a new repository around it.
     */
    private CheckoutFormModeRepository checkoutFormModeRepository() {
      return new CheckoutFormModeRepository((CheckoutFormModeMemoryDataSource) appComponent.provideCheckoutFormModeMemoryDataSourceProvider.get());
    }

    /**
     * The database comes from the parent graph. Every local data source built here shares that one
     * database object instead of opening its own.
     */
    private DeliveryAddressLocalDataSource deliveryAddressLocalDataSource() {
      return new DeliveryAddressLocalDataSource((ApplicationDatabase) appComponent.providesApplicationDatabaseProvider.get());
    }

    /**
     * A new local data source, and so a new repository, is created on every call. Only the
     * database underneath is shared.
     */
    private DeliveryAddressRepository deliveryAddressRepository() {
      return new DeliveryAddressRepository(deliveryAddressLocalDataSource());
    }

    /**
     * Logout takes every repository that holds user or session state: user, authentication,
     * dine-in, inbox, personal details, delivery note, form mode, order time, delivery address,
     * allowance, promotions, user flag and recent search. A repository that keeps per-user data
     * must be added here, or its data outlives a logout. The order of the arguments must match the
     * Logout constructor.
     */
    private Logout logout() {
      return new Logout((com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get(), appComponent.authenticationRepositoryImpl(), bindDineInRepositoryProvider.get(), provideOrderHistoryRepositoryProvider.get(), appComponent.personalDetailsRepository(), bindDeliveryNoteRepositoryProvider.get(), checkoutFormModeRepository(), checkoutOrderTimeRepositoryProvider.get(), deliveryAddressRepository(), bindTakeawayPayAllowanceRepositoryProvider.get(), bindPromotionsRepositoryProvider.get(), (UserFlagRepository) appComponent.bindUserFlagRepositoryProvider.get(), bindRecentSearchRepositoryProvider.get());
    }

    /**
     * Backed by the app-level local data source, so the prefilled address is shared across
     * component instances.
     */
    private PrefillAddressRepository prefillAddressRepository() {
      return new PrefillAddressRepository((PrefillAddressLocalDataSource) appComponent.prefillAddressLocalDataSourceProvider.get());
    }

    /**
     * The token, country and language repositories all come from the parent graph. The legacy
     * token lookup therefore sees the same country and language choice as the rest of the app.
     */
    private GetTokenLegacy getTokenLegacy() {
      return new GetTokenLegacy((TokenRepository) appComponent.bindTokenRepositoryProvider.get(), (CountryRepository) appComponent.countryRepositoryImplProvider.get(), (LanguageRepository) appComponent.languageRepositoryImplProvider.get());
    }

    /**
     * Wires every provider in dependency order. A factory captures the Provider objects passed to
     * it when it is created, not the fields that held them. Each field must therefore be assigned
     * before any line that passes it on. Moving a line above its dependencies would hand a null
     * provider to that factory, which only fails later on get(). The appComponent providers read
     * here must already be set up, since they are captured the same way.
     */
    private void initialize(final AppTestingModule appTestingModuleParam) {
      // SingleCheck.provider caches the first object returned by get() and returns it from then
      // on. So the current-orders repository and its local data source are each shared across the
      // whole component. With the plain factory alone, every injection point would get a fresh
      // instance with its own state. Under concurrent first calls, more than one instance may be
      // created, but only one is kept afterwards.
      this.bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) (currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) (ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create((Provider) appComponent.provideOrderDataDaoProvider, (Provider) (OrderDataMapper_Factory.create())))))));
      // Cached so that the splash, restaurant list and menu view models all read the order flow
      // through one GetOrderFlow instance.
      this.getOrderFlowProvider = SingleCheck.provider((Provider) GetOrderFlow_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      // This mapper is not cached. Each PaymentMethodDataMapper built on line 296 gets a new
      // sub-payment mapper, which is fine only as long as the mapper holds no state.
      this.subPaymentDataMapperProvider = SubPaymentDataMapper_Factory.create();
      // The mapper chain is unscoped, so each get() rebuilds the whole chain. Only the repository
      // on line 297 is cached, and it holds one mapper for its whole lifetime.
      this.paymentsDataModelMapperProvider = PaymentsDataModelMapper_Factory.create((Provider) (paymentMethodDataMapperProvider = PaymentMethodDataMapper_Factory.create((Provider) (PaymentStatusDataMapper_Factory.create()), (Provider) (PaymentsOrderModeDataMapper_Factory.create()), (Provider) subPaymentDataMapperProvider, (Provider) (IconDataMapper_Factory.create()))));
      // One cached payment repository backs payment loading, order totals, cash validation and
      // restaurant payment methods. As a result, a selected payment or sub-payment stored through
      // one of them is visible to the others.
      this.bindPaymentRepositoryProvider = SingleCheck.provider((Provider) (paymentMethodRepositoryImplProvider = PaymentMethodRepositoryImpl_Factory.create((Provider) appComponent.selectedPaymentLocalDataSourceProvider, (Provider) appComponent.paymentsRemoteDataSourceProvider, (Provider) appComponent.bindPaymentsInMemoryDataSourceProvider, (Provider) paymentsDataModelMapperProvider, (Provider) appComponent.idealBanksRemoteDataSourceProvider, (Provider) appComponent.bindIdealBanksMemoryDataSourceProvider, (Provider) appComponent.bindLocalPaymentMethodDataSourceProvider, (Provider) appComponent.bindSelectedSubPaymentMemoryDataSourceProvider, (Provider) appComponent.bindFeatureToggleManagerProvider)));
      // Receives the cached repository from line 297, so that provider has to be assigned first.
      this.loadPaymentMethodsProvider = LoadPaymentMethods_Factory.create((Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) bindPaymentRepositoryProvider);
      // Takes getOrderFlowProvider and loadPaymentMethodsProvider from the fields set above. Each
      // view model instance gets new instances of the unscoped use cases and mappers.
      this.splashViewModelProvider = SplashViewModel_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.getOrderModeProvider, this.getOrderFlowProvider, this.loadPaymentMethodsProvider, (Provider) appComponent.bindUserFlagRepositoryProvider, (Provider) appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.bindUserRepositoryProvider, (Provider) (AnalyticsDeliveryTypeMapper_Factory.create()), (Provider) appComponent.provideCoroutineContextProvider, (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      // Unscoped. Both the restaurant search view model and the restaurant list view model get
      // their own ETARangeEnabled instances.
      this.eTARangeEnabledProvider = ETARangeEnabled_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindFeatureToggleManagerProvider);
      this.restaurantsSearchViewModelProvider = RestaurantsSearchViewModel_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.provideCoroutineContextProvider, this.eTARangeEnabledProvider, (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      // The location history repository is cached here, so every consumer in this component works
      // with the same instance over the same database.
      this.bindLocationHistoryRepositoryProvider = SingleCheck.provider((Provider) (locationHistoryRepositoryImplProvider = LocationHistoryRepositoryImpl_Factory.create((Provider) appComponent.providesLocationHistoryDatabaseProvider)));
      this.restaurantListItemLegacyConverterProvider = RestaurantListItemLegacyConverter_Factory.create((Provider) FreeDeliveryFromConverter_Factory.create());
      // The remote source and the converter chain are built once on first use and then reused for
      // every restaurant list request.
      this.provideRestaurantListRemoteDataSourceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory.create(appComponent.requestHelperProvider, restaurantListItemLegacyConverterProvider));
      this.provideRestaurantListMemoryDataSourceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory.create());
      // Kept in a local variable as well as the field because the same cached provider is passed
      // to two repositories, on line 307 and line 341. Both therefore read and write one menu
      // header URL store. Giving either repository its own provider would split that state.
      Provider provider_ = this.provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      // The repository combines remote, memory and menu header sources. All three are
      // SingleCheck-cached, so the memory cache survives between list loads for as long as this
      // component lives.
      this.bindRestaurantListRepositoryProvider = SingleCheck.provider((Provider) (restaurantListRepositoryImplProvider = RestaurantListRepositoryImpl_Factory.create(provideRestaurantListRemoteDataSourceProvider, provideRestaurantListMemoryDataSourceProvider, (Provider) provider_)));
      // Unscoped. Every GetRestaurantList instance gets a new prefill address repository over the
      // shared app-level local source.
      this.prefillAddressRepositoryProvider = PrefillAddressRepository_Factory.create(appComponent.prefillAddressLocalDataSourceProvider);
      this.featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create((Provider) appComponent.applicationProvider);
      // The feature flag client is cached and shared by GetRestaurantList, the restaurant list
      // view model and the menu view model. The disk source from line 309 is unscoped, but the
      // client is built only once, so it captures a single disk source instance.
      this.provideFeatureFlagClientProvider = SingleCheck.provider((Provider) TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponent.featureFlagMemorySourceProvider, (Provider) featureFlagDiskSourceImplProvider));
      // Wraps the app-level feature manager in a local cache. Every feature check in this
      // component (dish search, back press, minimum delivery cost, age verification) goes through
      // one instance.
      this.bindFeatureManagerProvider = SingleCheck.provider((Provider) appComponent.remoteFeatureManagerProvider);
      // Cached, so all users share one DomainConstants object.
      this.domainConstantsProvider = SingleCheck.provider((Provider) DomainConstants_Factory.create());
      this.getRestaurantListProvider = GetRestaurantList_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) bindRestaurantListRepositoryProvider, (Provider) appComponent.favoriteRepositoryImplProvider, (Provider) appComponent.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, provideFeatureFlagClientProvider, bindFeatureManagerProvider, (Provider) appComponent.userLocationProvider, domainConstantsProvider);
      this.provideAddressFormatterProvider = SingleCheck.provider((Provider) AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponent.addressFormattingModule));
      this.getSelectedLocationProvider = GetSelectedLocation_Factory.create((Provider) appComponent.bindSelectedLocationRepositoryProvider);
      // The request helper is assigned inside the call because the places data source is its only
      // user here. The data source itself is cached, so the helper is created at most once through
      // this path.
      this.provideGooglePlacesDataSourceProvider = SingleCheck.provider((Provider) GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory.create(googleRequestHelperProvider = GoogleRequestHelper_Factory.create((Provider) appComponent.takeawayConfigurationProvider)));
      // Kept as a local typed as the concrete factory so it can be passed on line 318. This
      // reverse geocode source is not cached, so each repository construction would get a new one,
      // but the repository itself is cached.
      GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory provideReverseGeocodeDatasourceProvider = (GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory) (this.provideReverseGeocodeDatasourceProvider = GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory.create(appComponent.requestHelperProvider));
      // One cached reverse geocode repository. It combines the places data source from line 316
      // with the geocode source from line 317.
      this.bindReverseGeocodeRepositoryProvider = SingleCheck.provider((Provider) (reverseGeocodeRepositoryImplProvider = ReverseGeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider, (Provider) provideReverseGeocodeDatasourceProvider)));
      // The fallback key provider is cached after its first read from the application.
      this.provideGoogleAPIKeyFallbackProvider = SingleCheck.provider((Provider) GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory.create((Provider) appComponent.applicationProvider));
      this.getReverseGeocodeResultProvider = GetReverseGeocodeResult_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) bindReverseGeocodeRepositoryProvider, provideGoogleAPIKeyFallbackProvider);
      // The inbox data source is cached so the inbox repository and anything else bound to
      // ITakeawayInboxDataSource share its state.
      this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) (takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create((Provider) appComponent.applicationProvider)));
      // The cached InboxRepositoryImpl is exposed through provideOrderHistoryRepositoryProvider.
      // ReloadInbox and the restaurant list view model therefore see the same inbox repository.
      this.provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider, (Provider) appComponent.provideLeanplumHelperProvider)));
      this.reloadInboxProvider = ReloadInbox_Factory.create(provideOrderHistoryRepositoryProvider);
      // The set and read use cases for the dine-in badge both go through the app-level user flag
      // repository. A click recorded by one is what the other reads.
      this.setDineInBadgeClickedProvider = SetDineInBadgeClicked_Factory.create((Provider) appComponent.bindUserFlagRepositoryProvider);
      this.shouldShowDineInBadgeProvider = ShouldShowDineInBadge_Factory.create((Provider) appComponent.bindUserFlagRepositoryProvider);
      this.isCyleRexEnabledProvider = IsCyleRexEnabled_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.isBackPressEnabledProvider = IsBackPressEnabled_Factory.create(bindFeatureManagerProvider);
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create((Provider) appComponent.applicationProvider);
      this.isMinimumDeliveryCostFromEnabledProvider = IsMinimumDeliveryCostFromEnabled_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.isGroceriesBannerEnabledProvider = IsGroceriesBannerEnabled_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindFeatureToggleManagerProvider);
      // The A/A experiment and the promotion banner test both read from the app-level remote
      // experiment manager and the country repository.
      this.activateAToAExperimentProvider = ActivateAToAExperiment_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.remoteExperimentManagerProvider);
      this.isPromotionBannerOnBottomABTestProvider = IsPromotionBannerOnBottomABTest_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.remoteExperimentManagerProvider);
      // Argument order must match RestaurantListViewModel's constructor parameters exactly. Many
      // arguments are raw-cast, so a swapped pair of providers would not be caught at compile time
      // and would only fail at runtime with a class cast.
      this.restaurantListViewModelProvider = RestaurantListViewModel_Factory.create((Provider) appComponent.provideCoroutineContextProvider, (Provider) appComponent.bindConfigRepositoryProvider, (Provider) bindLocationHistoryRepositoryProvider, (Provider) appComponent.favoriteRepositoryImplProvider, getRestaurantListProvider, provideAddressFormatterProvider, getSelectedLocationProvider, (Provider) bindFeatureManagerProvider, (Provider) appComponent.setOrderModeAndOrderFlowProvider, this.loadPaymentMethodsProvider, this.getOrderFlowProvider, this.getReverseGeocodeResultProvider, (Provider) provideOrderHistoryRepositoryProvider, reloadInboxProvider, (Provider) (AnalyticsDeliveryTypeMapper_Factory.create()), (Provider) appComponent.bindBasketRepositoryProvider, (Provider) (AnalyticsListScrollDepthMapper_Factory.create()), setDineInBadgeClickedProvider, shouldShowDineInBadgeProvider, isCyleRexEnabledProvider, isBackPressEnabledProvider, (Provider) provideFeatureFlagClientProvider, (Provider) accessibilityUtilsProvider, (Provider) isMinimumDeliveryCostFromEnabledProvider, (Provider) eTARangeEnabledProvider, isGroceriesBannerEnabledProvider, activateAToAExperimentProvider, isPromotionBannerOnBottomABTestProvider, (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      this.impressumDataSourceProvider = ImpressumDataSource_Factory.create((Provider) appComponent.fastlyRequestHelperProvider);
      // The impressum repository is cached, so the menu and restaurant info screens share one
      // repository over the same cache database.
      this.bindImpressumRepositoryProvider = SingleCheck.provider((Provider) (impressumRepositoryImplProvider = ImpressumRepositoryImpl_Factory.create(impressumDataSourceProvider, (Provider) appComponent.providesCacheDatabaseProvider)));
      this.getImpressumProvider = GetImpressum_Factory.create((Provider) bindImpressumRepositoryProvider);
      // The menu repository and its remote source are cached. Menu, order total, minimum order
      // value and cash validation logic all work against the same menu state.
      this.bindMenuRepositoryProvider = SingleCheck.provider((Provider) (menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create((Provider) (menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponent.fastlyRequestHelperProvider, (Provider) RestaurantDataCheckoutLegacyConverter_Factory.create(), (Provider) MenuLegacyConverter_Factory.create())), (Provider) appComponent.providesApplicationDatabaseProvider)));
      this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponent.fastlyRequestHelperProvider));
      // The delivery area service is cached. The DeliveryAreaRemoteDataSource wrapping it is not,
      // so each restaurant repository construction gets a new wrapper around the one service.
      this.deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create((Provider) (provideDeliveryAreaServiceProvider = SingleCheck.provider((Provider) DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create((Provider) appComponent.applicationProvider, (Provider) appComponent.takeawayConfigurationProvider))));
      // A three-level mapper chain, all unscoped: cost range mapping inside delivery area mapping
      // inside delivery area info mapping. The BigDecimal transform sits at the innermost level.
      this.deliveryAreaInfoMapperProvider = DeliveryAreaInfoMapper_Factory.create((Provider) (deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create((Provider) (deliveryCostRangeMapperProvider = DeliveryCostRangeMapper_Factory.create((Provider) BigDecimalTransform_Factory.create())))));
      // The central cached restaurant repository. provider_ here is the same menu header source
      // used by the restaurant list repository on line 307. The repository is passed to most of
      // the checkout use cases below, so the menu, checkout and info screens all read one
      // restaurant state.
      this.bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) (restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider, (Provider) appComponent.providesApplicationDatabaseProvider, provider_, (Provider) appComponent.restaurantLocalDataSourceProvider, (Provider) appComponent.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, (Provider) appComponent.deliveryAreaMemoryDataSourceProvider, (Provider) deliveryAreaInfoMapperProvider)));
      // Combines the cached menu and restaurant repositories with app-level server time and
      // config.
      this.getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create((Provider) bindMenuRepositoryProvider, (Provider) bindRestaurantRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.bindConfigRepositoryProvider);
      // The menu rules service and repository are cached. The memory data source inside the
      // repository is created once along with it. The remote source and the mapper are unscoped,
      // but they are captured only once.
      this.bindMenuRulesRepositoryProvider = SingleCheck.provider((Provider) (menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create((Provider) (menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create((Provider) (provideMenuRulesServiceProvider = SingleCheck.provider((Provider) MenuModule_Companion_ProvideMenuRulesServiceFactory.create((Provider) appComponent.applicationProvider, (Provider) appComponent.takeawayConfigurationProvider))))), (Provider) MenuRulesMemoryDataSource_Factory.create(), (Provider) MenuRulesMapper_Factory.create())));
      // Both GetMenuRules and the age restriction and add-to-basket use cases below use this one
      // cached rules repository.
      this.getMenuRulesProvider = GetMenuRules_Factory.create((Provider) bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.getServerTimeProvider = GetServerTime_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider);
      this.getBasketProvider = GetBasket_Factory.create((Provider) appComponent.bindBasketRepositoryProvider);
      this.setBasketProvider = SetBasket_Factory.create((Provider) appComponent.bindBasketRepositoryProvider);
      this.isRestaurantOpenProvider = IsRestaurantOpen_Factory.create((Provider) appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      // Cached, so the cash composition chosen at checkout stays visible to
      // ValidateCashComposition and GetOrderTotal.
      this.bindCashCompositionRepositoryProvider = SingleCheck.provider((Provider) (cashCompositionRepositoryImplProvider = CashCompositionRepositoryImpl_Factory.create((Provider) SelectedCashCompositionMemoryDataSource_Factory.create())));
      // Cached, so a selected allowance and its reference are kept for the life of this component
      // and seen by GetOrderTotal.
      this.bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) (allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create((Provider) SelectedAllowanceMemoryDataSource_Factory.create(), (Provider) AllowanceReferenceMemoryDataSource_Factory.create())));
      // Both the voucher repository and its remote check source are cached. The voucher data
      // source is bound to the generic WsRequestDataSource type, so it is stored in
      // bindCheckVoucherDataSourceProvider.
      this.bindVoucherRepositoryProvider = SingleCheck.provider((Provider) (voucherRepositoryImplProvider = VoucherRepositoryImpl_Factory.create(bindCheckVoucherDataSourceProvider = SingleCheck.provider((Provider) (voucherRemoteDataSourceProvider = VoucherRemoteDataSource_Factory.create(appComponent.requestHelperProvider))), (Provider) appComponent.bindSelectedVoucherDataSourceProvider, (Provider) VoucherApiModelMapper_Factory.create())));
      // GetOrderTotal takes the cached payment, cash, allowance, voucher, menu and restaurant
      // repositories. A total computed here reflects the same selections made through the other
      // checkout use cases.
      this.getOrderTotalProvider = GetOrderTotal_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, (Provider) appComponent.bindUserRepositoryProvider, (Provider) appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, (Provider) PaymentMapper_Factory.create(), (Provider) VoucherMapper_Factory.create());
      this.isMinimumOrderValueReachedProvider = IsMinimumOrderValueReached_Factory.create((Provider) appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, (Provider) appComponent.bindBasketRepositoryProvider, bindMenuRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.addProductToBasketProvider = AddProductToBasket_Factory.create((Provider) appComponent.bindBasketRepositoryProvider, bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      // Uses the same cached cash composition repository as line 352, so validation and the order
      // total see one selection.
      this.validateCashCompositionProvider = ValidateCashComposition_Factory.create(bindCashCompositionRepositoryProvider, (Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.bindBasketRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, bindPaymentRepositoryProvider);
      this.isProductAgeRestrictedProvider = IsProductAgeRestricted_Factory.create(bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.getRestaurantPaymentMethodsProvider = GetRestaurantPaymentMethods_Factory.create(bindRestaurantRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindUserRepositoryProvider, (Provider) appComponent.bindUserInfoRepositoryProvider, bindPaymentRepositoryProvider);
      // The menu view model gathers all the checkout use cases built above. Every one must be
      // assigned before this line, or the factory captures null providers.
      this.menuViewModelProvider = MenuViewModel_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, getImpressumProvider, getMenuAndRestaurantProvider, getMenuRulesProvider, bindRestaurantRepositoryProvider, getServerTimeProvider, this.getOrderFlowProvider, (Provider) appComponent.getOrderModeProvider, getBasketProvider, setBasketProvider, isRestaurantOpenProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, addProductToBasketProvider, validateCashCompositionProvider, isProductAgeRestrictedProvider, isAgeVerificationEnabledProvider, getRestaurantPaymentMethodsProvider, (Provider) (ImpressumUiMapper_Factory.create()), (Provider) (ConsentRequiredUiMapper_Factory.create()), (Provider) (AnalyticsDeliveryTypeMapper_Factory.create()), (Provider) (AnalyticsListScrollDepthMapper_Factory.create()), provideFeatureFlagClientProvider, (Provider) appComponent.provideCoroutineContextProvider, (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      this.getDeliveryDetailsProvider = GetDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider, (Provider) appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider);
      // The hygiene rating service is cached. The repository and remote source around it are
      // unscoped and rebuilt on each get().
      this.hygieneRatingRepositoryProvider = HygieneRatingRepository_Factory.create((Provider) (hygieneRatingRemoteDataSourceProvider = HygieneRatingRemoteDataSource_Factory.create((Provider) (provideHygieneRatingServiceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideHygieneRatingServiceFactory.create((Provider) appComponent.applicationProvider, (Provider) appComponent.takeawayConfigurationProvider))))));
      this.getHygieneRatingProvider = GetHygieneRating_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, (Provider) hygieneRatingRepositoryProvider);
      // Shares getImpressumProvider with the menu view model. The impressum repository underneath
      // is the cached one from line 335.
      this.restaurantInfoViewModelProvider = RestaurantInfoViewModel_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.provideCoroutineContextProvider, getImpressumProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, (Provider) (ImpressumUiMapper_Factory.create()), (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      // Reads through the same app-level Fastly request helper as the menu, impressum and
      // restaurant remote sources.
      this.additivesAllergensDataSourceProvider = AdditivesAllergensDataSource_Factory.create((Provider) appComponent.fastlyRequestHelperProvider);
    }

        // Wires the checkout, account, sidebar, address search and inbox providers of the order flow graph.
        private void initialize2(final AppTestingModule appTestingModule) {
            // Order matters throughout this method. Each create call receives the current value of
            // a provider field, not the field itself. If a field is still null when it is passed,
            // the factory keeps that null, and the failure only shows up later when an instance is
            // requested. additivesAllergensDataSourceProvider must therefore be assigned before
            // this line runs.
            this.additivesAllergensRepositoryImplProvider = ((Provider) AdditivesAllergensRepositoryImpl_Factory.create(additivesAllergensDataSourceProvider, appComponent.providesCacheDatabaseProvider, AdditivesAllergensMapper_Factory.create()));
            // SingleCheck caches the first instance it produces and returns it on every later
            // get(). Every consumer of bindAdditivesAllergensRepositoryProvider in this component
            // therefore shares one repository, while the unwrapped Impl provider above would build
            // a new one on each call. The raw cast lets the Impl provider stand in for the
            // interface type.
            this.bindAdditivesAllergensRepositoryProvider = SingleCheck.provider((Provider) additivesAllergensRepositoryImplProvider);
            this.getAdditivesAllergensProvider = GetAdditivesAllergens_Factory.create(bindAdditivesAllergensRepositoryProvider);
            // View-model providers are not wrapped in SingleCheck, so each get() builds a fresh
            // view model. Only the repositories and use cases they receive, where those are
            // cached, are shared.
            this.additivesAllergensViewModelProvider = AdditivesAllergensViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getAdditivesAllergensProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.isFuzzyWuzzySearchEnabledProvider = IsFuzzyWuzzySearchEnabled_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.takeawayConfigurationProvider, bindFeatureManagerProvider);
            this.menucardSearchViewModelProvider = MenucardSearchViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, isFuzzyWuzzySearchEnabledProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.getAvailableTimesForOrderProvider = GetAvailableTimesForOrder_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
            // The order-time repository is cached so that the getter and setter below, and
            // PlaceOrder further down, all work on one instance. Without the cache, a time set by
            // SetSelectedOrderTime would go to an instance that GetSelectedOrderTime never reads.
            this.checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(appComponent.checkoutOrderTimeLocalDataSourceProvider));
            this.getUnavailableProductsForBasketProvider = GetUnavailableProductsForBasket_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, checkoutOrderTimeRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
            // Both the get and set use cases are cached and are built on the same cached
            // repository. Their order after line 247 is required, since both capture
            // checkoutOrderTimeRepositoryProvider at the moment they are created.
            this.getSelectedOrderTimeProvider = SingleCheck.provider(GetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
            this.setSelectedOrderTimeProvider = SingleCheck.provider(SetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider));
            this.isValidFullNameProvider = IsValidFullName_Factory.create(appComponent.personalDetailsRepositoryProvider, FullNameValidator_Factory.create());
            this.isValidEmailAddressProvider = IsValidEmailAddress_Factory.create(appComponent.personalDetailsRepositoryProvider, EmailAddressValidator_Factory.create());
            this.isValidPhoneNumberProvider = IsValidPhoneNumber_Factory.create(appComponent.personalDetailsRepositoryProvider, PhoneNumberValidator_Factory.create());
            // Neither the data source nor the repository built on it is cached here, so each
            // request builds a new DeliveryAddressRepository over the same application-database
            // provider. Any shared state has to live in that database, not in the repository
            // object.
            this.deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponent.providesApplicationDatabaseProvider);
            this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider);
            this.isValidStreetNameAndHouseNumberProvider = IsValidStreetNameAndHouseNumber_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, StreetAndHouseNumberValidator_Factory.create());
            this.isValidPostcodeProvider = IsValidPostcode_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, PostcodeValidator_Factory.create());
            this.isValidCityProvider = IsValidCity_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, CityValidator_Factory.create());
            // The argument list must match the factory's parameter order exactly. Several
            // arguments share supertypes or are raw casts, so a swap may still compile but wire
            // the wrong dependency.
            this.isValidPaymentMethodProvider = IsValidPaymentMethod_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, PaymentMapper_Factory.create(), VoucherMapper_Factory.create());
            this.savePersonalDetailsProvider = SavePersonalDetails_Factory.create(appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create());
            this.checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(appComponent.provideCheckoutFormModeMemoryDataSourceProvider);
            // provideAddressFormatterProvider is read here, so it must already be set before this
            // method runs. The same field is also passed to UserAddressUiMapper and
            // AddressSearchViewModel further down.
            this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
            this.saveDeliveryAddressProvider = SaveDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, PostcodeValidator_Factory.create(), deliveryAddressMapperProvider);
            this.getCheckoutFormDescriptionProvider = GetCheckoutFormDescription_Factory.create((Provider) appComponent.countryRepositoryImplProvider, deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressMapperProvider, appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
            this.updateSelectedLocationOnCheckoutProvider = UpdateSelectedLocationOnCheckout_Factory.create(appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
            // SetOrderMode is cached so that the checkout and basket view models below receive the
            // same use-case instance.
            this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
            // The validators are built from fresh stateless validator factories rather than the
            // IsValid* use cases above. The same rules are therefore reached by two separate
            // paths.
            this.deliveryAddressValidatorProvider = DeliveryAddressValidator_Factory.create(StreetAndHouseNumberValidator_Factory.create(), PostcodeValidator_Factory.create(), CityValidator_Factory.create());
            this.personalDetailsValidatorProvider = PersonalDetailsValidator_Factory.create(FullNameValidator_Factory.create(), EmailAddressValidator_Factory.create(), PhoneNumberValidator_Factory.create());
            // prefillAddressRepositoryProvider, provideOrderHistoryRepositoryProvider,
            // provideGooglePlacesDataSourceProvider and the other fields read here without being
            // assigned in this method must already be set before initialize2 is called. Otherwise
            // the factories capture null.
            this.prefillCheckoutPageProvider = PrefillCheckoutPage_Factory.create(deliveryAddressRepositoryProvider, appComponent.personalDetailsRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressValidatorProvider, personalDetailsValidatorProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
            this.getPaymentCompositionProvider = GetPaymentComposition_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindRestaurantRepositoryProvider, bindPaymentRepositoryProvider, appComponent.bindBasketRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider, bindCashCompositionRepositoryProvider, VoucherMapper_Factory.create(), PaymentMapper_Factory.create());
            this.getAllowanceReferenceProvider = GetAllowanceReference_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
            this.recurringPaymentRemoteDataSourceProvider = RecurringPaymentRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            // The remote data source is exposed only through its WsRequestDataSource interface,
            // and that interface provider is cached. All recurring-payment calls in this component
            // therefore go through one instance.
            this.bindRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider((Provider) recurringPaymentRemoteDataSourceProvider);
            this.deleteRecurringPaymentRemoteDataSourceProvider = DeleteRecurringPaymentRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            this.bindDeleteRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider((Provider) deleteRecurringPaymentRemoteDataSourceProvider);
            // The memory data source for the saved recurring method is cached. Because of this, a
            // value stored in it survives as long as this component does, instead of being lost
            // with each new repository.
            this.bindSavedRecurringPaymentMethodMemoryDataSourceProvider = SingleCheck.provider((Provider) SavedRecurringPaymentMemoryDataSource_Factory.create());
            // RecurringPaymentMemoryDataSource_Factory is passed uncached. Only the saved-method
            // memory source above is shared between repository instances. The repository is then
            // cached on the next line, so in practice one instance of each is held.
            this.recurringPaymentRepositoryImplProvider = RecurringPaymentRepositoryImpl_Factory.create(bindRecurringPaymentRemoteDataSourceProvider, bindDeleteRecurringPaymentRemoteDataSourceProvider, bindSavedRecurringPaymentMethodMemoryDataSourceProvider, RecurringPaymentMemoryDataSource_Factory.create());
            this.bindRecurringPaymentRepositoryProvider = SingleCheck.provider((Provider) recurringPaymentRepositoryImplProvider);
            this.getRecurringPaymentsStatusProvider = GetRecurringPaymentsStatus_Factory.create(bindRecurringPaymentRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider);
            this.placeOrderRemoteDataSourceProvider = PlaceOrderRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            this.placeOrderRepositoryImplProvider = PlaceOrderRepositoryImpl_Factory.create(placeOrderRemoteDataSourceProvider, PlaceOrderParameterMapper_Factory.create(), OrderMapper_Factory.create(), OrderPlacementErrorMapper_Factory.create());
            // PlaceOrder, created below, must see this cached provider. If this line were moved
            // after line 299, PlaceOrder would capture a null repository provider.
            this.bindPlaceOrderRepositoryProvider = SingleCheck.provider((Provider) placeOrderRepositoryImplProvider);
            this.dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(appComponent.providesDineInOrderDaoProvider);
            this.bindDineInDataSourceProvider = SingleCheck.provider((Provider) dineInLocalDataSourceProvider);
            this.dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider, DineInOrderMapper_Factory.create());
            this.bindDineInRepositoryProvider = SingleCheck.provider((Provider) dineInOrderRepositoryImplProvider);
            // The note's local data source is cached and backed by the application database.
            // DeliveryNoteMemoryDataSource on the next line is created uncached, so the note kept
            // in memory is only shared because the repository built from both is itself cached at
            // line 289.
            this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(appComponent.providesApplicationDatabaseProvider));
            this.deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), provideDeliveryNoteLocalDataSourceProvider);
            this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) deliveryNoteRepositoryImplProvider);
            this.newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            this.newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider, appComponent.newsletterSubscriptionLocalDataSourceProvider);
            this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) newsletterSubscriptionRepositoryImplProvider);
            this.newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponent.newsletterOptInLocalDataSourceProvider);
            // Geocode, autocomplete and details repositories all share
            // provideGooglePlacesDataSourceProvider. That field must be assigned before this
            // method runs.
            this.geocodeRepositoryImplProvider = GeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
            this.bindGeocodeRepositoryProvider = SingleCheck.provider((Provider) geocodeRepositoryImplProvider);
            // The token value source is cached, so every FirebaseTokenRepository instance built
            // from it reads and writes the same stored value.
            this.bindFirebaseTokenDatasourceProvider = SingleCheck.provider((Provider) FirebaseTokenValueDataSource_Factory.create());
            this.firebaseTokenRepositoryImplProvider = FirebaseTokenRepositoryImpl_Factory.create(bindFirebaseTokenDatasourceProvider);
            this.bindFirebaseTokenRepositoryProvider = SingleCheck.provider((Provider) firebaseTokenRepositoryImplProvider);
            // This is the widest consumer in the method. Every provider it lists that is assigned
            // in this method, from the order-time repository through
            // bindFirebaseTokenRepositoryProvider, must be set above this line. The call must
            // therefore stay after all of them.
            this.placeOrderProvider = PlaceOrder_Factory.create(bindPlaceOrderRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindRestaurantRepositoryProvider, bindMenuRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, (Provider) appComponent.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider, appComponent.personalDetailsRepositoryProvider, deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider, checkoutOrderTimeRepositoryProvider, bindCashCompositionRepositoryProvider, bindDeliveryNoteRepositoryProvider, bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider, appComponent.bindBasketRepositoryProvider, bindGeocodeRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindClientIdsRepositoryProvider, bindVoucherRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPaymentRepositoryProvider, bindRecurringPaymentRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindFirebaseTokenRepositoryProvider, bindMenuRulesRepositoryProvider, provideOrderHistoryRepositoryProvider, bindCurrentOrdersRepositoryProvider, personalDetailsValidatorProvider, deliveryAddressValidatorProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressMapperProvider, NewsletterSubscriptionMapper_Factory.create(), VoucherMapper_Factory.create(), PaymentMapper_Factory.create(), AnalyticsTrackingCoordinatesMapper_Factory.create(), AnalyticsEmptyCoordinatesMethodMapper_Factory.create(), provideGoogleAPIKeyFallbackProvider, bindFeatureManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.takeawayConfigurationProvider);
            this.clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
            // The checkout view model is created after placeOrderProvider and
            // clearNewsletterOptInCacheProvider, because it captures both. Moving it earlier would
            // hand it null providers.
            this.checkoutOverviewViewModelProvider = CheckoutOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, bindMenuRepositoryProvider, bindRestaurantRepositoryProvider, getServerTimeProvider, getAvailableTimesForOrderProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isValidStreetNameAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, isValidPaymentMethodProvider, savePersonalDetailsProvider, saveDeliveryAddressProvider, getCheckoutFormDescriptionProvider, updateSelectedLocationOnCheckoutProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, prefillCheckoutPageProvider, getBasketProvider, isMinimumOrderValueReachedProvider, getOrderTotalProvider, getPaymentCompositionProvider, getAllowanceReferenceProvider, getRecurringPaymentsStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider, OrderPlacementErrorUiMapper_Factory.create(), OrderDetailsUiMapper_Factory.create(), ValidationErrorUiMapper_Factory.create(), OrderTimeUiMapper_Factory.create(), CheckoutFormUiMapper_Factory.create(), PaymentStatusUiMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsFormErrorTypeMapper_Factory.create(), AnalyticsCheckoutCardErrorMessageMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTakeawayPayReferenceNumberMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            this.loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider);
            this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) loyaltyPointsRepositoryImplProvider);
            this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponent.bindConfigRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider, appComponent.bindUserRepositoryProvider);
            this.setCountryProvider = SetCountry_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
            this.getUserInfoProvider = GetUserInfo_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider);
            // The app-level Impl provider is wrapped in a new SingleCheck local to this component.
            // The cached legal-URL repository is therefore one instance per order-flow component,
            // not necessarily the same one held at app level.
            this.bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) appComponent.legalUrlsRepositoryImplProvider);
            this.getLegalInfoProvider = GetLegalInfo_Factory.create(appComponent.bindConfigRepositoryProvider, bindLegalUrlsRepositoryProvider);
            this.getSortedCountriesProvider = GetSortedCountries_Factory.create(appComponent.bindConfigRepositoryProvider);
            this.getWeldeTorFeatureProvider = GetWeldeTorFeature_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindFeatureToggleManagerProvider);
            this.commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(appComponent.bindCommonAnalyticsRepositoryProvider);
            // loadPaymentMethodsProvider and provideFeatureFlagClientProvider are not assigned in
            // this method and must be set before initialize2 runs.
            this.sidebarViewModelProvider = SidebarViewModel_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.bindConfigRepositoryProvider, getLoyaltyPointsInfoProvider, appComponent.bindUserRepositoryProvider, setCountryProvider, loadPaymentMethodsProvider, getUserInfoProvider, getLegalInfoProvider, getSortedCountriesProvider, getWeldeTorFeatureProvider, provideFeatureFlagClientProvider, commonAnalyticsInteractorProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.googleAutocompleteRepositoryImplProvider = GoogleAutocompleteRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
            this.bindGoogleAutocompleteRepositoryProvider = SingleCheck.provider((Provider) googleAutocompleteRepositoryImplProvider);
            this.deepLinkRepositoryProvider = DeepLinkRepository_Factory.create(appComponent.deepLinkDataSourceProvider);
            this.googleDetailsRepositoryImplProvider = GoogleDetailsRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
            this.bindGoogleDetailsRepositoryProvider = SingleCheck.provider((Provider) googleDetailsRepositoryImplProvider);
            this.getUserAddressesProvider = GetUserAddresses_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider);
            this.savedOnTopABTestProvider = SavedOnTopABTest_Factory.create((Provider) appComponent.remoteExperimentManagerProvider);
            // This call needs setCountryProvider (line 306), getUserAddressesProvider and
            // savedOnTopABTestProvider, so it has to come after them.
            // bindLocationHistoryRepositoryProvider and bindReverseGeocodeRepositoryProvider must
            // be set before this method runs.
            this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, bindLocationHistoryRepositoryProvider, bindGoogleAutocompleteRepositoryProvider, deepLinkRepositoryProvider, bindGoogleDetailsRepositoryProvider, bindGeocodeRepositoryProvider, getUserAddressesProvider, appComponent.userLocationProvider, bindReverseGeocodeRepositoryProvider, appComponent.bindUserRepositoryProvider, prefillAddressRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, setCountryProvider, provideGoogleAPIKeyFallbackProvider, provideAddressFormatterProvider, savedOnTopABTestProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindClientIdsRepositoryProvider);
            this.getBasketDetailsProvider = GetBasketDetails_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, PaymentMapper_Factory.create(), VoucherMapper_Factory.create());
            // The basket view model reuses getUnavailableProductsForBasketProvider and
            // setOrderModeProvider from the checkout wiring above. It therefore has to stay below
            // their assignments.
            this.basketViewModelProvider = BasketViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getMenuAndRestaurantProvider, getOrderFlowProvider, appComponent.getOrderModeProvider, setOrderModeProvider, getSelectedLocationProvider, getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, validateCashCompositionProvider, getUnavailableProductsForBasketProvider, getMenuRulesProvider, isProductAgeRestrictedProvider, AnalyticsDeliveryTypeMapper_Factory.create(), BasketUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.setNewsletterSubscriptionProvider = SetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
            this.registerUserProvider = RegisterUser_Factory.create((Provider) appComponent.userRegistrationRepositoryImplProvider, appComponent.bindConfigRepositoryProvider, UserRegistrationMapper_Factory.create());
            this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.resendVerificationEmailProvider = ResendVerificationEmail_Factory.create((Provider) appComponent.resendVerificationEmailRepositoryImplProvider, appComponent.bindConfigRepositoryProvider, ResendVerificationEmailMapper_Factory.create());
            this.verifyAccountViewModelProvider = VerifyAccountViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, resendVerificationEmailProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, (Provider) appComponent.favoriteRepositoryImplProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // All inbox use cases are built over provideOrderHistoryRepositoryProvider, the same
            // provider PlaceOrder receives. Whether they share one repository instance depends on
            // how that provider caches.
            this.getInboxMessagesProvider = GetInboxMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            this.markMessageReadProvider = MarkMessageRead_Factory.create(provideOrderHistoryRepositoryProvider);
            this.deleteMessageProvider = DeleteMessage_Factory.create(provideOrderHistoryRepositoryProvider);
            this.deleteAllMessagesProvider = DeleteAllMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            this.markAllMessagesReadProvider = MarkAllMessagesRead_Factory.create(provideOrderHistoryRepositoryProvider);
            this.inboxViewModelProvider = InboxViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider, InboxHelper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.getDeliveryAddressProvider = GetDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, deliveryAddressMapperProvider);
            this.isLoggedInProvider = IsLoggedIn_Factory.create(appComponent.bindUserRepositoryProvider);
            this.userAddressUiMapperProvider = UserAddressUiMapper_Factory.create(provideAddressFormatterProvider);
            // This must follow line 289, so that it receives the cached delivery-note repository
            // that PlaceOrder also uses.
            this.getDeliveryNoteProvider = GetDeliveryNote_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
        }

    /**
     * Assigns the order-flow providers in dependency order. Each Factory.create call stores the
     * provider object it receives, not the field, so reordering these lines can hand a null
     * provider to a factory and fail only when that object is first requested. Fields read here
     * but not assigned here, such as bindNewsletterSubscriptionRepositoryProvider or
     * bindPaymentRepositoryProvider, must already hold their providers before this method runs.
     */
    private void initialize3(final AppTestingModule appTestingModuleParam) {
      // Must come before line 307, because the delivery address view model receives
      // setDeliveryNoteProvider.
      this.setDeliveryNoteProvider = SetDeliveryNote_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
      this.deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getDeliveryAddressProvider, saveDeliveryAddressProvider, getUserAddressesProvider, isLoggedInProvider, provideAddressFormatterProvider, userAddressUiMapperProvider, getDeliveryNoteProvider, setDeliveryNoteProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Assigned before lines 309 and 376, which both take getPersonalDetailsProvider.
      // PersonalDetailsMapper_Factory.create() is a stateless factory passed inline.
      this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), appComponent.bindUserRepositoryProvider);
      this.personalDetailsViewModelProvider = PersonalDetailsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getPersonalDetailsProvider, isLoggedInProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.checkoutFormDetailsViewModelProvider = CheckoutFormDetailsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, isLoggedInProvider, appComponent.getOrderModeProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Shared by the newsletter opt-in view model (line 314) and the promotions view model (line
      // 326), so it must stay above both.
      this.getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
      // The get and set use cases read and write the same newsletterOptInRepositoryProvider.
      this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      this.setNewsletterOptInStateProvider = SetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      this.newsletterOptInViewModelProvider = NewsletterOptInViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The allowance overview chain runs in this order: data source, repository implementation,
      // memoized binding, use case, view model.
      this.allowanceDataSourceProvider = AllowanceDataSource_Factory.create(appComponent.requestHelperProvider);
      this.allowanceOverviewRepositoryImplProvider = AllowanceOverviewRepositoryImpl_Factory.create(allowanceDataSourceProvider);
      // SingleCheck.provider keeps the first instance it obtains and returns it on every later
      // get(). Every consumer of bindAllowanceRepositoryProvider in this component therefore
      // shares one AllowanceOverviewRepositoryImpl, while allowanceOverviewRepositoryImplProvider
      // on its own would build a new one per call.
      this.bindAllowanceRepositoryProvider = SingleCheck.provider((Provider) allowanceOverviewRepositoryImplProvider);
      this.getAllowanceProvider = GetAllowance_Factory.create(bindAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, AllowanceOverviewMapper_Factory.create());
      this.allowanceOverviewViewModelProvider = AllowanceOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, AllowanceOverviewUiMapper_Factory.create(), getAllowanceProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Needs bindFeatureManagerProvider to be assigned already.
      this.getPromotionsProvider = GetPromotions_Factory.create((Provider) appComponent.countryRepositoryImplProvider, bindFeatureManagerProvider, appComponent.takeawayConfigurationProvider);
      this.dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create((Provider) appComponent.dismissedPromotionsKeyValueMemoryDataSourceProvider, appComponent.dismissedPromotionsLocalDataSourceProvider, DismissedPromotionDataMapper_Factory.create());
      // Memoized so that the get and set dismissed-promotion use cases (lines 323 and 324) operate
      // on the same repository instance. Without the memoization, a dismissal written through one
      // instance might not be seen through the other.
      this.bindPromotionsRepositoryProvider = SingleCheck.provider((Provider) dismissedPromotionsRepositoryImplProvider);
      this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      // Must precede line 326, which takes campaignUiMapperProvider.
      this.campaignUiMapperProvider = CampaignUiMapper_Factory.create((Provider) appComponent.applicationProvider, (Provider) appComponent.languageRepositoryImplProvider);
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Depends on the allowance, voucher and payment repository bindings, which must already be
      // assigned at this point.
      this.setSelectedPaymentMethodProvider = SetSelectedPaymentMethod_Factory.create(bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider, bindPaymentRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider);
      // The get and set sub-payment-method use cases both wrap bindPaymentRepositoryProvider. They
      // are reused by the payment, selection and tipping view models further down.
      this.getSelectedSubPaymentMethodProvider = GetSelectedSubPaymentMethod_Factory.create(bindPaymentRepositoryProvider);
      this.setSelectedSubPaymentMethodProvider = SetSelectedSubPaymentMethod_Factory.create(bindPaymentRepositoryProvider);
      this.getCashPaymentOptionsProvider = GetCashPaymentOptions_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider);
      // The get and set cash payment option use cases share bindCashCompositionRepositoryProvider.
      this.getSelectedCashPaymentOptionProvider = GetSelectedCashPaymentOption_Factory.create(bindCashCompositionRepositoryProvider);
      this.setSelectedCashPaymentOptionProvider = SetSelectedCashPaymentOption_Factory.create(bindCashCompositionRepositoryProvider);
      this.selectAllowanceProvider = SelectAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindConfigRepositoryProvider, bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
      // Built with the same location, basket, order mode and menu providers as
      // getCashPaymentOptionsProvider. It is shared by the selection, payment method and voucher
      // details view models, so it must stay above line 335.
      this.getOrderSubtotalProvider = GetOrderSubtotal_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider);
      // Takes getRestaurantPaymentMethodsProvider, getUserInfoProvider,
      // getRecurringPaymentsStatusProvider and getPaymentCompositionProvider, which must already
      // be set before this line.
      this.paymentMethodSelectionViewModelProvider = PaymentMethodSelectionViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getRestaurantPaymentMethodsProvider, getUserInfoProvider, getRecurringPaymentsStatusProvider, getPaymentCompositionProvider, setSelectedPaymentMethodProvider, getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider, getCashPaymentOptionsProvider, getSelectedCashPaymentOptionProvider, setSelectedCashPaymentOptionProvider, selectAllowanceProvider, getOrderSubtotalProvider, PaymentMethodUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(), CashPaymentOptionSelectorUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The saved recurring payment method id is read and written through the same
      // bindRecurringPaymentRepositoryProvider.
      this.getSavedRecurringPaymentMethodIdProvider = GetSavedRecurringPaymentMethodId_Factory.create(bindRecurringPaymentRepositoryProvider);
      this.setSavedRecurringPaymentMethodIdProvider = SetSavedRecurringPaymentMethodId_Factory.create(bindRecurringPaymentRepositoryProvider);
      this.isSodexoChainedEnabledProvider = IsSodexoChainedEnabled_Factory.create(appComponent.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // Needs lines 328, 329, 334, 336, 337 and 338 to have run. It also needs
      // getAllowanceReferenceProvider, which must already be assigned.
      this.paymentMethodViewModelProvider = PaymentMethodViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getPaymentCompositionProvider, getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, getOrderSubtotalProvider, isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider, setSavedRecurringPaymentMethodIdProvider, isSodexoChainedEnabledProvider, getRestaurantPaymentMethodsProvider, setSelectedSubPaymentMethodProvider, getSelectedSubPaymentMethodProvider, PaymentMethodCardUiMapper_Factory.create(), AllowanceCardUiMapper_Factory.create(), VoucherCardUiMapper_Factory.create(), AddVoucherButtonUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The allowance use cases on lines 340–344 all go through
      // bindTakeawayPayAllowanceRepositoryProvider and must be set before the allowance view model
      // on line 345.
      this.getSelectedAllowanceProvider = GetSelectedAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.removeSelectedAllowanceProvider = RemoveSelectedAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
      // getPaymentMethodProvider is reused by the allowance, add-voucher, recurring payment
      // information and authentication view models. It must stay above all of them.
      this.getPaymentMethodProvider = GetPaymentMethod_Factory.create((Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, bindPaymentRepositoryProvider);
      this.setAllowanceReferenceProvider = SetAllowanceReference_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
      this.removeAllowanceReferenceProvider = RemoveAllowanceReference_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
      this.allowanceViewModelProvider = AllowanceViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getSelectedAllowanceProvider, removeSelectedAllowanceProvider, getPaymentMethodProvider, getAllowanceReferenceProvider, setAllowanceReferenceProvider, removeAllowanceReferenceProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Assigned before line 347, which takes addVoucherProvider. VoucherMapper_Factory.create()
      // is passed inline here and again on lines 348 and 359.
      this.addVoucherProvider = AddVoucher_Factory.create(bindVoucherRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider, VoucherMapper_Factory.create());
      this.addVoucherViewModelProvider = AddVoucherViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, addVoucherProvider, getPaymentMethodProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.getVoucherProvider = GetVoucher_Factory.create(bindVoucherRepositoryProvider, VoucherMapper_Factory.create());
      this.removeVoucherProvider = RemoveVoucher_Factory.create(bindVoucherRepositoryProvider);
      this.voucherDetailsViewModelProvider = VoucherDetailsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getVoucherProvider, removeVoucherProvider, getOrderSubtotalProvider, VoucherInformationUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Must precede line 352, whose view model receives deleteSavedPaymentCredentialsProvider
      // together with setSelectedPaymentMethodProvider from line 327.
      this.deleteSavedPaymentCredentialsProvider = DeleteSavedPaymentCredentials_Factory.create(bindRecurringPaymentRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider);
      this.recurringPaymentInformationViewModelProvider = RecurringPaymentInformationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, deleteSavedPaymentCredentialsProvider, setSelectedPaymentMethodProvider, RecurringPaymentInformationUiMapper_Factory.create(), getPaymentMethodProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.recurringPaymentAuthenticationViewModelProvider = RecurringPaymentAuthenticationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getPaymentMethodProvider, RecurringPaymentAuthenticationUiMapper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.getCurrentOrderProvider = GetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
      // The remote and local order detail data sources are each memoized, so
      // OrderDetailsRepositoryImpl always sees one instance of each within this component.
      this.providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory.create(appComponent.requestHelperProvider));
      this.provideOrderDetailLocalDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
      this.orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory.create(providesOrderDetailsRemoteDataSourceProvider, provideOrderDetailLocalDataSourceProvider);
      // One shared order details repository serves order details, age restrictions, clearing order
      // details and the tip distribution policy. All of these read and clear the same cached
      // state.
      this.bindOrderDetailsRepositoryProvider = SingleCheck.provider((Provider) orderDetailsRepositoryImplProvider);
      // Requires every repository binding listed to be assigned already. That includes
      // bindDineInRepositoryProvider and bindMenuRepositoryProvider. This provider is used by the
      // revamped order details, revamped tip driver and receipt view models.
      this.getOrderDetailsProvider = GetOrderDetails_Factory.create(appComponent.bindBasketRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindConfigRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, bindCurrentOrdersRepositoryProvider, bindDeliveryNoteRepositoryProvider, (Provider) appComponent.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider, bindMenuRepositoryProvider, bindOrderDetailsRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.bindUserRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindVoucherRepositoryProvider, PaymentMapper_Factory.create(), VoucherMapper_Factory.create());
      this.clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
      this.reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory.create(appComponent.bindReorderDataMemoryDataSourceProvider);
      // The get, set and clear reorder data use cases (lines 363–365) share this memoized
      // repository. Data set from order history is then visible to order details and receipt.
      this.bindReorderDataRepositoryProvider = SingleCheck.provider((Provider) reorderDataRepositoryImplProvider);
      this.getReorderDataProvider = GetReorderData_Factory.create(bindReorderDataRepositoryProvider);
      this.setReorderDataProvider = SetReorderData_Factory.create(bindReorderDataRepositoryProvider);
      this.clearReorderDataProvider = ClearReorderData_Factory.create(bindReorderDataRepositoryProvider);
      // Needs domainConstantsProvider and bindFeatureManagerProvider to hold providers already.
      this.getDineInMaxDistanceProvider = GetDineInMaxDistance_Factory.create(bindFeatureManagerProvider, appComponent.bindConfigRepositoryProvider, domainConstantsProvider);
      // Memoized ValueDataSource<Long> backing the order flow timeout repository. The timeout
      // value is kept in one place for the whole component.
      this.bindOrderFlowTimeoutDataSourceProvider = SingleCheck.provider((Provider) OrderFlowTimeoutDataSource_Factory.create());
      this.orderFlowTimeoutRepositoryImplProvider = OrderFlowTimeoutRepositoryImpl_Factory.create(bindOrderFlowTimeoutDataSourceProvider);
      // Must be assigned before line 370, because clearing completed order data also resets the
      // order flow timeout repository.
      this.bindOrderFlowTimeoutRepositoryProvider = SingleCheck.provider((Provider) orderFlowTimeoutRepositoryImplProvider);
      // Clears state across checkout form mode, selected location, delivery note, loyalty points,
      // order time, allowance, basket, recurring payment, voucher and order flow timeout.
      // checkoutFormModeRepositoryProvider, checkoutOrderTimeRepositoryProvider and
      // bindLoyaltyPointsRepositoryProvider must already be assigned.
      this.clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(checkoutFormModeRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider, bindLoyaltyPointsRepositoryProvider, checkoutOrderTimeRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindBasketRepositoryProvider, bindRecurringPaymentRepositoryProvider, bindVoucherRepositoryProvider, bindOrderFlowTimeoutRepositoryProvider);
      // Reads age rules for a placed order through the shared order details repository from line
      // 358.
      this.getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(bindMenuRulesRepositoryProvider, bindOrderDetailsRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider);
      this.getLoyaltyBannerContentProvider = GetLoyaltyBannerContent_Factory.create(appComponent.takeawayConfigurationProvider, (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindFeatureToggleManagerProvider);
      // Referenced by its full name because another class with the same simple name is not
      // imported here. Must precede line 376.
      this.orderDetailsUiMapperProvider = com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper_Factory.create(provideAddressFormatterProvider);
      this.createAccountDialogAbTestProvider = CreateAccountDialogAbTest_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.remoteExperimentManagerProvider);
      // Has the longest dependency list in this method. Every use-case provider it takes must be
      // assigned above this line or before this method runs, including
      // getMenuAndRestaurantProvider, getSelectedLocationProvider and
      // isAgeVerificationEnabledProvider.
      this.revampedOrderDetailsViewModelProvider = RevampedOrderDetailsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getCurrentOrderProvider, getOrderDetailsProvider, clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider, appComponent.userLocationProvider, getDineInMaxDistanceProvider, getMenuAndRestaurantProvider, getBasketProvider, getSelectedLocationProvider, getPaymentCompositionProvider, clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider, getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider, getUserAddressesProvider, isLoggedInProvider, getLoyaltyBannerContentProvider, ConsentRequiredUiMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), orderDetailsUiMapperProvider, getPersonalDetailsProvider, createAccountDialogAbTestProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Assigned before line 378, which takes orderHistoryDataDomainMapperProvider.
      // provideAddressFormatterProvider must already be set.
      this.orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(provideAddressFormatterProvider);
      this.orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.requestHelperProvider, bindDineInDataSourceProvider, orderHistoryDataDomainMapperProvider);
      // Memoized so the order history view model and any other consumer share one repository
      // instance.
      this.bindOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) orderHistoryRepositoryImplProvider);
      // Writes through the same bindCurrentOrdersRepositoryProvider that getCurrentOrderProvider
      // and clearCurrentOrderProvider use. An order picked from history is then the one order
      // details reads.
      this.setCurrentOrderProvider = SetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
      this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider, bindOrderHistoryRepositoryProvider, bindFeatureManagerProvider, setCurrentOrderProvider, setReorderDataProvider, clearReorderDataProvider, HistoryOrderMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The tipping percentages and tip amount use cases wrap factories created inline. A new
      // repository or calculator comes with each use case instance.
      this.getTippingPercentagesProvider = GetTippingPercentages_Factory.create(TippingRepository_Factory.create());
      this.getTipAmountProvider = GetTipAmount_Factory.create(Tipping_Factory.create());
      this.getPaymentMethodsProvider = GetPaymentMethods_Factory.create((Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, bindPaymentRepositoryProvider);
      this.tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(appComponent.requestHelperProvider);
      this.placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(tippingPlacePaymentDataSourceProvider);
      // The tip payment chain runs in this order: data source, repository implementation, memoized
      // binding, use case (line 388).
      this.bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) placeTippingPaymentRepositoryImplProvider);
      this.placeTipPaymentProvider = PlaceTipPayment_Factory.create(bindPlaceTippingPaymentRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, TippingPlacePaymentMapper_Factory.create(), GooglePayJSONMapper_Factory.create());
      this.clearOrderDetailsProvider = ClearOrderDetails_Factory.create(bindOrderDetailsRepositoryProvider, appComponent.bindConfigRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider);
      // Uses fastlyRequestHelperProvider rather than requestHelperProvider, which the other remote
      // data sources in this method use.
      this.remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(appComponent.fastlyRequestHelperProvider);
      this.tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(remoteTippingPaymentDataSourceProvider);
      this.bindTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) tippingPaymentRepositoryImplProvider);
      this.getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create((Provider) appComponent.countryRepositoryImplProvider, bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
      this.getCurrencyProvider = GetCurrency_Factory.create(appComponent.bindConfigRepositoryProvider);
      this.tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(appComponent.requestHelperProvider);
      this.tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(tippingPaymentStatusDataSourceProvider);
      // Memoized so that repeated status checks from the tip view models share one repository
      // instance.
      this.bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider((Provider) tippingPaymentStatusRepositoryImplProvider);
      this.getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(bindTippingPaymentStatusRepositoryProvider, TippingPaymentStatusMapper_Factory.create());
      // Unlike the other use cases here, this use case itself is memoized. Both tip driver view
      // models (lines 400 and 402) receive the same GetTipDistributionPolicy instance.
      this.getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create((Provider) appComponent.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, appComponent.bindUserRepositoryProvider, bindOrderDetailsRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider));
      // Needs every tipping provider from lines 382–399 plus the sub-payment-method providers from
      // lines 328 and 329.
      this.tipDriverViewModelProvider = TipDriverViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getTippingPercentagesProvider, getTipAmountProvider, getPaymentMethodsProvider, placeTipPaymentProvider, clearOrderDetailsProvider, getTippingPaymentMethodsProvider, TippingPaymentMethodUiMapper_Factory.create(), getCurrencyProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Built from its own Tipping_Factory.create() and does not share the one given to
      // getTipAmountProvider on line 383.
      this.getTippingOrderTotalProvider = GetTippingOrderTotal_Factory.create(Tipping_Factory.create());
      // Reuses the shared getOrderDetailsProvider from line 359 to obtain the order the tip is
      // added to.
      this.revampedTipDriverViewModelProvider = RevampedTipDriverViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getTippingPercentagesProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getTipAmountProvider, getOrderDetailsProvider, getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider, TippingUiModelMapper_Factory.create(), TippingPaymentMethodUiMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.revampedTipDriverInfoViewModelProvider = RevampedTipDriverInfoViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, TipDriverInfoUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Clears current order, reorder data and completed order data through the same providers
      // used by order details. The receipt and order details flows therefore reset the same state.
      this.receiptViewModelProvider = ReceiptViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider, clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider, ReceiptUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.loyaltyModalUiMapperProvider = LoyaltyModalUiMapper_Factory.create((Provider) appComponent.applicationProvider);
    }

    /**
     * Wires this component's view-model and repository providers. Each factory keeps the Provider
     * references it is handed at create time, not the fields themselves. So any provider used as
     * an argument here must already be assigned before this method runs, or the factory will hold
     * null and fail only when get() is first called. For example, getLoyaltyBannerContentProvider,
     * loyaltyModalUiMapperProvider, getBasketProvider, getAdditivesAllergensProvider and
     * getServerTimeProvider are read here but never assigned in this method.
     */
    private void initialize4(final AppTestingModule appTestingModuleParam) {
      this.loyaltyViewModelProvider = LoyaltyViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getLoyaltyBannerContentProvider, loyaltyModalUiMapperProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The argument order must match the GroceryItemDetailsViewModel constructor. Three of these
      // providers belong to this component and the rest come from appComponent, so changing the
      // constructor means updating this call.
      this.groceryItemDetailsViewModelProvider = GroceryItemDetailsViewModel_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.getOrderModeProvider, getBasketProvider, getAdditivesAllergensProvider, getServerTimeProvider, appComponent.bindTrackingManagerProvider, appComponent.provideCoroutineContextProvider);
      this.getTokenLegacyProvider = GetTokenLegacy_Factory.create(appComponent.bindTokenRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider);
      // This must come after the getTokenLegacyProvider assignment above, because the factory
      // captures that field's current value. Swapping the two lines would pass null. The web-view
      // params mapper has no dependencies, so a fresh factory is created inline rather than stored
      // in a field.
      this.takeawayPayOverviewViewModelProvider = TakeawayPayOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getTokenLegacyProvider, TakeawayPayWebViewParamsUiMapper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The data mapper factory takes no inputs, so it is created inline. Only the local data
      // source comes from the parent component.
      this.recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponent.recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create());
      // SingleCheck caches the first instance it gets, so every consumer of RecentSearchRepository
      // within this component shares one repository. The raw Provider cast widens the
      // implementation provider to the interface type, and it is only sound because
      // RecentSearchRepositoryImpl is assigned to RecentSearchRepository. SingleCheck does not
      // lock: under concurrent first access, more than one instance may be built, though later
      // calls settle on a single cached one.
      this.bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) recentSearchRepositoryImplProvider);
      // Cached with SingleCheck so the restaurant list and any test code observe the same
      // LockableIdlingResource. A second instance would be locked or unlocked independently of the
      // one being watched. The module passed in decides what is actually provided.
      this.provideRestaurantListResourceProvider = SingleCheck.provider(AppTestingModule_ProvideRestaurantListResourceFactory.create(appTestingModuleParam));
    }

    /**
     * Every inject overload just forwards to a private injectX method that sets that type's
     * members. Overload resolution picks the method from the static type of the argument, so a
     * subclass passed as its parent type gets only the parent's members.
     */
    @Override
    public void inject(Splash splash) {
      injectSplash(splash);
    }

    @Override
    public void inject(RestaurantListActivity restaurantListActivity) {
      injectRestaurantListActivity(restaurantListActivity);
    }

    @Override
    public void inject(RestaurantListContent restaurantListContent) {
      injectRestaurantListContent(restaurantListContent);
    }

    @Override
    public void inject(AddressSearchFragment addressSearchFragment) {
      injectAddressSearchFragment(addressSearchFragment);
    }

    @Override
    public void inject(RestaurantListSearchFragment restaurantListSearchFragment) {
      injectRestaurantListSearchFragment(restaurantListSearchFragment);
    }

    @Override
    public void inject(MenucardSearchFragment menucardSearchFragment) {
      injectMenucardSearchFragment(menucardSearchFragment);
    }

    @Override
    public void inject(RestaurantFilterFragment restaurantFilterFragment) {
      injectRestaurantFilterFragment(restaurantFilterFragment);
    }

    @Override
    public void inject(RestaurantBottomSheetFragment restaurantBottomSheetFragment) {
      injectRestaurantBottomSheetFragment(restaurantBottomSheetFragment);
    }

    @Override
    public void inject(BasketActivity basketActivity) {
      injectBasketActivity(basketActivity);
    }

    @Override
    public void inject(NoteActivity noteActivity) {
      injectNoteActivity(noteActivity);
    }

    @Override
    public void inject(SwitchOrderModeActivity switchOrderModeActivity) {
      injectSwitchOrderModeActivity(switchOrderModeActivity);
    }

    @Override
    public void inject(RestaurantInfoFragment restaurantInfoFragment) {
      injectRestaurantInfoFragment(restaurantInfoFragment);
    }

    @Override
    public void inject(CheckoutOverviewFragment checkoutOverviewFragment) {
      injectCheckoutOverviewFragment(checkoutOverviewFragment);
    }

    @Override
    public void inject(FavoriteActivity favoriteActivity) {
      injectFavoriteActivity(favoriteActivity);
    }

    @Override
    public void inject(RedesignedSidebar sidebar) {
      injectRedesignedSidebar(sidebar);
    }

    @Override
    public void inject(MenuCardContent content) {
      injectMenuCardContent(content);
    }

    @Override
    public void inject(MenuCardActivity activity) {
      injectMenuCardActivity(activity);
    }

    @Override
    public void inject(ContactFormActivity activity) {
      injectContactFormActivity(activity);
    }

    @Override
    public void inject(RestaurantReviewsFragment fragment) {
      injectRestaurantReviewsFragment(fragment);
    }

    @Override
    public void inject(CountrySelectDialog dialog) {
      injectCountrySelectDialog(dialog);
    }

    @Override
    public void inject(LegacyTools tools) {
      injectLegacyTools(tools);
    }

    @Override
    public void inject(InboxMessageListFragment fragment) {
      injectInboxMessageListFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      injectCreateAccountActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(VerifyAccountActivity activity) {
      injectVerifyAccountActivity(activity);
    }

    @Override
    public void inject(ReservePaymentActivity activity) {
      injectReservePaymentActivity(activity);
    }

    @Override
    public void inject(FinishPaymentActivity activity) {
      injectFinishPaymentActivity(activity);
    }

    @Override
    public void inject(TakeawayPayWebViewActivity activity) {
      injectTakeawayPayWebViewActivity(activity);
    }

    @Override
    public void inject(LoyaltyShopWebViewDialog dialog) {
      injectLoyaltyShopWebViewDialog(dialog);
    }

    @Override
    public void inject(InboxMessageDetailFragment fragment) {
      injectInboxMessageDetailFragment(fragment);
    }

    @Override
    public void inject(XMLRequestHelper requestHelper) {
      injectXMLRequestHelper(requestHelper);
    }

    @Override
    public void inject(CuisinePopupListFragment cuisinePopupListFragment) {
      injectCuisinePopupListFragment(cuisinePopupListFragment);
    }

    @Override
    public void inject(AdditivesAllergensFragmentImpl fragment) {
      injectAdditivesAllergensFragmentImpl(fragment);
    }

    @Override
    public void inject(DeliveryAddressFragmentImpl deliveryAddressFragmentImpl) {
      injectDeliveryAddressFragmentImpl(deliveryAddressFragmentImpl);
    }

    @Override
    public void inject(PersonalDetailsFragmentImpl personalDetailsFragmentImpl) {
      injectPersonalDetailsFragmentImpl(personalDetailsFragmentImpl);
    }

    @Override
    public void inject(CheckoutFormDetailsFragmentImpl checkoutFormDetailsFragmentImpl) {
      injectCheckoutFormDetailsFragmentImpl(checkoutFormDetailsFragmentImpl);
    }

    @Override
    public void inject(NewsletterOptInFragmentImpl newsletterOptInFragmentImpl) {
      injectNewsletterOptInFragmentImpl(newsletterOptInFragmentImpl);
    }

    @Override
    public void inject(PromotionOptInFragmentImpl promotionOptInFragmentImpl) {
      injectPromotionOptInFragmentImpl(promotionOptInFragmentImpl);
    }

    @Override
    public void inject(PaymentMethodSelectionFragmentImpl paymentMethodSelectionFragment) {
      injectPaymentMethodSelectionFragmentImpl(paymentMethodSelectionFragment);
    }

    @Override
    public void inject(PaymentMethodFragmentImpl paymentMethodFragment) {
      injectPaymentMethodFragmentImpl(paymentMethodFragment);
    }

    @Override
    public void inject(AllowanceFragmentImpl takeawayPayAllowanceFragment) {
      injectAllowanceFragmentImpl(takeawayPayAllowanceFragment);
    }

    @Override
    public void inject(AddVoucherFragmentImpl addVoucherFragment) {
      injectAddVoucherFragmentImpl(addVoucherFragment);
    }

    @Override
    public void inject(VoucherDetailsFragmentImpl voucherInformationFragment) {
      injectVoucherDetailsFragmentImpl(voucherInformationFragment);
    }

    @Override
    public void inject(RecurringPaymentInformationFragmentImpl recurringPaymentInformationFragment) {
      injectRecurringPaymentInformationFragmentImpl(recurringPaymentInformationFragment);
    }

    @Override
    public void inject(OrderNumberActivityImpl orderNumberActivityImpl) {
      injectOrderNumberActivityImpl(orderNumberActivityImpl);
    }

    @Override
    public void inject(AllowanceOverviewActivity activity) {
      injectAllowanceOverviewActivity(activity);
    }

    @Override
    public void inject(RecurringPaymentAuthenticationFragmentImpl recurringPaymentAuthenticationFragmentImpl) {
      injectRecurringPaymentAuthenticationFragmentImpl(recurringPaymentAuthenticationFragmentImpl);
    }

    @Override
    public void inject(com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl ageVerificationFragmentImpl) {
      injectAgeVerificationFragmentImpl(ageVerificationFragmentImpl);
    }

    @Override
    public void inject(OrderHistoryActivityImpl activity) {
      injectOrderHistoryActivityImpl(activity);
    }

    @Override
    public void inject(RevampedOrderDetailsActivityImpl activity) {
      injectRevampedOrderDetailsActivityImpl(activity);
    }

    @Override
    public void inject(TipDriverFragmentImpl tipDriverFragment) {
      injectTipDriverFragmentImpl(tipDriverFragment);
    }

    @Override
    public void inject(RevampedTipDriverInfoFragmentImpl tipDriverInfoFragment) {
      injectRevampedTipDriverInfoFragmentImpl(tipDriverInfoFragment);
    }

    @Override
    public void inject(ReceiptFragmentImpl receiptFragment) {
      injectReceiptFragmentImpl(receiptFragment);
    }

    @Override
    public void inject(LoyaltyFragmentImpl loyaltyFragment) {
      injectLoyaltyFragmentImpl(loyaltyFragment);
    }

    @Override
    public void inject(GroceryItemDetailsFragmentImpl groceryItemDetailsFragment) {
      injectGroceryItemDetailsFragmentImpl(groceryItemDetailsFragment);
    }

    @Override
    public void inject(TelleNiaOverviewActivity telleNiaOverviewActivity) {
      injectTelleNiaOverviewActivity(telleNiaOverviewActivity);
    }

    /**
     * Fills the BaseActivity members first and then the Splash-specific ones. Each get() is
     * evaluated at this moment, so unscoped bindings give this activity its own fresh objects,
     * while singleton-backed ones are shared. The same instance is returned to allow chaining.
     */
    private Splash injectSplash(Splash instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
      // Not a provider lookup: setCurrentOrder() builds the dependency directly, so a new instance
      // is created on every injection.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      // The view-model factory and the deep-link repository are built per call, like
      // setCurrentOrder above. Splash therefore never shares these two objects with other injected
      // screens.
      Splash_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      Splash_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      return instance;
    }

    /**
     * Fields are injected in class-hierarchy order, starting with BaseActivity, then
     * TakeawayActivity, then RestaurantListActivity. That order matches Dagger's members-injection
     * contract, so a subclass setter can rely on the superclass fields already being set.
     * Reordering these calls could expose a subclass to unset parent fields.
     */
    private RestaurantListActivity injectRestaurantListActivity(RestaurantListActivity instance) {
      // Values behind bind/provide providers are fetched with get() on every injection. Whether
      // each call returns a shared instance depends on the scope of the binding, not on this code.
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      // The use-case objects setCurrentOrder, reloadInbox and logout are built by local factory
      // methods. Each injection therefore receives whatever those methods return per call.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      // The mapper is created with new on every injection, so the activity owns a private,
      // unscoped instance. Nothing shares state through it.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      // The same provider is read a second time for a separate TakeawayActivity field,
      // injectUserRepositoryRef. If the binding is unscoped, this field and the BaseActivity field
      // may hold different objects.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponent.favoriteRepositoryImpl());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      RestaurantListActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
      RestaurantListActivity_MembersInjector.injectTrackingRestaurantRepository(instance, appComponent.trackingRestaurantRepository());
      RestaurantListActivity_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      // The idling resource comes from this subcomponent's provider, not from appComponent. It
      // must therefore be initialized before any activity is injected through this subcomponent,
      // or get() fails with a NullPointerException.
      RestaurantListActivity_MembersInjector.injectRestartIdlingResource(instance, provideRestaurantListResourceProvider.get());
      return instance;
    }

    /**
     * RestaurantListContent extends TakeawayContent, so the base-class fields are injected first.
     * Two different fields each receive a call to viewModelInjectionFactory(): the base
     * injectViewModelFactory and the subclass injectFactory. The two calls may yield separate
     * factory instances.
     */
    private RestaurantListContent injectRestaurantListContent(RestaurantListContent instance) {
      TakeawayContent_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      RestaurantListContent_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantListContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      RestaurantListContent_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      RestaurantListContent_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      RestaurantListContent_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      RestaurantListContent_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      RestaurantListContent_MembersInjector.injectUiOrderModeMapper(instance, new UiOrderModeMapper());
      return instance;
    }

    /**
     * Only the view-model factory is injected here. The fragment gets no repositories directly and
     * must reach data through its view models.
     */
    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private RestaurantListSearchFragment injectRestaurantListSearchFragment(RestaurantListSearchFragment instance) {
      RestaurantListSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListSearchFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      RestaurantListSearchFragment_MembersInjector.injectFavoriteRepository(instance, appComponent.favoriteRepositoryImpl());
      return instance;
    }

    /**
     * The dataset is a plain field on the root and is not wrapped in a provider. Every fragment
     * that receives it gets the same object reference that the root holds.
     */
    private MenucardSearchFragment injectMenucardSearchFragment(MenucardSearchFragment instance) {
      MenucardSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenucardSearchFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      MenucardSearchFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      // This is a direct field read, so the value comes from whatever appComponent.dataset holds
      // at injection time. It is not resolved lazily.
      MenucardSearchFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
      MenucardSearchFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      MenucardSearchFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    private RestaurantFilterFragment injectRestaurantFilterFragment(RestaurantFilterFragment instance) {
      RestaurantFilterFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantFilterFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      RestaurantFilterFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
      return instance;
    }

    private RestaurantBottomSheetFragment injectRestaurantBottomSheetFragment(RestaurantBottomSheetFragment instance) {
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
      return instance;
    }

    /**
     * BasketActivity fills only the BaseActivity fields before its own. Unlike
     * RestaurantListActivity, it receives none of the TakeawayActivity members.
     */
    private BasketActivity injectBasketActivity(BasketActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BasketActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      BasketActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      BasketActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      BasketActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      BasketActivity_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      BasketActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      return instance;
    }

    /**
     * Only the five BaseActivity members are injected. NoteActivity declares no injected fields of
     * its own.
     */
    private NoteActivity injectNoteActivity(NoteActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    /**
     * The injection is identical to NoteActivity's. Only the base-class members are set.
     */
    private SwitchOrderModeActivity injectSwitchOrderModeActivity(SwitchOrderModeActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
      RestaurantInfoFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantInfoFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * The dine-in order-details repository is read from a provider that is not named bind or
     * provide, so it is resolved directly from its implementation binding. Two fresh mappers are
     * created for every fragment instance.
     */
    private CheckoutOverviewFragment injectCheckoutOverviewFragment(CheckoutOverviewFragment instance) {
      CheckoutOverviewFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // The setter is injectConfigRepositoryRef, not injectConfigRepository, so the fragment's
      // field name differs from the other screens. Renaming the field requires changing this call.
      CheckoutOverviewFragment_MembersInjector.injectConfigRepositoryRef(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
      CheckoutOverviewFragment_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      CheckoutOverviewFragment_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      CheckoutOverviewFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectDineInOrderDetailsRepository(instance, (DineInOrderDetailsRepository) appComponent.dineInOrderDetailsRepositoryImplProvider.get());
      return instance;
    }

    private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
      FavoriteActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      FavoriteActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      FavoriteActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      FavoriteActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * This is the only consumer of bindMenuRepositoryProvider in the subcomponent.
     * getTokenLegacy() is built per injection, just like the other use-case helpers.
     */
    private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
      RedesignedSidebar_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RedesignedSidebar_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      // There is no cast here because the local provider is already typed as
      // Provider<MenuRepository>. The root providers above are cast because their declared types
      // are wider.
      RedesignedSidebar_MembersInjector.injectMenuRepository(instance, bindMenuRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      RedesignedSidebar_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      RedesignedSidebar_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      RedesignedSidebar_MembersInjector.injectGetTokenLegacy(instance, getTokenLegacy());
      return instance;
    }

    /**
     * TakeawayContent members are injected first, as they are for RestaurantListContent. The
     * factory from viewModelInjectionFactory() is injected twice, once for the base field and once
     * for MenuCardContent's own injectFactory.
     */
    private MenuCardContent injectMenuCardContent(MenuCardContent instance) {
      TakeawayContent_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      MenuCardContent_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      MenuCardContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      MenuCardContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      MenuCardContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Base class members are injected first, then TakeawayActivity members, then MenuCardActivity
     * members. That is superclass-first order, so a subclass setter can rely on the inherited
     * fields already being set.
     */
    private MenuCardActivity injectMenuCardActivity(MenuCardActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      // UserRepository is fetched twice for this activity, here and again for
      // injectUserRepositoryRef. Each get call is separate, so the two fields only hold the same
      // object if the binding returns a shared instance.
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      // setCurrentOrder(), reloadInbox(), logout() and viewModelInjectionFactory() are methods of
      // this subcomponent. They are called afresh for each injected instance rather than read from
      // a cached field.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      // The mapper is built with new for each injection, so no two injected objects share a mapper
      // instance.
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      // favoriteRepositoryImpl() is called directly on the outer component instead of through a
      // provider, so a value is produced on every call to this method.
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponent.favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      // This factory is wired last among the view model related members, after the repositories it
      // may depend on at the appComponent level are available.
      MenuCardActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenuCardActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      MenuCardActivity_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      MenuCardActivity_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      MenuCardActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * ContactFormActivity gets the base activity members but not the TakeawayActivity set, so it
     * receives its own analytics title manager, tracking manager and delivery type mapper below.
     */
    private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      ContactFormActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      ContactFormActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      ContactFormActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      ContactFormActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      ContactFormActivity_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      // dataset is a plain field of the outer component, not a provider. The activity receives
      // whatever that field holds at the moment of injection, including null if it is not set yet.
      ContactFormActivity_MembersInjector.injectDataset(instance, appComponent.dataset);
      ContactFormActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      return instance;
    }

    /**
     * Only the language and country repositories are wired here. Any other field of the fragment
     * stays at its default.
     */
    private RestaurantReviewsFragment injectRestaurantReviewsFragment(
            RestaurantReviewsFragment instance) {
      RestaurantReviewsFragment_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponent.languageRepositoryImplProvider.get());
      RestaurantReviewsFragment_MembersInjector.injectCountryRepository(instance, (CountryRepository) appComponent.countryRepositoryImplProvider.get());
      return instance;
    }

    /**
     * This dialog has no base class injector, so it receives config, client ids, user and tracking
     * directly.
     */
    private CountrySelectDialog injectCountrySelectDialog(CountrySelectDialog instance) {
      CountrySelectDialog_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      CountrySelectDialog_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      CountrySelectDialog_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      CountrySelectDialog_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * LegacyTools receives logout() from this subcomponent, so a LegacyTools instance is tied to
     * the order flow component that injected it.
     */
    private LegacyTools injectLegacyTools(LegacyTools instance) {
      LegacyTools_MembersInjector.injectLanguageRepository(instance, (com.telvinor.android.repositories.config.language.LanguageRepository) appComponent.languageRepositoryImplProvider.get());
      LegacyTools_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      LegacyTools_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      LegacyTools_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LegacyTools_MembersInjector.injectLogout(instance, logout());
      return instance;
    }

    /**
     * The only injected member is the view model factory. Its other dependencies are expected to
     * come through the view models it creates.
     */
    private InboxMessageListFragment injectInboxMessageListFragment(InboxMessageListFragment instance) {
      InboxMessageListFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * No BaseActivity_MembersInjector calls are made here, unlike the other sidebar activities, so
     * the base activity fields of this activity are not set by this method.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      ForgotPasswordActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      ForgotPasswordActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * After the base members, a fresh AnalyticsLoginTypeMapper is created per instance, as in
     * injectLoginActivity.
     */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      CreateAccountActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      CreateAccountActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      CreateAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      CreateAccountActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      CreateAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * Same base sequence as the other activities, followed by the login specific members. The
     * order within the LoginActivity block has no dependency between steps.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    /**
     * Base members first, then the verify account members. No login type mapper is injected here.
     */
    private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      VerifyAccountActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      VerifyAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      VerifyAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * This method gets the full base and TakeawayActivity member sets but nothing specific to
     * ReservePaymentActivity.
     */
    private ReservePaymentActivity injectReservePaymentActivity(ReservePaymentActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponent.favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      return instance;
    }

    /**
     * FinishPaymentActivity receives both the TakeawayActivity set and its own set.
     * AnalyticsTitleManager and TrackingManager are therefore fetched twice, once for each
     * declaring class, and they are only the same object if those bindings share an instance.
     */
    private FinishPaymentActivity injectFinishPaymentActivity(FinishPaymentActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponent.favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      // These two repositories come from this subcomponent's own providers, without a cast, unlike
      // the appComponent providers.
      FinishPaymentActivity_MembersInjector.injectRestaurantRepository(instance, bindRestaurantRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      // A new payment method mapper is created per injected activity.
      FinishPaymentActivity_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      FinishPaymentActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      FinishPaymentActivity_MembersInjector.injectPaymentRepository(instance, bindPaymentRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * Only the view model factory and the tracking manager are injected. The base activity
     * injectors are not applied to this class.
     */
    private TakeawayPayWebViewActivity injectTakeawayPayWebViewActivity(
            TakeawayPayWebViewActivity instance) {
      TakeawayPayWebViewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      TakeawayPayWebViewActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * A single member is wired here. The dialog reads only ConfigRepository from the graph.
     */
    private LoyaltyShopWebViewDialog injectLoyaltyShopWebViewDialog(
            LoyaltyShopWebViewDialog instance) {
      LoyaltyShopWebViewDialog_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * The tracking manager is injected before the factory. Neither depends on the other, so this
     * order carries no meaning.
     */
    private InboxMessageDetailFragment injectInboxMessageDetailFragment(
            InboxMessageDetailFragment instance) {
      InboxMessageDetailFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      InboxMessageDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * XMLRequestHelper is not an Android component. It is injected here only through a call on
     * this subcomponent, and it receives only ConfigRepository.
     */
    private XMLRequestHelper injectXMLRequestHelper(XMLRequestHelper instance) {
      XMLRequestHelper_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets four members: the factory, the title manager, the tracking manager and a new search
     * query mapper. The calls are independent of one another, so their order does not matter.
     */
    private CuisinePopupListFragment injectCuisinePopupListFragment(CuisinePopupListFragment instance) {
      CuisinePopupListFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // Providers are read once at injection time. The fragment keeps the object it received, even
      // if the provider would return a different one later.
      CuisinePopupListFragment_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
      // A new mapper is created for each injected fragment rather than taken from the root, so no
      // mapper state carries over between fragments.
      CuisinePopupListFragment_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      return instance;
    }

    /**
     * Sets only the view-model factory. Each single-factory method below follows the same pattern
     * and returns the same instance it was given.
     */
    private AdditivesAllergensFragmentImpl injectAdditivesAllergensFragmentImpl(AdditivesAllergensFragmentImpl instance) {
      AdditivesAllergensFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DeliveryAddressFragmentImpl injectDeliveryAddressFragmentImpl(DeliveryAddressFragmentImpl instance) {
      DeliveryAddressFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PersonalDetailsFragmentImpl injectPersonalDetailsFragmentImpl(PersonalDetailsFragmentImpl instance) {
      PersonalDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private CheckoutFormDetailsFragmentImpl injectCheckoutFormDetailsFragmentImpl(CheckoutFormDetailsFragmentImpl instance) {
      // The injector for the checkout.form class is used, so the field being set is declared there
      // rather than on this Impl type.
      CheckoutFormDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private NewsletterOptInFragmentImpl injectNewsletterOptInFragmentImpl(NewsletterOptInFragmentImpl instance) {
      NewsletterOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionOptInFragmentImpl injectPromotionOptInFragmentImpl(PromotionOptInFragmentImpl instance) {
      PromotionOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Uses injectFactory rather than injectViewModelFactory. The member name differs per screen,
     * but the value is the same root factory.
     */
    private PaymentMethodSelectionFragmentImpl injectPaymentMethodSelectionFragmentImpl(PaymentMethodSelectionFragmentImpl instance) {
      PaymentMethodSelectionFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PaymentMethodFragmentImpl injectPaymentMethodFragmentImpl(PaymentMethodFragmentImpl instance) {
      PaymentMethodFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceFragmentImpl injectAllowanceFragmentImpl(AllowanceFragmentImpl instance) {
      AllowanceFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AddVoucherFragmentImpl injectAddVoucherFragmentImpl(AddVoucherFragmentImpl instance) {
      AddVoucherFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private VoucherDetailsFragmentImpl injectVoucherDetailsFragmentImpl(VoucherDetailsFragmentImpl instance) {
      VoucherDetailsFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private RecurringPaymentInformationFragmentImpl injectRecurringPaymentInformationFragmentImpl(RecurringPaymentInformationFragmentImpl instance) {
      RecurringPaymentInformationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Besides the view-model factory, this activity receives the tracking and screen-name managers
     * from the root.
     */
    private AllowanceOverviewActivity injectAllowanceOverviewActivity(AllowanceOverviewActivity instance) {
      AllowanceOverviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      AllowanceOverviewActivity_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
      AllowanceOverviewActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private RecurringPaymentAuthenticationFragmentImpl injectRecurringPaymentAuthenticationFragmentImpl(RecurringPaymentAuthenticationFragmentImpl instance) {
      RecurringPaymentAuthenticationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Referenced by its fully qualified name. The types are not imported, and the class name alone
     * would be ambiguous.
     */
    private com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl instance) {
      com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The activity receives the dataset and the config repository along with its factory. All
     * three come from the root.
     */
    private OrderHistoryActivityImpl injectOrderHistoryActivityImpl(OrderHistoryActivityImpl instance) {
      OrderHistoryActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // This is the same Dataset instance given to the root builder, not a copy. Changes made
      // through it are seen by every holder.
      OrderHistoryActivityImpl_MembersInjector.injectDataset(instance, appComponent.dataset);
      OrderHistoryActivityImpl_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Four members are set, all drawn from the root. The notification helper and title manager are
     * read from their providers at this moment.
     */
    private RevampedOrderDetailsActivityImpl injectRevampedOrderDetailsActivityImpl(RevampedOrderDetailsActivityImpl instance) {
      RevampedOrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // Shares the root's Dataset instance with the order history screen.
      RevampedOrderDetailsActivityImpl_MembersInjector.injectDataset(instance, appComponent.dataset);
      RevampedOrderDetailsActivityImpl_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
      RevampedOrderDetailsActivityImpl_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
      return instance;
    }

    private TipDriverFragmentImpl injectTipDriverFragmentImpl(TipDriverFragmentImpl instance) {
      TipDriverFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private RevampedTipDriverInfoFragmentImpl injectRevampedTipDriverInfoFragmentImpl(RevampedTipDriverInfoFragmentImpl instance) {
      RevampedTipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ReceiptFragmentImpl injectReceiptFragmentImpl(ReceiptFragmentImpl instance) {
      ReceiptFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Same root factory as the other order-details fragments, so they share view-model creation
     * rules.
     */
    private LoyaltyFragmentImpl injectLoyaltyFragmentImpl(LoyaltyFragmentImpl instance) {
      LoyaltyFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private GroceryItemDetailsFragmentImpl injectGroceryItemDetailsFragmentImpl(GroceryItemDetailsFragmentImpl instance) {
      // Both fields are set through the injector of the menu package's GroceryItemDetailsFragment,
      // where those fields are declared.
      GroceryItemDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      GroceryItemDetailsFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * This is the only screen here that gets no view-model factory. Its sole member is the
     * selected location repository.
     */
    private TelleNiaOverviewActivity injectTelleNiaOverviewActivity(TelleNiaOverviewActivity instance) {
      TelleNiaOverviewActivity_MembersInjector.injectSelectedLocationRepository(instance, appComponent.bindSelectedLocationRepositoryProvider.get());
      return instance;
    }

    // These types have no members to inject.
    @Override
    public void inject(RestaurantDiscountsFragment restaurantDiscountsFragment) {
    }

    /**
     * Empty on purpose. Injecting this dialog has no effect, in the same way as for the discounts
     * fragment above.
     */
    @Override
    public void inject(FinishPaymentDialog dialog) {
    }  }

  /**
   * Adapts one accessor of LocalComponent to a Provider, so the root graph can depend on that data
   * source without knowing how LocalComponent builds it.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource implements Provider<ChatSessionLocalDataSource> {

    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public ChatSessionLocalDataSource get() {
      // The local component's result is checked on every get(), not when the adapter is created. A
      // null from it fails only when something first requests a ChatSessionLocalDataSource.
      // Nothing is cached here, so each call asks the local component again.
      return Preconditions.checkNotNullFromComponent(localComponent.chatSessionLocalDataSource());
    }  }

  /**
   * Exposes BffComponent's assistant data source as a Provider. A null result fails on get().
   */
  private static final class com_telvinor_android_bff_di_BffComponent_assistantRemoteDataSource implements Provider<AssistantRemoteDataSource> {

    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_assistantRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public AssistantRemoteDataSource get() {
      // Delegates on every call, so instance reuse depends only on BffComponent.
      return Preconditions.checkNotNullFromComponent(bffComponent.assistantRemoteDataSource());
    }  }

  /**
   * Provider view of LocalComponent's recent-search data source. A null result fails when get() is
   * called.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource implements Provider<RecentSearchLocalDataSource> {

    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public RecentSearchLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.recentSearchLocalDataSource());
    }  }

  /**
   * Provider view of LocalComponent's dismissed-promotions data source. A null result fails when
   * get() is called.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource implements Provider<DismissedPromotionsLocalDataSource> {

    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public DismissedPromotionsLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.dismissedPromotionsLocalDataSource());
    }  }

  /**
   * Provider view of CityMealComponent's iDEAL banks data source. This is the only dependency
   * taken from CityMealComponent in this adapter set.
   */
  private static final class com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource implements Provider<IdealBanksRemoteDataSource> {

    private final CityMealComponent cityMealComponent;

    com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource(CityMealComponent cityMealComponent) {
      this.cityMealComponent = cityMealComponent;
    }

    @Override
    public IdealBanksRemoteDataSource get() {
      return Preconditions.checkNotNullFromComponent(cityMealComponent.idealBanksRemoteDataSource());
    }  }

  /**
   * The accessor called is paymentsRemoteDataSource, while the type provided is
   * PaymentMethodsRemoteDataSource. The adapter's name follows the accessor.
   */
  private static final class com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource implements Provider<PaymentMethodsRemoteDataSource> {

    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public PaymentMethodsRemoteDataSource get() {
      return Preconditions.checkNotNullFromComponent(bffComponent.paymentsRemoteDataSource());
    }  }

  /**
   * The accessor called is selectedPaymentLocalDataSource, while the type provided is
   * SelectedPaymentMethodIdDataSource. The adapter's name follows the accessor.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource implements Provider<SelectedPaymentMethodIdDataSource> {

    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public SelectedPaymentMethodIdDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.selectedPaymentLocalDataSource());
    }  }

  /**
   * The accessor called is jwtRemoteDataSource, while the type provided is JwtDataSource. The
   * adapter's name follows the accessor.
   */
  private static final class com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource implements Provider<JwtDataSource> {

    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public JwtDataSource get() {
      return Preconditions.checkNotNullFromComponent(bffComponent.jwtRemoteDataSource());
    }  }

  /**
   * Builder with no inputs of its own. Everything the feature component needs comes from the root
   * it was created with.
   */
  private static final class FeatureComponentBuilder implements FeatureComponent.Builder {

    private final DaggerAppComponent appComponent;

    private FeatureComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureComponent build() {
      // Every build() returns a new FeatureComponentImpl bound to the same root, so feature
      // components share whatever the root holds.
      return new FeatureComponentImpl(appComponent);
    }  }

  /**
   * Builder with no inputs of its own. It supplies a new AppTestingModule each time a component is
   * built.
   */
  private static final class OrderFlowComponentBuilder implements OrderFlowComponent.Builder {

    private final DaggerAppComponent appComponent;

    private OrderFlowComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderFlowComponent build() {
      // Every build() returns a new OrderFlowComponentImpl tied to the same root, so sibling
      // order-flow components share whatever the root holds.
      return new OrderFlowComponentImpl(appComponent, new AppTestingModule());
    }  }

  private static final class Builder implements AppComponent.Builder {

    private TakeawayApplication application;

    private BffComponent bffComponent;

    private CityMealComponent cityMealComponent;

    private Dataset dataset;

    /**
     * Holds values until build(). A field is null until its setter is called, and build() refuses
     * any that are still null.
     */
    private LocalComponent localComponent;

    private TakeawayConfiguration takeawayConfiguration;

    @Override
    public DaggerAppComponent.Builder application(TakeawayApplication application) {
      // Null is rejected when the setter is called, not later in build(). The failure points at
      // the caller that passed the bad value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder takeawayConfiguration(TakeawayConfiguration takeawayConfiguration) {
      this.takeawayConfiguration = Preconditions.checkNotNull(takeawayConfiguration);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder dataset(Dataset dataset) {
      this.dataset = Preconditions.checkNotNull(dataset);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder bffComponent(BffComponent bffComponent) {
      this.bffComponent = Preconditions.checkNotNull(bffComponent);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder localComponent(LocalComponent localComponent) {
      this.localComponent = Preconditions.checkNotNull(localComponent);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder cityMealComponent(CityMealComponent cityMealComponent) {
      this.cityMealComponent = Preconditions.checkNotNull(cityMealComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() accepts the graph only when all six inputs have been set. Each missing one is
      // reported by its class before anything is constructed, so a partial builder never yields a
      // component. Setting an input twice keeps the last value.
      Preconditions.checkBuilderRequirement(application, TakeawayApplication.class);
      Preconditions.checkBuilderRequirement(takeawayConfiguration, TakeawayConfiguration.class);
      Preconditions.checkBuilderRequirement(dataset, Dataset.class);
      Preconditions.checkBuilderRequirement(bffComponent, BffComponent.class);
      Preconditions.checkBuilderRequirement(localComponent, LocalComponent.class);
      Preconditions.checkBuilderRequirement(cityMealComponent, CityMealComponent.class);
      // A fresh AddressFormattingModule is created for every component built, so each component
      // has its own module instance. The six checked inputs are passed on as given.
      return new DaggerAppComponent(
          new AddressFormattingModule(), bffComponent, localComponent, cityMealComponent, application, takeawayConfiguration, dataset);
    }  }
}
