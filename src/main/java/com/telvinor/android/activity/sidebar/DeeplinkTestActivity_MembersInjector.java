package com.telvinor.android.activity.sidebar;

import com.telvinor.android.util.DeeplinkUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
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
public final class DeeplinkTestActivity_MembersInjector implements MembersInjector<DeeplinkTestActivity> {
  private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

  public DeeplinkTestActivity_MembersInjector(Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
  }

  public static MembersInjector<DeeplinkTestActivity> create(
      Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    return new DeeplinkTestActivity_MembersInjector(deeplinkUtilsProvider);
  }

  @Override
  public void injectMembers(DeeplinkTestActivity instance) {
    injectDeeplinkUtils(instance, deeplinkUtilsProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.sidebar.DeeplinkTestActivity.deeplinkUtils")
  public static void injectDeeplinkUtils(DeeplinkTestActivity instance,
      DeeplinkUtils deeplinkUtils) {
    instance.deeplinkUtils = deeplinkUtils;
  }
}
