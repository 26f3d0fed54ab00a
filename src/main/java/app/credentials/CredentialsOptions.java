package app.credentials;

import auth.GoogleSignInOptionsHolder;

/** Options for the Credentials API. */
public final class CredentialsOptions extends GoogleSignInOptionsHolder.Options {
  /**
   * Built once with no builder settings and shared by every client the factory creates.
   */
  public static final CredentialsOptions DEFAULT = new Builder().build();

  /**
   * Private, so Builder.build() is the only way to get an instance.
   */
  private CredentialsOptions(Builder builder) {
    super(builder);
  }

  /** Builder used to create {@link CredentialsOptions}. */
  public static final class Builder extends GoogleSignInOptionsHolder.Options.OptionsBuilder {
    public CredentialsOptions build() {
      return new CredentialsOptions(this);
    }
  }
}
