package com.raltetia.roktsdk.internal.overlay;

import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;

import h31.a_2;

import oz0.b_2;

/**
 * Fills OverlayActivity's roktWidgetViewModel and widgetAnimator fields from the supplied a_2
 * instances, so both fields must stay assignable from this package.
 */
public final class OverlayActivity_MembersInjector implements b_2<OverlayActivity> {
    private final a_2<WidgetAnimator> widgetAnimatorProvider;
    private final a_2<RoktWidgetViewModel> roktWidgetViewModelProvider;

    public OverlayActivity_MembersInjector(a_2<RoktWidgetViewModel> roktWidgetViewModelProvider, a_2<WidgetAnimator> widgetAnimatorProvider) {
        this.roktWidgetViewModelProvider = roktWidgetViewModelProvider;
        this.widgetAnimatorProvider = widgetAnimatorProvider;
    }

    public static b_2<OverlayActivity> create(a_2<RoktWidgetViewModel> roktWidgetViewModelProvider, a_2<WidgetAnimator> widgetAnimatorProvider) {
        return new OverlayActivity_MembersInjector(roktWidgetViewModelProvider, widgetAnimatorProvider);
    }

    public static void injectRoktWidgetViewModel(OverlayActivity overlayActivity, RoktWidgetViewModel roktWidgetViewModel) {
        overlayActivity.roktWidgetViewModel = roktWidgetViewModel;
    }

    public static void injectWidgetAnimator(OverlayActivity overlayActivity, WidgetAnimator widgetAnimator) {
        overlayActivity.widgetAnimator = widgetAnimator;
    }

    /**
     * Sets the view model before the animator and calls get() once for each on every injection, so
     * repeated injections may hand out new objects.
     */
    public void injectMembers(OverlayActivity overlayActivity) {
        injectRoktWidgetViewModel(overlayActivity, this.roktWidgetViewModelProvider.get());
        injectWidgetAnimator(overlayActivity, this.widgetAnimatorProvider.get());
    }
}
