/*
 * View binding for the activity_global_restaurant_info layout: inflate or inflateAndAttach inflate
 * the layout, and bind looks up each required child by id, casts it and keeps it in a public
 * field, binding the nested contentLocation view through LocationInfoBinding. The root view must
 * be a CoordinatorLayout and serves as both getRoot and the coordinatorLayout field. Any missing
 * child stops binding with an exception naming that child's id.
 */
package cylenex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import restaurantinfo.R;

public final class ActivityGlobalCyleNex implements ViewBinding {
    public final AppBarLayout appBarLayout;

    public final ComposeView colophonView;

    public final ComposeView contentAboutUsView;

    /**
     * Binding of the included location section, built by LocationInfoBinding.bind on the
     * contentLocation child.
     */
    public final LocationInfoBinding contentLocationBinding;

    public final ComposeView contentReportButtonView;

    /**
     * Same object as the root; bind passes the inflated view for both.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final NestedScrollView nestedScrollView;

    public final LinearLayout scrollingContentLayout;

    public final Toolbar toolbar;

    private final CoordinatorLayout rootLayout;

    /**
     * Argument order is fixed by bind: the first CoordinatorLayout becomes the root and the
     * seventh the public coordinatorLayout field.
     */
    private ActivityGlobalCyleNex(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, ComposeView composeView, ComposeView composeView2, LocationInfoBinding locationInfoBinding, ComposeView composeView3, CoordinatorLayout coordinatorLayout2, NestedScrollView nestedScrollView, LinearLayout linearLayout, Toolbar toolbar) {
        rootLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        colophonView = composeView;
        contentAboutUsView = composeView2;
        contentLocationBinding = locationInfoBinding;
        contentReportButtonView = composeView3;
        this.coordinatorLayout = coordinatorLayout2;
        this.nestedScrollView = nestedScrollView;
        scrollingContentLayout = linearLayout;
        this.toolbar = toolbar;
    }

    public static ActivityGlobalCyleNex inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ActivityGlobalCyleNex inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation always passes false for attachToRoot, using the parent only for layout params;
        // attaching is done by addView below when z is true, which then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_global_restaurant_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityGlobalCyleNex bind(View view) {
        // Children are checked in a fixed order and the first missing one wins; i carries its id
        // on the way to the exception at the end.
        int i = R.id.appbarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            int i2 = R.id.colophon;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i2);
            if (composeView != null) {
                int i3 = R.id.contentAboutUs;
                ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i3);
                if (composeView2 != null) {
                    int i4 = R.id.contentLocation;
                    View findChildViewById = ViewBindings.findChildViewById(view, i4);
                    if (findChildViewById != null) {
                        // A failure inside the nested section throws from LocationInfoBinding.bind
                        // itself, naming that section's missing id.
                        LocationInfoBinding bind = LocationInfoBinding.bind(findChildViewById);
                        int i5 = R.id.contentReportButton;
                        ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(view, i5);
                        if (composeView3 != null) {
                            // The root is cast only after the first five lookups succeed; a root
                            // of another type throws ClassCastException.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                            int i6 = R.id.nestedScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i6);
                            if (nestedScrollView != null) {
                                int i7 = R.id.scrollingContent;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i7);
                                if (linearLayout != null) {
                                    int i8 = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i8);
                                    if (toolbar != null) {
                                        return new ActivityGlobalCyleNex(coordinatorLayout, appBarLayout, composeView, composeView2, bind, composeView3, coordinatorLayout, nestedScrollView, linearLayout, toolbar);
                                    }
                                    // Each else branch copies the id of the lookup that failed
                                    // into i so the message names it; if appbarLayout is missing,
                                    // i keeps its first value.
                                    i = i8;
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
