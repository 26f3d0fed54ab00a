/*
 * Binds the allowance_overview layout, a ScrollView root holding three text views and a
 * RecyclerView. Inflation always goes through bind, which resolves the four children by id in a
 * fixed order: info text, budget list, notification, questions text. A binding is created only
 * when all four exist, so its public fields are never null. A missing child stops the lookups and
 * raises a NullPointerException carrying that child's resource name.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AllowanceOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TakeawayTextView allowanceInfoText;

  @NonNull
  public final RecyclerView allowanceOverviewBudgetRCV;

  @NonNull
  public final TakeawayTextView allowanceOverviewNotification;

  @NonNull
  public final TakeawayTextView allowanceQuestionsText;

  private AllowanceOverviewBinding(@NonNull ScrollView rootView,
      @NonNull TakeawayTextView allowanceInfoText,
      @NonNull RecyclerView allowanceOverviewBudgetRCV,
      @NonNull TakeawayTextView allowanceOverviewNotification,
      @NonNull TakeawayTextView allowanceQuestionsText) {
    this.rootView = rootView;
    this.allowanceInfoText = allowanceInfoText;
    this.allowanceOverviewBudgetRCV = allowanceOverviewBudgetRCV;
    this.allowanceOverviewNotification = allowanceOverviewNotification;
    this.allowanceQuestionsText = allowanceQuestionsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create fitting layout params for the root;
    // attaching is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.allowance_overview, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error message: the first absent view in this sequence is the
      // one reported.
      id = at.lieferservice.android.R.id.allowanceInfoText;
      TakeawayTextView allowanceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (allowanceInfoText == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.allowanceOverviewBudgetRCV;
      RecyclerView allowanceOverviewBudgetRCV = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewBudgetRCV == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.allowanceOverviewNotification;
      TakeawayTextView allowanceOverviewNotification = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewNotification == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.allowanceQuestionsText;
      TakeawayTextView allowanceQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (allowanceQuestionsText == null) {
        break missingId;
      }

      // The root view has to be a ScrollView, otherwise this cast throws ClassCastException.
      return new AllowanceOverviewBinding((ScrollView) rootView, allowanceInfoText,
          allowanceOverviewBudgetRCV, allowanceOverviewNotification, allowanceQuestionsText);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
