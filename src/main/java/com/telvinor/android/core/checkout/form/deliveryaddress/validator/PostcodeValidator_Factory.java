package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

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
public final class PostcodeValidator_Factory implements Factory<PostcodeValidator> {
  @Override
  public PostcodeValidator get() {
    return newInstance();
  }

  public static PostcodeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostcodeValidator newInstance() {
    return new PostcodeValidator();
  }

  private static final class InstanceHolder {
    static final PostcodeValidator_Factory INSTANCE = new PostcodeValidator_Factory();
  }
}
