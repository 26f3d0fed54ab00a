package com.telvinor.android.domain.support.chat.mapper;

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
public final class ZendeskPersonalDetailsMapper_Factory implements Factory<ZendeskPersonalDetailsMapper> {
  @Override
  public ZendeskPersonalDetailsMapper get() {
    return newInstance();
  }

  public static ZendeskPersonalDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZendeskPersonalDetailsMapper newInstance() {
    return new ZendeskPersonalDetailsMapper();
  }

  private static final class InstanceHolder {
    static final ZendeskPersonalDetailsMapper_Factory INSTANCE = new ZendeskPersonalDetailsMapper_Factory();
  }
}
