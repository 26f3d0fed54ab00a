/*
 * Wires the BFF networking graph and exposes four remote data sources: search, assistant, payment
 * methods and JWT. Factory.create() checks the three inputs and calls the constructor, which runs
 * initialize(). initialize() chains providers from configuration and context through interceptors,
 * a cache-enabled OkHttpClient, Gson and Retrofit, ending at the Retrofit services and a
 * JWT-authenticated client. Most network objects sit behind SingleCheck and are built once on
 * first use. Each public accessor, by contrast, builds a new data source and new mappers on every
 * call, and takes only the services from the shared providers.
 */
package com.telvinor.android.bff.di;

import android.content.Context;

import com.telvinor.android.bff.assistant.datasource.AssistantRemoteDataSourceImpl;
import com.telvinor.android.bff.assistant.mapper.AssistantApiMapper;
import com.telvinor.android.bff.assistant.mapper.AssistantContactActionsApiMapper;
import com.telvinor.android.bff.assistant.mapper.AssistantContactReasonsApiMapper;
import com.telvinor.android.bff.assistant.mapper.AssistantDataParametersApiMapper;
import com.telvinor.android.bff.assistant.service.AssistantContentService;
import com.telvinor.android.bff.common.authenticators.JwtAuthenticator;
import com.telvinor.android.bff.common.authenticators.JwtAuthenticator_Factory;
import com.telvinor.android.bff.common.authenticators.TokenApiMapper;
import com.telvinor.android.bff.common.datasource.JwtDataSourceImpl;
import com.telvinor.android.bff.common.interceptors.CachePolicyInterceptor_Factory;
import com.telvinor.android.bff.common.interceptors.HeaderInterceptor;
import com.telvinor.android.bff.payment.datasource.PaymentMethodsRemoteDataSourceImpl;
import com.telvinor.android.bff.payment.mapper.IconApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentMethodApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentStatusApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentTypeApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentsFeatureSetApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentsOrderModeApiMapper;
import com.telvinor.android.bff.payment.mapper.SubPaymentApiMapper;
import com.telvinor.android.bff.payment.service.PaymentMethodsService;
import com.telvinor.android.bff.search.datasource.SearchRemoteDataSourceImpl;
import com.telvinor.android.bff.search.mapper.CuisineApiMapper;
import com.telvinor.android.bff.search.mapper.DishApiMapper;
import com.telvinor.android.bff.search.mapper.EtaApiMapper;
import com.telvinor.android.bff.search.mapper.OrderModeApiMapper;
import com.telvinor.android.bff.search.mapper.SearchPageApiMapper;
import com.telvinor.android.bff.search.mapper.SearchRestaurantApiMapper;
import com.telvinor.android.bff.search.mapper.SearchTypeApiMapper;
import com.telvinor.android.bff.search.service.SearchService;
import com.telvinor.android.bff.token.service.TokenExchangeService;
import com.telvinor.android.bff.token.service.TokenRefreshService;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences;
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerBffComponent implements BffComponent {
  private final DaggerBffComponent bffComponent = this;

  /**
   * Provider fields are filled once by initialize() in dependency order and are not reassigned
   * afterwards.
   */
  private Provider<TakeawayConfiguration> configurationProvider;

  private Provider<Context> contextProvider;

  private Provider<HeaderInterceptor> providesHeaderInterceptorProvider;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<OkHttpClient> providesCacheEnabledOkHttpClientProvider;

  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<SearchService> providesCyleRexServiceProvider;

  private Provider<TokenRefreshService> providesTokenRefreshServiceProvider;

  private Provider<TokenExchangeService> providesTokenExchangeServiceProvider;

  private Provider<UserInfoPreferences> userInfoPreferencesProvider;

  private Provider<JwtAuthenticator> jwtAuthenticatorProvider;

  private Provider<OkHttpClient> provideAuthenticateOkHttpClientProvider;

  private Provider<AssistantContentService> providesAssistantContentServiceProvider;

  private Provider<PaymentMethodsService> providePaymentsServiceProvider;

  /**
   * Kept as a plain field because jwtDataSourceImpl() passes this instance directly rather than
   * going through userInfoPreferencesProvider.
   */
  private final UserInfoPreferences userInfoPreferences;

  private DaggerBffComponent(Context contextParam, TakeawayConfiguration configurationParam,
      UserInfoPreferences userInfoPreferencesParam) {

    this.userInfoPreferences = userInfoPreferencesParam;
    // initialize() must run inside the constructor, before any accessor, because every accessor
    // dereferences provider fields that stay null until then.
    initialize(contextParam, configurationParam, userInfoPreferencesParam);

  }

  /**
   * Entry point for building the component; callers go through Factory.create(), which null-checks
   * all arguments.
   */
  public static BffComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call makes new CuisineApiMapper and EtaApiMapper objects; none of the mappers in this
   * class are cached.
   */
  private SearchRestaurantApiMapper searchRestaurantApiMapper() {
    return new SearchRestaurantApiMapper(new CuisineApiMapper(), new EtaApiMapper());
  }

  private DishApiMapper dishApiMapper() {
    return new DishApiMapper(new EtaApiMapper());
  }

  private SearchPageApiMapper searchPageApiMapper() {
    // The restaurant and dish mappers each receive their own EtaApiMapper, so the search page
    // mapper holds two distinct ETA mapper instances.
    return new SearchPageApiMapper(searchRestaurantApiMapper(), dishApiMapper());
  }

  private SearchRemoteDataSourceImpl searchRemoteDataSourceImpl() {
    // Only the SearchService comes from a memoized provider; the data source and its four mappers
    // are new on each call.
    return new SearchRemoteDataSourceImpl(providesCyleRexServiceProvider.get(), searchPageApiMapper(), new SearchTypeApiMapper(), new OrderModeApiMapper());
  }

  private AssistantContactReasonsApiMapper assistantContactReasonsApiMapper() {
    return new AssistantContactReasonsApiMapper(new AssistantContactActionsApiMapper());
  }

  private AssistantApiMapper assistantApiMapper() {
    return new AssistantApiMapper(assistantContactReasonsApiMapper());
  }

  private AssistantRemoteDataSourceImpl assistantRemoteDataSourceImpl() {
    // Uses the AssistantContentService from the provider built with the authenticated client,
    // alongside freshly built mappers.
    return new AssistantRemoteDataSourceImpl(providesAssistantContentServiceProvider.get(), assistantApiMapper(), new AssistantDataParametersApiMapper());
  }

  private SubPaymentApiMapper subPaymentApiMapper() {
    return new SubPaymentApiMapper();
  }

  private PaymentsFeatureSetApiMapper paymentsFeatureSetApiMapper() {
    return new PaymentsFeatureSetApiMapper(subPaymentApiMapper());
  }

  private PaymentMethodApiMapper paymentMethodApiMapper() {
    // Assembles five mappers: four constructed inline and one feature-set mapper that itself wraps
    // a SubPaymentApiMapper.
    return new PaymentMethodApiMapper(new PaymentTypeApiMapper(), new PaymentStatusApiMapper(), new PaymentsOrderModeApiMapper(), paymentsFeatureSetApiMapper(), new IconApiMapper());
  }

  private PaymentMethodsRemoteDataSourceImpl paymentMethodsRemoteDataSourceImpl() {
    // The payments service provider is built from Retrofit alone, not from the authenticated
    // client.
    return new PaymentMethodsRemoteDataSourceImpl(providePaymentsServiceProvider.get(), paymentMethodApiMapper());
  }

  private JwtDataSourceImpl jwtDataSourceImpl() {
    // Combines the shared token exchange service with a new TokenApiMapper and the stored
    // UserInfoPreferences.
    return new JwtDataSourceImpl(providesTokenExchangeServiceProvider.get(), new TokenApiMapper(), userInfoPreferences);
  }

  /**
   * The order of assignment matters: each create() call captures the provider fields as they
   * stand, so a dependency must be assigned before any provider that uses it, or a null provider
   * would be captured.
   */
  private void initialize(final Context contextParam, final TakeawayConfiguration configurationParam,
      final UserInfoPreferences userInfoPreferencesParam) {
    // InstanceFactory wraps the caller's objects so they can be handed to provider-based
    // factories; its get() always returns that same object.
    this.configurationProvider = InstanceFactory.create(configurationParam);
    this.contextProvider = InstanceFactory.create(contextParam);
    // SingleCheck keeps the first value produced and returns it on later get() calls, so one
    // header interceptor serves the whole component.
    this.providesHeaderInterceptorProvider = SingleCheck.provider(BffConfigModule_ProvidesHeaderInterceptorFactory.create(configurationProvider));
    this.providesLoggingInterceptorProvider = SingleCheck.provider(BffConfigModule_ProvidesLoggingInterceptorFactory.create());
    // The cache-enabled client combines the context, the header and logging interceptors and a
    // CachePolicyInterceptor; it is the base for both Retrofit and the authenticated client.
    this.providesCacheEnabledOkHttpClientProvider = SingleCheck.provider(BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory.create(contextProvider, providesHeaderInterceptorProvider, providesLoggingInterceptorProvider, CachePolicyInterceptor_Factory.create()));
    this.providesGsonConverterFactoryProvider = SingleCheck.provider(BffConfigModule_ProvidesGsonConverterFactoryFactory.create());
    // One Retrofit instance, built from the configuration, the cache-enabled client and the Gson
    // converter, backs all five services created below.
    this.providesRetrofitProvider = SingleCheck.provider(BffConfigModule_ProvidesRetrofitFactory.create(configurationProvider, providesCacheEnabledOkHttpClientProvider, providesGsonConverterFactoryProvider));
    this.providesCyleRexServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesCyleRexServiceFactory.create(providesRetrofitProvider));
    this.providesTokenRefreshServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesTokenRefreshServiceFactory.create(providesRetrofitProvider));
    this.providesTokenExchangeServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesTokenExchangeServiceFactory.create(providesRetrofitProvider));
    this.userInfoPreferencesProvider = InstanceFactory.create(userInfoPreferencesParam);
    // Left unmemoized, so every get() builds a new JwtAuthenticator from the two token services
    // and the preferences.
    this.jwtAuthenticatorProvider = JwtAuthenticator_Factory.create(providesTokenRefreshServiceProvider, providesTokenExchangeServiceProvider, userInfoPreferencesProvider);
    // Memoized, so the JwtAuthenticator is requested only when this client is first built, and the
    // same authenticated client is reused afterward.
    this.provideAuthenticateOkHttpClientProvider = SingleCheck.provider(BffConfigModule_ProvideAuthenticateOkHttpClientFactory.create(providesCacheEnabledOkHttpClientProvider, jwtAuthenticatorProvider));
    // The assistant content service is the only service here that receives the authenticated
    // client in addition to Retrofit.
    this.providesAssistantContentServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesAssistantContentServiceFactory.create(providesRetrofitProvider, provideAuthenticateOkHttpClientProvider));
    this.providePaymentsServiceProvider = SingleCheck.provider(BffConfigModule_ProvidePaymentsServiceFactory.create(providesRetrofitProvider));
  }

  /**
   * Each accessor returns a newly assembled data source on every call; callers needing one shared
   * instance must keep it themselves.
   */
  @Override
  public SearchRemoteDataSource searchRemoteDataSource() {
    return searchRemoteDataSourceImpl();
  }

  @Override
  public AssistantRemoteDataSource assistantRemoteDataSource() {
    return assistantRemoteDataSourceImpl();
  }

  @Override
  public PaymentMethodsRemoteDataSource paymentsRemoteDataSource() {
    return paymentMethodsRemoteDataSourceImpl();
  }

  @Override
  public JwtDataSource jwtRemoteDataSource() {
    return jwtDataSourceImpl();
  }

  /**
   * Rejects any null argument with NullPointerException before the component is built, so
   * initialize() never wraps a null in InstanceFactory.
   */
  private static final class Factory implements BffComponent.Factory {
    @Override
    public BffComponent create(Context context, TakeawayConfiguration configuration,
        UserInfoPreferences userInfoPreferences) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(userInfoPreferences);
      return new DaggerBffComponent(context, configuration, userInfoPreferences);
    }
  }
}
