package app.theme2;

import app.di3.AppComponent;
import app.theme.ThemeSwitcherLogger;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.themeswitcher.ThemeSwitcherFragment;
import com.renvalio.themeswitcher.ThemeSwitcherFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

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
public final class DaggerThemeSwitcher {
  private DaggerThemeSwitcher() {
  }

  public static ThemeSwitcher.ThemeSwitcherFactory factory() {
    return new Factory();
  }

  private static final class Factory implements ThemeSwitcher.ThemeSwitcherFactory {
    @Override
    public ThemeSwitcher create(AppComponent container) {
      Preconditions.checkNotNull(container);
      return new ThemeSwitcherImpl(container);
    }
  }

  private static final class ThemeSwitcherImpl implements ThemeSwitcher {
    private final AppComponent appComponent;

    private final ThemeSwitcherImpl themeSwitcherImpl = this;

    ThemeSwitcherImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

    }

    ThemeSwitcherLogger themeSwitcherLogger() {
      return new ThemeSwitcherLogger(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    @Override
    public void applyTheme(ThemeSwitcherFragment fragment) {
      injectThemeSwitcherFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ThemeSwitcherFragment injectThemeSwitcherFragment(ThemeSwitcherFragment instance) {
      ThemeSwitcherFragment_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(appComponent.themeManager()));
      ThemeSwitcherFragment_MembersInjector.injectThemeSwitcherLogger(instance, themeSwitcherLogger());
      return instance;
    }
  }
}
