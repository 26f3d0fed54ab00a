package com.telvinor.android.activity.content.inbox;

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
public final class InboxHelper_Factory implements Factory<InboxHelper> {
  @Override
  public InboxHelper get() {
    return newInstance();
  }

  public static InboxHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxHelper newInstance() {
    return new InboxHelper();
  }

  private static final class InstanceHolder {
    static final InboxHelper_Factory INSTANCE = new InboxHelper_Factory();
  }
}
