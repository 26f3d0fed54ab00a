/*
 * Supplies a CredentialsApiWrapper from PlayServicesModule.INSTANCE.createPlayServicesResolver.
 * The factory takes no inputs, so create() returns one shared instance from a holder class that
 * initialises on first use.
 */
package app.authorization.di;

import holders.CredentialsApiWrapper;

public final class SignInOptionsFactory implements dagger.internal.Factory<CredentialsApiWrapper> {
  @Override
  public CredentialsApiWrapper get() {
    return provideSignInOptions();
  }

  public static SignInOptionsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CredentialsApiWrapper provideSignInOptions() {
    // Throws if the module yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.createPlayServicesResolver());
  }

  private static final class InstanceHolder {
    private static final SignInOptionsFactory INSTANCE = new SignInOptionsFactory();

    static SignInOptionsFactory getInstance() {
      return INSTANCE;
    }
  }
}
