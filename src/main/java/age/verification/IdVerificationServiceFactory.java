/*
 * Provides the ID verification service by passing the app configuration and Retrofit to a shared
 * provider object. The static method is the only working entry point.
 */
package age.verification;

import com.privomex.age.verification.datasource.IdVerificationService;

import config.AppConfiguration;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdVerificationServiceFactory implements Factory<IdVerificationService> {
  public IdVerificationServiceFactory() {
  }

  public static IdVerificationService provideIdVerificationService(
      AppConfiguration appConfiguration, Retrofit configSource) {
    // If the provider returns null, this throws NullPointerException, so callers never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(
        IdVerificationServiceProvider.INSTANCE.createIdVerificationService(appConfiguration, configSource));
  }

  // Only the static provider method is used; this factory holds no providers.
  @Override
  public IdVerificationService get() {
    throw new UnsupportedOperationException();
  }
}
