/*
 * Holds typed references into the debug settings layout, whose root is a ScrollView, and exposes
 * eighteen named child views: a toolbar, three dividers, test and toggle buttons, a warning banner
 * and three URL groups. Callers either go through one of the inflate overloads, both of which
 * finish in bind, or call bind on a root they already have. bind finds each child by id in a fixed
 * sequence and builds the instance only once all of them are found; otherwise it throws with the
 * name of the first absent view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.WarningBanner;

/**
 * As a ViewBinding, it lets shared code fetch the ScrollView root through getRoot.
 */
public final class ActivityDebugSettingsViewBinding implements ViewBinding {
  /**
   * This is the private root reference; bind casts the incoming view to ScrollView before it is
   * stored here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Toolbar debugSettingsToolbar;

  @NonNull
  public final TakeawayButton deeplinkTest;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TakeawayButton localFeatureToggle;

  /**
   * The BFF URL is an editable text widget with its own edit and reset buttons, whereas
   * selectedUrl further down is a plain TextView.
   */
  @NonNull
  public final TakeawayEditText selectedBffUrl;

  @NonNull
  public final TakeawayButton selectedBffUrlEditButton;

  @NonNull
  public final TakeawayButton selectedBffUrlResetButton;

  @NonNull
  public final TextView selectedBffUrlTitle;

  /**
   * The TelleNia URL group has an edit button and a title, but no reset button, among these
   * fields.
   */
  @NonNull
  public final TakeawayEditText selectedTelleNiaUrl;

  @NonNull
  public final TakeawayButton selectedTelleNiaUrlEditButton;

  @NonNull
  public final TextView selectedTelleNiaUrlTitle;

  @NonNull
  public final TextView selectedUrl;

  @NonNull
  public final TakeawayButton selectedUrlEditButton;

  @NonNull
  public final TakeawayButton selectedUrlResetButton;

  @NonNull
  public final TextView selectedUrlTitle;

  /**
   * vpnWarning is the last field and also the last lookup in bind, so it is checked only after
   * every other view has been found.
   */
  @NonNull
  public final WarningBanner vpnWarning;

  /**
   * Private constructor, called only from bind after each of the eighteen child views has been
   * checked for null.
   */
  private ActivityDebugSettingsViewBinding(@NonNull ScrollView rootView,
      @NonNull Toolbar debugSettingsToolbar, @NonNull TakeawayButton deeplinkTest,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull TakeawayButton localFeatureToggle, @NonNull TakeawayEditText selectedBffUrl,
      @NonNull TakeawayButton selectedBffUrlEditButton,
      @NonNull TakeawayButton selectedBffUrlResetButton, @NonNull TextView selectedBffUrlTitle,
      @NonNull TakeawayEditText selectedTelleNiaUrl,
      @NonNull TakeawayButton selectedTelleNiaUrlEditButton,
      @NonNull TextView selectedTelleNiaUrlTitle, @NonNull TextView selectedUrl,
      @NonNull TakeawayButton selectedUrlEditButton,
      @NonNull TakeawayButton selectedUrlResetButton, @NonNull TextView selectedUrlTitle,
      @NonNull WarningBanner vpnWarning) {
    this.rootView = rootView;
    this.debugSettingsToolbar = debugSettingsToolbar;
    this.deeplinkTest = deeplinkTest;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.localFeatureToggle = localFeatureToggle;
    this.selectedBffUrl = selectedBffUrl;
    this.selectedBffUrlEditButton = selectedBffUrlEditButton;
    this.selectedBffUrlResetButton = selectedBffUrlResetButton;
    this.selectedBffUrlTitle = selectedBffUrlTitle;
    this.selectedTelleNiaUrl = selectedTelleNiaUrl;
    this.selectedTelleNiaUrlEditButton = selectedTelleNiaUrlEditButton;
    this.selectedTelleNiaUrlTitle = selectedTelleNiaUrlTitle;
    this.selectedUrl = selectedUrl;
    this.selectedUrlEditButton = selectedUrlEditButton;
    this.selectedUrlResetButton = selectedUrlResetButton;
    this.selectedUrlTitle = selectedUrlTitle;
    this.vpnWarning = vpnWarning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so LayoutInflater does not apply the root's layout_
   * attributes.
   */
  @NonNull
  public static ActivityDebugSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root itself is returned; any attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_debug_settings_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. Because the view is added
      // before bind, a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Control leaves this block only through break; a complete set of views returns from inside
    // it.
    missingId: {
      // Eighteen lookups follow in this order. With divider2 and vpnWarning both absent, the
      // search stops at divider2 and the message names it alone.
      id = R.id.debug_settings_toolbar;
      Toolbar debugSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.deeplinkTest;
      TakeawayButton deeplinkTest = ViewBindings.findChildViewById(rootView, id);
      if (deeplinkTest == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.localFeatureToggle;
      TakeawayButton localFeatureToggle = ViewBindings.findChildViewById(rootView, id);
      if (localFeatureToggle == null) {
        break missingId;
      }

      id = R.id.selectedBffUrl;
      TakeawayEditText selectedBffUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectedBffUrl == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlEditButton;
      TakeawayButton selectedBffUrlEditButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedBffUrlEditButton == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlResetButton;
      TakeawayButton selectedBffUrlResetButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedBffUrlResetButton == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlTitle;
      TextView selectedBffUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedBffUrlTitle == null) {
        break missingId;
      }

      id = R.id.selectedTelleNiaUrl;
      TakeawayEditText selectedTelleNiaUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectedTelleNiaUrl == null) {
        break missingId;
      }

      id = R.id.selectedTelleNiaUrlEditButton;
      TakeawayButton selectedTelleNiaUrlEditButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedTelleNiaUrlEditButton == null) {
        break missingId;
      }

      id = R.id.selectedTelleNiaUrlTitle;
      TextView selectedTelleNiaUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTelleNiaUrlTitle == null) {
        break missingId;
      }

      id = R.id.selectedUrl;
      TextView selectedUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectedUrl == null) {
        break missingId;
      }

      id = R.id.selectedUrlEditButton;
      TakeawayButton selectedUrlEditButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedUrlEditButton == null) {
        break missingId;
      }

      id = R.id.selectedUrlResetButton;
      TakeawayButton selectedUrlResetButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedUrlResetButton == null) {
        break missingId;
      }

      id = R.id.selectedUrlTitle;
      TextView selectedUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedUrlTitle == null) {
        break missingId;
      }

      id = R.id.vpnWarning;
      WarningBanner vpnWarning = ViewBindings.findChildViewById(rootView, id);
      if (vpnWarning == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups pass, so a root of another type
      // yields ClassCastException rather than the missing-view error.
      return new ActivityDebugSettingsViewBinding((ScrollView) rootView, debugSettingsToolbar,
          deeplinkTest, divider1, divider2, divider3, localFeatureToggle, selectedBffUrl,
          selectedBffUrlEditButton, selectedBffUrlResetButton, selectedBffUrlTitle,
          selectedTelleNiaUrl, selectedTelleNiaUrlEditButton, selectedTelleNiaUrlTitle,
          selectedUrl, selectedUrlEditButton, selectedUrlResetButton, selectedUrlTitle, vpnWarning);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
