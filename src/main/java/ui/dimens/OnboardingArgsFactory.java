/*
 * Dagger factory that wraps the provided Intent in a new OnboardingArgs on each get(). newInstance
 * builds one from an Intent the caller already holds.
 */
package ui.dimens;

import android.content.Intent;

import com.renvalio.onboarding.ui.OnboardingArgs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingArgsFactory implements Factory<OnboardingArgs> {
  private final Provider<Intent> intentProvider;

  public OnboardingArgsFactory(Provider<Intent> intentProvider) {
    this.intentProvider = intentProvider;
  }

  public static OnboardingArgsFactory create(Provider<Intent> intentProvider) {
    return new OnboardingArgsFactory(intentProvider);
  }

  public static OnboardingArgs newInstance(Intent intent) {
    return new OnboardingArgs(intent);
  }

  @Override
  public OnboardingArgs get() {
    return newInstance(intentProvider.get());
  }
}
