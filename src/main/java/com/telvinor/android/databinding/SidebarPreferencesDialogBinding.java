/*
 * Wraps the view tree of the sidebar_preferences_dialog layout, whose root is a ScrollView, and
 * exposes four descendant views as public final fields. The inflate overloads build the tree and
 * pass its root to bind, which can also take a tree inflated elsewhere. bind either returns a
 * binding with every view present or throws on the first one missing.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.EditTextPreferenceView;
import com.telvinor.android.views.SwitchPreferenceView;
import com.telvinor.android.views.TextPreferenceView;

public final class SidebarPreferencesDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditTextPreferenceView newsletterEditTextPreference;

  @NonNull
  public final SwitchPreferenceView newsletterSwitchPreference;

  @NonNull
  public final TextPreferenceView newsletterTextPreference;

  @NonNull
  public final TakeawayButton preferenceSaveButton;

  private SidebarPreferencesDialogBinding(@NonNull ScrollView rootView,
      @NonNull EditTextPreferenceView newsletterEditTextPreference,
      @NonNull SwitchPreferenceView newsletterSwitchPreference,
      @NonNull TextPreferenceView newsletterTextPreference,
      @NonNull TakeawayButton preferenceSaveButton) {
    this.rootView = rootView;
    this.newsletterEditTextPreference = newsletterEditTextPreference;
    this.newsletterSwitchPreference = newsletterSwitchPreference;
    this.newsletterTextPreference = newsletterTextPreference;
    this.preferenceSaveButton = preferenceSaveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params and attaching is done by the
    // explicit addView below; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sidebar_preferences_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarPreferencesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a null result breaks out with id naming the first
    // missing view and skips the rest. findChildViewById searches the root's descendants only,
    // never the root itself.
    missingId: {
      // IDs come both from the imported R and from a fully qualified resource class; the lookup
      // compares only the integer, so each one must match the ID assigned in the inflated layout.
      id = at.lieferservice.android.R.id.newsletterEditTextPreference;
      EditTextPreferenceView newsletterEditTextPreference = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEditTextPreference == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.newsletterSwitchPreference;
      SwitchPreferenceView newsletterSwitchPreference = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSwitchPreference == null) {
        break missingId;
      }

      id = R.id.newsletterTextPreference;
      TextPreferenceView newsletterTextPreference = ViewBindings.findChildViewById(rootView, id);
      if (newsletterTextPreference == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.preferenceSaveButton;
      TakeawayButton preferenceSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSaveButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ScrollView.
      return new SidebarPreferencesDialogBinding((ScrollView) rootView,
          newsletterEditTextPreference, newsletterSwitchPreference, newsletterTextPreference,
          preferenceSaveButton);
    }
    // Reached only through a break. If newsletterTextPreference were absent, id would hold its ID
    // and getResourceName would give a name of the form package:id/newsletterTextPreference for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
