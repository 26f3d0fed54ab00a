package com.telvinor.android.activity.base;

import com.telvinor.android.usecase.SetCurrentOrder;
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
public final class TakeawayActivity_MembersInjector implements MembersInjector<TakeawayActivity> {
  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  public TakeawayActivity_MembersInjector(Provider<SetCurrentOrder> setCurrentOrderProvider) {
    this.setCurrentOrderProvider = setCurrentOrderProvider;
  }

  public static MembersInjector<TakeawayActivity> create(
      Provider<SetCurrentOrder> setCurrentOrderProvider) {
    return new TakeawayActivity_MembersInjector(setCurrentOrderProvider);
  }

  @Override
  public void injectMembers(TakeawayActivity instance) {
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.base.TakeawayActivity.setCurrentOrder")
  public static void injectSetCurrentOrder(TakeawayActivity instance,
      SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }
}
