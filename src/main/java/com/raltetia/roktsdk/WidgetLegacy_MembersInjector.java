/*
 * Fills a WidgetLegacy's view model and animator fields after the widget already exists.
 * injectMembers takes each value from its stored provider, view model first, and assigns it
 * through a static setter that writes the field directly.
 */
package com.raltetia.roktsdk;

import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WidgetLegacy_MembersInjector implements MembersInjector<WidgetLegacy> {
  private final Provider<RoktWidgetViewModel> roktWidgetViewModelProvider;

  private final Provider<WidgetAnimator> widgetAnimatorProvider;

  /**
   * Stores both providers without resolving them; lookups happen only in injectMembers.
   */
  public WidgetLegacy_MembersInjector(Provider<RoktWidgetViewModel> roktWidgetViewModelProvider,
      Provider<WidgetAnimator> widgetAnimatorProvider) {
    this.roktWidgetViewModelProvider = roktWidgetViewModelProvider;
    this.widgetAnimatorProvider = widgetAnimatorProvider;
  }

  public static MembersInjector<WidgetLegacy> create(
      Provider<RoktWidgetViewModel> roktWidgetViewModelProvider,
      Provider<WidgetAnimator> widgetAnimatorProvider) {
    return new WidgetLegacy_MembersInjector(roktWidgetViewModelProvider, widgetAnimatorProvider);
  }

  /**
   * Calling it again replaces both fields with fresh provider results; if the view model provider
   * throws, the animator field is left unchanged.
   */
  @Override
  public void injectMembers(WidgetLegacy instance) {
    injectRoktWidgetViewModel(instance, roktWidgetViewModelProvider.get());
    injectWidgetAnimator(instance, widgetAnimatorProvider.get());
  }

  public static void injectRoktWidgetViewModel(WidgetLegacy instance,
      RoktWidgetViewModel roktWidgetViewModel) {
    instance.roktWidgetViewModel = roktWidgetViewModel;
  }

  /**
   * Plain assignment with no null check; it can also be called alone to replace only the animator.
   */
  public static void injectWidgetAnimator(WidgetLegacy instance, WidgetAnimator widgetAnimator) {
    instance.widgetAnimator = widgetAnimator;
  }
}
