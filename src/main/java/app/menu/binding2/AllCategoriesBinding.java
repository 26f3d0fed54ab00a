/*
 * Binds the categories screen layout, a LinearLayout root holding a title text view and a
 * RecyclerView, to typed fields. inflate creates the view tree from
 * LayoutIds.fragment_all_categories, adds it to a parent only on request, then hands it to bind.
 * bind looks up each required child and fails with a NullPointerException naming the first one it
 * cannot find.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class AllCategoriesBinding implements ViewBinding {
  /**
   * Same object as the public layout field; getRoot returns it to meet the ViewBinding contract.
   */
  private final LinearLayout rootLayout;

  public final MaterialTextView categoriesTitleTextView;

  public final RecyclerView recyclerView;

  public final LinearLayout layout;

  private AllCategoriesBinding(LinearLayout rootView, MaterialTextView categoriesTitleTextView,
      RecyclerView recyclerView, LinearLayout layout) {
    this.rootLayout = rootView;
    this.categoriesTitleTextView = categoriesTitleTextView;
    this.recyclerView = recyclerView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AllCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and leaves id set
    // to the view that was missing, so the thrown message names that view. For example, if the
    // title is found but the list is not, id holds ViewIds.recyclerView.
    missingId: {
      id = ViewIds.categoriesTitle;
      MaterialTextView categoriesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as layout, so rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;
      return new AllCategoriesBinding((LinearLayout) rootView, categoriesTitleTextView, recyclerView,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The view is added below only when asked, and parent must then be non-null.
    View view = inflater.inflate(LayoutIds.fragment_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
