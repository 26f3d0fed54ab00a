/*
 * Turns GoogleApiModule's sign-in client lookup into a Dagger Factory. get() takes the activity
 * from the injected provider, asks GoogleApiModule.Companion for its client, and throws on a null
 * result.
 */
package app.settings.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInClientProvider implements Factory<GoogleSignInClient> {
  private final Provider<AppCompatActivity> activityProvider;

  public SignInClientProvider(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SignInClientProvider create(Provider<AppCompatActivity> activityProvider) {
    return new SignInClientProvider(activityProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(GoogleApiModule.Companion.getSignInClient(activity));
  }

  @Override
  public GoogleSignInClient get() {
    // Nothing is cached here, but the settings component wraps this factory in DoubleCheck, so the
    // client is built only once per component.
    return provideGoogleSignInClient(activityProvider.get());
  }
}
