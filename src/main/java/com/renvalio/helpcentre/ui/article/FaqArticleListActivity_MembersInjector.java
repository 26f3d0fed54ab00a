package com.renvalio.helpcentre.ui.article;

import app.orders5.OrderPickerViewModel;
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
public final class FaqArticleListActivity_MembersInjector implements MembersInjector<FaqArticleListActivity> {
  private final Provider<OrderPickerViewModel> injectorProvider;

  public FaqArticleListActivity_MembersInjector(Provider<OrderPickerViewModel> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<FaqArticleListActivity> create(
      Provider<OrderPickerViewModel> injectorProvider) {
    return new FaqArticleListActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(FaqArticleListActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.FaqArticleListActivity.injector")
  public static void injectInjector(FaqArticleListActivity instance,
      OrderPickerViewModel injector) {
    instance.injector = injector;
  }
}
