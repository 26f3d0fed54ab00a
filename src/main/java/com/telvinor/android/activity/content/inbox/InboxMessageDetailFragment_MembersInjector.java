package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.TrackingManager;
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
public final class InboxMessageDetailFragment_MembersInjector implements MembersInjector<InboxMessageDetailFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxMessageDetailFragment_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxMessageDetailFragment> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxMessageDetailFragment_MembersInjector(trackingManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxMessageDetailFragment instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment.trackingManager")
  public static void injectTrackingManager(InboxMessageDetailFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(InboxMessageDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
