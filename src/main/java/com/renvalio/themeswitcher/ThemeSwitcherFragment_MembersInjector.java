package com.renvalio.themeswitcher;

import app.nightmode.ThemeManager;
import app.theme.ThemeSwitcherLogger;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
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
public final class ThemeSwitcherFragment_MembersInjector implements MembersInjector<ThemeSwitcherFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<ThemeSwitcherLogger> themeSwitcherLoggerProvider;

  public ThemeSwitcherFragment_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<ThemeSwitcherLogger> themeSwitcherLoggerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.themeSwitcherLoggerProvider = themeSwitcherLoggerProvider;
  }

  public static MembersInjector<ThemeSwitcherFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ThemeSwitcherLogger> themeSwitcherLoggerProvider) {
    return new ThemeSwitcherFragment_MembersInjector(themeManagerProvider, themeSwitcherLoggerProvider);
  }

  @Override
  public void injectMembers(ThemeSwitcherFragment instance) {
    injectThemeManager(instance, themeManagerProvider.get());
    injectThemeSwitcherLogger(instance, themeSwitcherLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.themeswitcher.ThemeSwitcherFragment.themeManager")
  public static void injectThemeManager(ThemeSwitcherFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("com.renvalio.themeswitcher.ThemeSwitcherFragment.themeSwitcherLogger")
  public static void injectThemeSwitcherLogger(ThemeSwitcherFragment instance,
      ThemeSwitcherLogger themeSwitcherLogger) {
    instance.themeSwitcherLogger = themeSwitcherLogger;
  }
}
