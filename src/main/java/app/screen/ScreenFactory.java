/*
 * Dagger factory that builds a HelpCentreLegacyViewModel from fourteen dependencies: Android
 * resources, the article repository, help centre configuration, GarleRenService, the order API,
 * the due-time formatter, auth state, network status, live chat, help feedback, analytics and
 * three order mappers. The constructor and create only store providers. get resolves all fourteen
 * and hands them to newInstance, which forwards them unchanged to the view model constructor. A
 * new view model is built on each get call.
 */
package app.screen;

import android.content.res.Resources;

import repository.ArticleRepository;
import auth.AuthStateProvider;
import app.helpcentre.HelpFeedback;
import app.helpcentre.config.HelpCentreConfiguration;
import app.order.OrderDueTimeBandFormatter;
import app.order.api.OrderApi;
import app.orders.mapper.CustomisationMapper;
import app.orders.mapper.OrderItemMapper;
import app.orders.mapper.SectionMapper;
import app.util3.NetworkStatus;
import dagger.internal.Factory;
import help.analytics.HelpCentreAnalytics;
import helpcentre.api.GarleRenService;
import livechat2.LiveChatManager;
import javax.inject.Provider;

public final class ScreenFactory implements Factory<HelpCentreLegacyViewModel> {
    /**
     * Each field holds a Provider rather than the value, so a dependency is fetched when get runs,
     * not when the factory is created. The fields drop the Provider suffix that the constructor
     * parameters carry.
     */
    private final Provider<Resources> resources;
    private final Provider<ArticleRepository> articleRepository;
    private final Provider<HelpCentreConfiguration> helpCentreConfiguration;
    private final Provider<GarleRenService> garleRenService;
    private final Provider<OrderApi> orderApi;
    private final Provider<OrderDueTimeBandFormatter> orderDueTimeBandFormatter;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<NetworkStatus> networkStatus;
    private final Provider<LiveChatManager> liveChatManager;
    /**
     * Filled from the constructor parameter appHelpFeedbackProvider, which is the HelpFeedback
     * provider despite the different name.
     */
    private final Provider<HelpFeedback> helpFeedback;
    private final Provider<HelpCentreAnalytics> helpCentreAnalytics;
    private final Provider<SectionMapper> sectionMapper;
    private final Provider<OrderItemMapper> orderItemMapper;
    private final Provider<CustomisationMapper> customisationMapper;

    public ScreenFactory(Provider<Resources> resourcesProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<HelpCentreConfiguration> helpCentreConfigurationProvider, Provider<GarleRenService> garleRenServiceProvider, Provider<OrderApi> orderApiProvider, Provider<OrderDueTimeBandFormatter> orderDueTimeBandFormatterProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<NetworkStatus> networkStatusProvider, Provider<LiveChatManager> liveChatManagerProvider, Provider<HelpFeedback> appHelpFeedbackProvider, Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider, Provider<SectionMapper> sectionMapperProvider, Provider<OrderItemMapper> orderItemMapperProvider, Provider<CustomisationMapper> customisationMapperProvider) {
        this.resources = resourcesProvider;
        this.articleRepository = articleRepositoryProvider;
        this.helpCentreConfiguration = helpCentreConfigurationProvider;
        this.garleRenService = garleRenServiceProvider;
        this.orderApi = orderApiProvider;
        this.orderDueTimeBandFormatter = orderDueTimeBandFormatterProvider;
        this.authStateProvider = authStateProviderProvider;
        this.networkStatus = networkStatusProvider;
        this.liveChatManager = liveChatManagerProvider;
        this.helpFeedback = appHelpFeedbackProvider;
        this.helpCentreAnalytics = helpCentreAnalyticsProvider;
        this.sectionMapper = sectionMapperProvider;
        this.orderItemMapper = orderItemMapperProvider;
        this.customisationMapper = customisationMapperProvider;
    }

    /**
     * Mirrors the constructor parameter for parameter and adds no logic, so both must change
     * together whenever a dependency is added or removed.
     */
    public static ScreenFactory create(Provider<Resources> resourcesProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<HelpCentreConfiguration> helpCentreConfigurationProvider, Provider<GarleRenService> garleRenServiceProvider, Provider<OrderApi> orderApiProvider, Provider<OrderDueTimeBandFormatter> orderDueTimeBandFormatterProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<NetworkStatus> networkStatusProvider, Provider<LiveChatManager> liveChatManagerProvider, Provider<HelpFeedback> appHelpFeedbackProvider, Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider, Provider<SectionMapper> sectionMapperProvider, Provider<OrderItemMapper> orderItemMapperProvider, Provider<CustomisationMapper> customisationMapperProvider) {
        return new ScreenFactory(resourcesProvider, articleRepositoryProvider, helpCentreConfigurationProvider, garleRenServiceProvider, orderApiProvider, orderDueTimeBandFormatterProvider, authStateProviderProvider, networkStatusProvider, liveChatManagerProvider, appHelpFeedbackProvider, helpCentreAnalyticsProvider, sectionMapperProvider, orderItemMapperProvider, customisationMapperProvider);
    }

    /**
     * Builds the view model from values that are already resolved, with no providers involved. The
     * argument order must match the HelpCentreLegacyViewModel constructor exactly.
     */
    public static HelpCentreLegacyViewModel newInstance(Resources resourcese, ArticleRepository articleRepositorye, HelpCentreConfiguration helpCentreConfigurationn, GarleRenService garleRenServicee, OrderApi orderApie, OrderDueTimeBandFormatter orderDueTimeBandFormatterr, AuthStateProvider authStateProviderr, NetworkStatus networkStatuse, LiveChatManager liveChatManagerr, HelpFeedback appHelpFeedbacke, HelpCentreAnalytics helpCentreAnalyticss, SectionMapper sectionMapperr, OrderItemMapper orderItemMappere, CustomisationMapper customisationMapperr) {
        return new HelpCentreLegacyViewModel(resourcese, articleRepositorye, helpCentreConfigurationn, garleRenServicee, orderApie, orderDueTimeBandFormatterr, authStateProviderr, networkStatuse, liveChatManagerr, appHelpFeedbacke, helpCentreAnalyticss, sectionMapperr, orderItemMappere, customisationMapperr);
    }

    @Override
    public HelpCentreLegacyViewModel get() {
        // Each provider's get is called exactly once per call, left to right in the order listed.
        // If any provider throws, no view model is built. newInstance's fourteen parameter types
        // are all different, so swapping two arguments here fails to compile rather than passing a
        // wrong dependency.
        return newInstance(resources.get(), articleRepository.get(), helpCentreConfiguration.get(), garleRenService.get(), orderApi.get(), orderDueTimeBandFormatter.get(), authStateProvider.get(), networkStatus.get(), liveChatManager.get(), helpFeedback.get(), helpCentreAnalytics.get(), sectionMapper.get(), orderItemMapper.get(), customisationMapper.get());
    }
}
