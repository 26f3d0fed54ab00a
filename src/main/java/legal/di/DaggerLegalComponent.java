package legal.di;

import android.app.Activity;
import app.di3.AppComponent;
import app.feature.NewSettingsScreenFeature;
import app.legal.AppUrlProvider;
import app.legal2.LegalItemResolver;
import app.legal2.LegalMenuItems;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.legal.ui.LegalActivity;
import com.renvalio.legal.ui.LegalActivity_MembersInjector;
import com.renvalio.legal.ui.LegalItemActivity;
import com.renvalio.legal.ui.LegalItemActivity_MembersInjector;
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
public final class DaggerLegalComponent {
  private DaggerLegalComponent() {
  }

  public static LegalComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LegalComponent.Builder {
    private AppComponent appComponent;

    private Activity setActivity;

    @Override
    public Builder setContainer(AppComponent container) {
      this.appComponent = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public Builder setActivity(Activity activity) {
      this.setActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LegalComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(setActivity, Activity.class);
      return new LegalComponentImpl(new LegalModule(), appComponent, setActivity);
    }
  }

  private static final class LegalComponentImpl implements LegalComponent {
    private final LegalModule legalModule;

    private final Activity setActivity;

    private final AppComponent appComponent;

    private final LegalComponentImpl legalComponentImpl = this;

    LegalComponentImpl(LegalModule legalModuleParam, AppComponent appComponentParam,
        Activity setActivityParam) {
      this.legalModule = legalModuleParam;
      this.setActivity = setActivityParam;
      this.appComponent = appComponentParam;

    }

    AppUrlProvider appUrlProvider() {
      return LegalModule_AppUrlProviderFactory.appUrlProvider(legalModule, Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.languageSettings()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    LegalItemResolver legalItemResolver() {
      return LegalModule_LegalItemResolverFactory.legalItemResolver(legalModule, setActivity, appUrlProvider(), Preconditions.checkNotNullFromComponent(appComponent.getCookiesPreferenceUseCase()), Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    LegalMenuItems legalMenuItems() {
      return LegalModule_LegalMenuItemsFactory.legalMenuItems(legalModule, setActivity, appComponent, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()), Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    NewSettingsScreenFeature newSettingsScreenFeature() {
      return new NewSettingsScreenFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    @Override
    public void injectLegalItemActivity(LegalItemActivity activity) {
      injectLegalItemActivity2(activity);
    }

    @Override
    public void injectLegalActivity(LegalActivity activity) {
      injectLegalActivity2(activity);
    }

    @CanIgnoreReturnValue
    private LegalItemActivity injectLegalItemActivity2(LegalItemActivity instance) {
      LegalItemActivity_MembersInjector.injectLegalItemResolver(instance, legalItemResolver());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegalActivity injectLegalActivity2(LegalActivity instance2) {
      LegalActivity_MembersInjector.injectLegalMenuItems(instance2, legalMenuItems());
      LegalActivity_MembersInjector.injectNewSettingsScreenFeature(instance2, newSettingsScreenFeature());
      return instance2;
    }
  }
}
