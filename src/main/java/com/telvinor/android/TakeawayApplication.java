package com.telvinor.android;

import android.app.Application;
import android.os.Build;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.di.base.BaseComponent;
import com.telvinor.android.di.base.BaseComponentProvider;
import com.telvinor.android.di.base.DaggerBaseComponent;
import com.telvinor.android.di.outer.BffOuterDependencies;
import com.telvinor.android.di.outer.BffOuterDependenciesProvider;
import com.telvinor.android.di.outer.OuterDependencies;
import com.telvinor.android.di.outer.OuterDependenciesProvider;
import com.telvinor.android.di.components.AppComponent;
import com.telvinor.android.di.components.DaggerAppComponent;
import com.telvinor.android.di.components.FeatureComponent;
import com.telvinor.android.di.components.OrderFlowComponent;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.optimizely.FeatureSourceInitializer;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.preferences.UserInfoPreferencesImpl;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.citymeal.di.CityMealComponent;

import javax.inject.Inject;

/**
 * Builds the legacy graph (AppComponent) when the process starts and hands its order-flow and
 * feature subcomponents to the screens through static accessors; it also owns what the data components' graphs are built on
 * (BaseComponent, the AppComponent as their OuterDependencies, the user info for the BFF graph).
 */
public class TakeawayApplication extends Application
        implements BaseComponentProvider, OuterDependenciesProvider, BffOuterDependenciesProvider {

    private static TakeawayApplication instance;
    private static OrderFlowComponent orderFlowComponent;
    private static FeatureComponent featureComponent;

    @Inject ConfigRepository configRepository;
    @Inject SelectedLocationRepository selectedLocationRepository;
    @Inject UserRepository userRepository;
    @Inject ClientIdsRepository clientIdsRepository;
    @Inject FeatureSourceInitializer featureSourceInitializer;
    @Inject GetOrderMode getOrderMode;
    @Inject SetOrderModeAndOrderFlow setOrderModeAndOrderFlow;
    @Inject TrackingManager trackingManager;

    private TakeawayConfiguration takeawayConfiguration;
    private BaseComponent baseComponent;
    private AppComponent component;
    private final UserInfoPreferencesImpl userInfoPreferences = new UserInfoPreferencesImpl();

    public static TakeawayApplication getInstance() {
        return instance;
    }

    public static OrderFlowComponent getOrderFlowComponent() {
        return orderFlowComponent;
    }

    public static FeatureComponent getFeatureComponent() {
        return featureComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        baseComponent = DaggerBaseComponent.factory().create(this);
        takeawayConfiguration = new TakeawayConfiguration(Build.VERSION.SDK_INT + ";", getString(R.string.app_name),
                ContextKt.isTablet(this), BuildConfig.COUNTRY_CODE, BuildConfig.DEBUG, BuildConfig.VERSION_NAME,
                Build.MODEL, BuildConfig.APPLICATION_ID);
        // The web service and BFF addresses picked in the debug settings (saved there before a
        // restart) replace the configured defaults; an empty one keeps the default.
        Prefs.INSTANCE.init(this);
        String baseUrl = Prefs.App.getSelectedBaseUrl().getOrNull();
        if (baseUrl != null && !baseUrl.isEmpty()) {
            takeawayConfiguration.setWebServiceBaseUrl(baseUrl);
        }
        String bffBaseUrl = Prefs.App.getSelectedBffBaseUrl().getOrNull();
        if (bffBaseUrl != null && !bffBaseUrl.isEmpty()) {
            takeawayConfiguration.setBffBaseUrl(bffBaseUrl);
        }
        component = DaggerAppComponent.builder()
                .application(this)
                .dataset((Dataset) this)
                .takeawayConfiguration(takeawayConfiguration)
                .bffComponent(BffComponent.Companion.getInstance(this, takeawayConfiguration, userInfoPreferences))
                .localComponent(LocalComponent.Companion.getInstance(this))
                .cityMealComponent(CityMealComponent.Companion.getInstance(takeawayConfiguration))
                .build();
        component.inject(this);
        orderFlowComponent = component.orderFlowComponentBuilder().build();
        featureComponent = component.featureComponentBuilder().build();
        featureSourceInitializer.init(BuildConfig.OPTIMIZELY_KEY);
    }

    @Override
    public BaseComponent provideBaseComponent() {
        return baseComponent;
    }

    @Override
    public OuterDependencies provideOuterDependencies() {
        return component;
    }

    @Override
    public BffOuterDependencies provideBffOuterDependencies() {
        return () -> userInfoPreferences;
    }

    public TakeawayConfiguration getTakeawayConfiguration() {
        return takeawayConfiguration;
    }

    /** "sdk;version": the configuration's system version followed by the app version, as the web service reads it. */
    public String getSystemVersion() {
        return Build.VERSION.SDK_INT + ";" + BuildConfig.VERSION_NAME;
    }
}
