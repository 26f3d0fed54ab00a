package app.feedback4;

import android.app.Activity;
import app.di3.AppComponent;
import app.viewmodel.ViewModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.mainscreen.valrenia.view.ValreNiaDialogFragment;
import com.renvalio.mainscreen.valrenia.view.ValreNiaDialogFragment_MembersInjector;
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
public final class DaggerValreNiaComponent {
  private DaggerValreNiaComponent() {
  }

  public static ValreNiaComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ValreNiaComponent.Builder {
    private AppComponent appComponent;

    private Activity setActivity;

    @Override
    public Builder setContainer(AppComponent container) {
      this.appComponent = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public Builder setActivity(Activity value) {
      this.setActivity = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public ValreNiaComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(setActivity, Activity.class);
      return new ValreNiaComponentImpl(appComponent, setActivity);
    }
  }

  private static final class ValreNiaComponentImpl implements ValreNiaComponent {
    private final AppComponent appComponent;

    private final ValreNiaComponentImpl valreNiaComponentImpl = this;

    ValreNiaComponentImpl(AppComponent appComponentParam, Activity setActivityParam) {
      this.appComponent = appComponentParam;

    }

    ViewModelFactory viewModelFactory() {
      return ValreNiaModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent);
    }

    @Override
    public void inject(ValreNiaDialogFragment valreNiaDialogFragment) {
      injectValreNiaDialogFragment(valreNiaDialogFragment);
    }

    @CanIgnoreReturnValue
    private ValreNiaDialogFragment injectValreNiaDialogFragment(ValreNiaDialogFragment instance) {
      ValreNiaDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ValreNiaDialogFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }
  }
}
