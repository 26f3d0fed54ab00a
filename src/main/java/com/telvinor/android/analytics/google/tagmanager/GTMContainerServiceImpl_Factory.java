package com.telvinor.android.analytics.google.tagmanager;

import com.google.android.gms.tagmanager.TagManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GTMContainerServiceImpl_Factory implements Factory<GTMContainerServiceImpl> {
  private final Provider<TagManager> tagManagerProvider;

  private final Provider<GTMContainer> containerProvider;

  public GTMContainerServiceImpl_Factory(Provider<TagManager> tagManagerProvider,
      Provider<GTMContainer> containerProvider) {
    this.tagManagerProvider = tagManagerProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public GTMContainerServiceImpl get() {
    return newInstance(tagManagerProvider.get(), containerProvider.get());
  }

  public static GTMContainerServiceImpl_Factory create(Provider<TagManager> tagManagerProvider,
      Provider<GTMContainer> containerProvider) {
    return new GTMContainerServiceImpl_Factory(tagManagerProvider, containerProvider);
  }

  public static GTMContainerServiceImpl newInstance(TagManager tagManager, GTMContainer container) {
    return new GTMContainerServiceImpl(tagManager, container);
  }
}
