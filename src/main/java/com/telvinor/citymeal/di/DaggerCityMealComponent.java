/*
 * Builds the object graph that turns one TakeawayConfiguration into an IdealBanksRemoteDataSource.
 * The Factory checks the configuration for null and passes it to the constructor, which stores it
 * and then wires a chain of providers. The configuration feeds logging and form-body interceptors,
 * those feed an OkHttpClient, the client plus an ApiConfiguration feed a Retrofit instance, and
 * Retrofit feeds an IdealBanksService. The client, Retrofit and service providers are wrapped in
 * SingleCheck, so a component reuses the first value each one creates. Every
 * idealBanksRemoteDataSource call still builds a fresh data source around that shared service.
 */
package com.telvinor.citymeal.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.citymeal.common.FormBodyInterceptor;
import com.telvinor.citymeal.common.FormBodyInterceptor_Factory;
import com.telvinor.citymeal.configuration.ApiConfiguration;
import com.telvinor.citymeal.configuration.ApiConfiguration_Factory;
import com.telvinor.citymeal.datasources.IdealBanksRemoteDataSourceImpl;
import com.telvinor.citymeal.mapper.IdealBanksApiToDataMapper;
import com.telvinor.citymeal.service.IdealBanksService;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerCityMealComponent implements CityMealComponent {
  private Provider<TakeawayConfiguration> configurationProvider;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<FormBodyInterceptor> formBodyInterceptorProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<ApiConfiguration> apiConfigurationProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<IdealBanksService> providesIdealBanksServiceProvider;

  private final DaggerCityMealComponent cityMealComponent = this;

  private final TakeawayConfiguration configuration;

  private DaggerCityMealComponent(TakeawayConfiguration configurationParam) {
    // The field must be set before anything calls apiConfiguration(), which reads it directly
    // instead of going through apiConfigurationProvider.
    this.configuration = configurationParam;
    initialize(configurationParam);
  }

  public static CityMealComponent.Factory factory() {
    return new DaggerCityMealComponent.Factory();
  }

  /**
   * Returns a new ApiConfiguration on every call; the Retrofit chain gets its own copy from
   * apiConfigurationProvider instead.
   */
  private ApiConfiguration apiConfiguration() {
    return new ApiConfiguration(configuration);
  }

  /**
   * The service comes from the cached provider, so all data sources from one component share one
   * service, client and Retrofit, while the configuration wrapper and mapper are new each time.
   */
  private IdealBanksRemoteDataSourceImpl idealBanksRemoteDataSourceImpl() {
    return new IdealBanksRemoteDataSourceImpl(providesIdealBanksServiceProvider.get(), apiConfiguration(), new IdealBanksApiToDataMapper());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TakeawayConfiguration configurationParam) {
    // Steps run in dependency order because each factory receives the provider field's current
    // value; moving a line above the one that fills its input would hand that factory a null
    // provider.
    this.configurationProvider = InstanceFactory.create(configurationParam);
    this.providesLoggingInterceptorProvider = SingleCheck.provider(CityMealConfigModule_ProvidesLoggingInterceptorFactory.create(configurationProvider));
    this.formBodyInterceptorProvider = FormBodyInterceptor_Factory.create(configurationProvider);
    this.providesOkHttpClientProvider = SingleCheck.provider(CityMealConfigModule_ProvidesOkHttpClientFactory.create(providesLoggingInterceptorProvider, formBodyInterceptorProvider));
    this.apiConfigurationProvider = ApiConfiguration_Factory.create(configurationProvider);
    this.providesRetrofitProvider = SingleCheck.provider(CityMealConfigModule_ProvidesRetrofitFactory.create(providesOkHttpClientProvider, apiConfigurationProvider));
    this.providesIdealBanksServiceProvider = SingleCheck.provider(CityMealConfigModule_ProvidesIdealBanksServiceFactory.create(providesRetrofitProvider));
  }

  @Override
  public IdealBanksRemoteDataSource idealBanksRemoteDataSource() {
    return idealBanksRemoteDataSourceImpl();
  }

  /**
   * The only way to build the component; a null configuration throws NullPointerException from
   * checkNotNull before any provider is wired.
   */
  private static final class Factory implements CityMealComponent.Factory {
    @Override
    public CityMealComponent create(TakeawayConfiguration configuration) {
      Preconditions.checkNotNull(configuration);
      return new DaggerCityMealComponent(configuration);
    }
  }
}
