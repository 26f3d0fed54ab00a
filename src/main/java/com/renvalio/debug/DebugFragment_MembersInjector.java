package com.renvalio.debug;

import app.debug.preference.DebugPreference;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import java.util.Set;
import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<Set<DebugPreference>> debugPreferencesProvider;

  public DebugFragment_MembersInjector(Provider<Set<DebugPreference>> debugPreferencesProvider) {
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<Set<DebugPreference>> debugPreferencesProvider) {
    return new DebugFragment_MembersInjector(debugPreferencesProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    injectDebugPreferences(instance, debugPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.debug.DebugFragment.debugPreferences")
  public static void injectDebugPreferences(DebugFragment instance,
      Set<DebugPreference> debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }
}
