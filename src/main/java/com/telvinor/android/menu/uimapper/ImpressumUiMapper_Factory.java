package com.telvinor.android.menu.uimapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ImpressumUiMapper_Factory implements Factory<ImpressumUiMapper> {
  @Override
  public ImpressumUiMapper get() {
    return newInstance();
  }

  public static ImpressumUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpressumUiMapper newInstance() {
    return new ImpressumUiMapper();
  }

  private static final class InstanceHolder {
    static final ImpressumUiMapper_Factory INSTANCE = new ImpressumUiMapper_Factory();
  }
}
