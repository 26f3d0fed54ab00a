package com.telvinor.android.di.modules.testing;

import com.telvinor.android.common.testing.LockableIdlingResource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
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
public final class AppTestingModule_ProvideRestaurantListResourceFactory implements Factory<LockableIdlingResource> {
  private final AppTestingModule module;

  public AppTestingModule_ProvideRestaurantListResourceFactory(AppTestingModule module) {
    this.module = module;
  }

  @Override
  public LockableIdlingResource get() {
    return provideRestaurantListResource(module);
  }

  public static AppTestingModule_ProvideRestaurantListResourceFactory create(
      AppTestingModule module) {
    return new AppTestingModule_ProvideRestaurantListResourceFactory(module);
  }

  public static LockableIdlingResource provideRestaurantListResource(AppTestingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantListResource());
  }
}
