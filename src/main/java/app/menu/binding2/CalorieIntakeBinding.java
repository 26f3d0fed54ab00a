/*
 * Binds a ConstraintLayout-rooted layout that contains a required text view and a required image.
 * bind looks both up in a fixed order and then exposes the root twice: through getRoot and through
 * the public constraintLayout field.
 */
package app.menu.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources13.ViewIds;

public final class CalorieIntakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView calorieIntake;

  @NonNull
  public final ImageView infoImage;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private CalorieIntakeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialTextView calorieIntake, @NonNull final ImageView infoImage,
      @NonNull final ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.calorieIntake = calorieIntake;
    this.infoImage = infoImage;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalorieIntakeBinding bind(@NonNull final View rootView) {
    // calorieIntake is looked up before infoImage, and the first failure throws, so when both are
    // absent only calorieIntake is reported.
    int id = ViewIds.calorieIntake;
    MaterialTextView calorieIntake = ViewBindings.findChildViewById(rootView,id);
    if (calorieIntake == null) {
      // getResourceName returns the full package:type/entry name, so the message reads like
      // Missing required view with ID: package:id/calorieIntake.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.infoImage;
    ImageView infoImage = ViewBindings.findChildViewById(rootView,id);
    if (infoImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    return new CalorieIntakeBinding((ConstraintLayout) rootView, calorieIntake, infoImage, constraintLayout);
  }
}
