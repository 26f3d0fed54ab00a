/*
 * Wires the ID-verification screens by hand in the way Dagger does, with an interface builder that
 * collects an AppComponent and an Activity before build may run. The implementation takes every
 * shared dependency from the AppComponent and builds the rest on demand. Each inject call assigns
 * the target's fields directly and returns nothing. Nothing is cached, so every injection builds a
 * new view-model factory with its own repository, service, retry count, preference use case and
 * analytics object.
 */
package age.verification;

import android.app.Activity;

import app.ageverification.AgeVerificationAnalytics;

import com.privomex.age.verification.prinovo.views.activities.IdVerificationActivity;
import com.privomex.age.verification.prinovo.views.fragments.IdCaptureFragment;
import com.privomex.age.verification.prinovo.views.fragments.SmartDocumentFragment;
import com.privomex.age.verification.datasource.IdVerificationService;
import com.privomex.age.verification.ui.IdVerificationOnboardingActivity;

import dagger.internal.Preconditions;

import app.di3.AppComponent;

import age.verification2.AgeVerificationRepository;
import age.verification2.RestaurantInfoErrorMapper;

import com.renvalio.di.modules.AgeVerificationModule_ProvidesAgeVerificationRetriesFactory;

import usecase.SaveAgeVerificationSuccessUseCase;

public final class IdVerificationComponent2 {
  /**
   * Each call returns a new Builder, exposed only through the interface type.
   */
  public static IdVerificationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements IdVerificationComponent.Builder {
    private AppComponent appModule;

    private Activity activity;

    @Override
    public Builder appModule(AppComponent appModule) {
      // A null argument throws NullPointerException here, at the setter, instead of surfacing
      // later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IdVerificationComponent build() {
      // A setter that was never called makes build throw IllegalStateException naming the missing
      // class. Activity is checked first, so a builder missing both inputs reports Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new IdVerificationComponentImpl(appModule, activity);
    }
  }

  private static final class IdVerificationComponentImpl implements IdVerificationComponent {
    private final AppComponent appModule;

    private final IdVerificationComponentImpl componentRef = this;

    private IdVerificationComponentImpl(AppComponent appModule, Activity activity) {
      this.appModule = appModule;
    }

    private AgeVerificationAnalytics createPhotoUploader() {
      // If the AppComponent method returns null, checkNotNullFromComponent throws here, so the
      // analytics object never holds a null dependency.
      return new AgeVerificationAnalytics(Preconditions.checkNotNullFromComponent(appModule.kirk()));
    }

    private AgeVerificationRepository createDocumentPresenter() {
      // The repository gets a newly built service and a new error mapper on every call, plus the
      // coroutine contexts shared through the AppComponent.
      return new AgeVerificationRepository(createVerificationService(), new RestaurantInfoErrorMapper(), Preconditions.checkNotNullFromComponent(appModule.coroutineContexts()));
    }

    private IdVerificationService createVerificationService() {
      // Takes the configuration and the Retrofit instance from the AppComponent and passes them to
      // the static factory method, which rejects a null result.
      return IdVerificationServiceFactory.provideIdVerificationService(Preconditions.checkNotNullFromComponent(appModule.appConfiguration()), Preconditions.checkNotNullFromComponent(appModule.retrofit()));
    }

    private SaveAgeVerificationSuccessUseCase createSaveAgeVerificationSuccessUseCase() {
      return new SaveAgeVerificationSuccessUseCase(Preconditions.checkNotNullFromComponent(appModule.sharedPreferences()));
    }

    /**
     * Every injection target receives a separate view-model factory with its own repository.
     */
    private IdVerificationViewModelFactory createFlowDependencies() {
      // The retry value comes from a static module method on each call, so it is not taken from
      // the AppComponent.
      return new IdVerificationViewModelFactory(createDocumentPresenter(), AgeVerificationModule_ProvidesAgeVerificationRetriesFactory.providesAgeVerificationRetries(), createSaveAgeVerificationSuccessUseCase(), createPhotoUploader());
    }

    private SmartDocumentFragment fillSmartDocument(SmartDocumentFragment instance) {
      instance.verifyAgeViewModelFactory = createFlowDependencies();
      return instance;
    }

    private IdCaptureFragment fillIdCapture(IdCaptureFragment instance) {
      instance.verifyAgeViewModelFactory = createFlowDependencies();
      // The fragment gets a second analytics object, separate from the one inside its view-model
      // factory, so each capture injection creates two.
      instance.logAgeVerification = createPhotoUploader();
      return instance;
    }

    private IdVerificationOnboardingActivity fillOnboarding(
        IdVerificationOnboardingActivity instance) {
      instance.verifyAgeViewModelFactory = createFlowDependencies();
      return instance;
    }

    @Override
    public void inject(SmartDocumentFragment fragment) {
      // The returned instance is ignored, because the fill method changes the fragment it is
      // given.
      fillSmartDocument(fragment);
    }

    @Override
    public void inject(IdCaptureFragment fragment) {
      fillIdCapture(fragment);
    }

    @Override
    public void inject(IdVerificationOnboardingActivity activity) {
      fillOnboarding(activity);
    }

    @Override
    public void inject(IdVerificationActivity activity) {
    }
  }
}
