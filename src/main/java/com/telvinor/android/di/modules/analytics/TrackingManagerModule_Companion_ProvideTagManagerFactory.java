package com.telvinor.android.di.modules.analytics;

import android.content.Context;
import com.google.android.gms.tagmanager.TagManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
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
public final class TrackingManagerModule_Companion_ProvideTagManagerFactory implements Factory<TagManager> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideTagManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TagManager get() {
    return provideTagManager(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideTagManagerFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideTagManagerFactory(contextProvider);
  }

  public static TagManager provideTagManager(Context context) {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideTagManager(context));
  }
}
