/*
 * Dagger factory for CreateAppSectionUseCase. create stores three providers; get pulls one value
 * from each on every call and passes them to newInstance, which can also be called directly with
 * ready values. Nothing is cached here, so every get builds a new use case.
 */
package social.login2;

import app.analytics2.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlowFactory implements Factory<CreateAppSectionUseCase> {
  private final Provider<AnalyticsListener> authProvider;

  private final Provider<LoginScreenNameConfig> presenterProvider;

  private final Provider<CancelFacebookScreenNames> callbackProvider;

  public FlowFactory(Provider<AnalyticsListener> authProvider,
      Provider<LoginScreenNameConfig> presenterProvider,
      Provider<CancelFacebookScreenNames> callbackProvider) {
    this.authProvider = authProvider;
    this.presenterProvider = presenterProvider;
    this.callbackProvider = callbackProvider;
  }

  public static FlowFactory create(Provider<AnalyticsListener> authProvider,
      Provider<LoginScreenNameConfig> presenterProvider,
      Provider<CancelFacebookScreenNames> callbackProvider) {
    return new FlowFactory(authProvider, presenterProvider, callbackProvider);
  }

  public static CreateAppSectionUseCase newInstance(AnalyticsListener auth,
      LoginScreenNameConfig presenter, CancelFacebookScreenNames callback) {
    return new CreateAppSectionUseCase(auth, presenter, callback);
  }

  @Override
  public CreateAppSectionUseCase get() {
    // Providers are queried in constructor-argument order: authProvider, presenterProvider, then
    // callbackProvider.
    return newInstance(authProvider.get(), presenterProvider.get(), callbackProvider.get());
  }
}
