package app.reorder5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class ReorderPresenterModule_ProvideReorderPresenterFactory implements Factory<ReorderPresenter> {
  private final Provider<ReorderView> viewProvider;

  public ReorderPresenterModule_ProvideReorderPresenterFactory(Provider<ReorderView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReorderPresenter get() {
    return provideReorderPresenter(viewProvider.get());
  }

  public static ReorderPresenterModule_ProvideReorderPresenterFactory create(
      Provider<ReorderView> viewProvider) {
    return new ReorderPresenterModule_ProvideReorderPresenterFactory(viewProvider);
  }

  public static ReorderPresenter provideReorderPresenter(ReorderView view) {
    return Preconditions.checkNotNullFromProvides(ReorderPresenterModule.INSTANCE.provideReorderPresenter(view));
  }
}
