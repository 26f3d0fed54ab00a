package com.telvinor.android.di.modules.analytics;

import com.adjust.sdk.AdjustInstance;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class TrackingManagerModule_Companion_ProvideAdjustInstanceFactory implements Factory<AdjustInstance> {
  @Override
  public AdjustInstance get() {
    return provideAdjustInstance();
  }

  public static TrackingManagerModule_Companion_ProvideAdjustInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustInstance provideAdjustInstance() {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideAdjustInstance());
  }

  private static final class InstanceHolder {
    static final TrackingManagerModule_Companion_ProvideAdjustInstanceFactory INSTANCE = new TrackingManagerModule_Companion_ProvideAdjustInstanceFactory();
  }
}
