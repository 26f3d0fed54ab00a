/*
 * Assigns an OverlayActivity's view model and animator fields once the activity already exists,
 * taking each value from its Provider at injection time. Callers either build an instance with
 * create() and call injectMembers(), or use a static inject method to set one field from a value
 * they already hold.
 */
package com.raltetia.roktsdk.internal.overlay;

import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills OverlayActivity's roktWidgetViewModel and widgetAnimator fields from the supplied Provider
 * instances, so both fields must stay assignable from this package.
 */
public final class OverlayActivity_MembersInjector implements MembersInjector<OverlayActivity> {
    private final Provider<WidgetAnimator> widgetAnimatorProvider;
    private final Provider<RoktWidgetViewModel> roktWidgetViewModelProvider;

    /**
     * Parameters come as view model then animator, the reverse of the field declarations, and
     * create() uses the same order.
     */
    public OverlayActivity_MembersInjector(Provider<RoktWidgetViewModel> roktWidgetViewModelProvider, Provider<WidgetAnimator> widgetAnimatorProvider) {
        this.roktWidgetViewModelProvider = roktWidgetViewModelProvider;
        this.widgetAnimatorProvider = widgetAnimatorProvider;
    }

    public static MembersInjector<OverlayActivity> create(Provider<RoktWidgetViewModel> roktWidgetViewModelProvider, Provider<WidgetAnimator> widgetAnimatorProvider) {
        return new OverlayActivity_MembersInjector(roktWidgetViewModelProvider, widgetAnimatorProvider);
    }

    public static void injectRoktWidgetViewModel(OverlayActivity overlayActivity, RoktWidgetViewModel roktWidgetViewModel) {
        overlayActivity.roktWidgetViewModel = roktWidgetViewModel;
    }

    public static void injectWidgetAnimator(OverlayActivity overlayActivity, WidgetAnimator widgetAnimator) {
        overlayActivity.widgetAnimator = widgetAnimator;
    }

    /**
     * Each field gets a fresh get() result on every call, so injecting the same activity twice may
     * replace both fields with different objects.
     */
    public void injectMembers(OverlayActivity overlayActivity) {
        injectRoktWidgetViewModel(overlayActivity, this.roktWidgetViewModelProvider.get());
        injectWidgetAnimator(overlayActivity, this.widgetAnimatorProvider.get());
    }
}
