/*
 * Binds the note editing layout, rooted in a ConstraintLayout, and exposes an app bar, a toolbar,
 * a text input, and confirm and delete buttons. The inflate overloads inflate the layout and hand
 * the root to bind, which checks all five children in order and builds the instance only when none
 * of them is missing.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;

public final class ActivityEditNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout noteAppBar;

  @NonNull
  public final TakeawayButton noteConfirmButton;

  @NonNull
  public final TakeawayButton noteDeleteButton;

  @NonNull
  public final TakeawayEditText noteInput;

  @NonNull
  public final Toolbar noteToolbar;

  /**
   * Reachable only from bind, so every argument has already passed a null check there.
   */
  private ActivityEditNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout noteAppBar, @NonNull TakeawayButton noteConfirmButton,
      @NonNull TakeawayButton noteDeleteButton, @NonNull TakeawayEditText noteInput,
      @NonNull Toolbar noteToolbar) {
    this.rootView = rootView;
    this.noteAppBar = noteAppBar;
    this.noteConfirmButton = noteConfirmButton;
    this.noteDeleteButton = noteDeleteButton;
    this.noteInput = noteInput;
    this.noteToolbar = noteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater drops any layout_ attributes of the root.
   */
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, which puts the root in the parent before bind
    // can throw.
    View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Normal completion returns inside this block, and leaving it means a lookup failed with id
    // naming that view. For example, if only noteInput is absent, the first three lookups succeed
    // and the message names noteInput.
    missingId: {
      id = R.id.noteAppBar;
      AppBarLayout noteAppBar = ViewBindings.findChildViewById(rootView, id);
      if (noteAppBar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.noteConfirmButton;
      TakeawayButton noteConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (noteConfirmButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.noteDeleteButton;
      TakeawayButton noteDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteDeleteButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.noteInput;
      TakeawayEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.noteToolbar;
      Toolbar noteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noteToolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the lookups, so a root of the wrong type passes them
      // and fails here instead.
      return new ActivityEditNoteBinding((ConstraintLayout) rootView, noteAppBar,
          noteConfirmButton, noteDeleteButton, noteInput, noteToolbar);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
