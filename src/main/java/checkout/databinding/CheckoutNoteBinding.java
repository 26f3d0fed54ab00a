package checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privomex.ui.view.JetEditText;
import java.util.Objects;

import checkout.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the expandable checkout note (merge layout checkout_note): header with both titles and the chevron, and the expandable info text and input.
 */
public final class CheckoutNoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final TextView expandedTitle;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final JetEditText placeholderInput;

  private CheckoutNoteBinding(@NonNull View rootView,
      @NonNull LinearLayout header,
      @NonNull TextView collapsedTitle,
      @NonNull TextView expandedTitle,
      @NonNull ImageView chevron,
      @NonNull LinearLayout expandableContent,
      @NonNull TextView infoTextView,
      @NonNull JetEditText placeholderInput) {
    this.rootView = rootView;
    this.header = header;
    this.collapsedTitle = collapsedTitle;
    this.expandedTitle = expandedTitle;
    this.chevron = chevron;
    this.expandableContent = expandableContent;
    this.infoTextView = infoTextView;
    this.placeholderInput = placeholderInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: it is attached to the parent, which becomes the root. */
  @NonNull
  public static CheckoutNoteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.checkout_note, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckoutNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.expanded_title;
      TextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.expandable_content;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.placeholder_input;
      JetEditText placeholderInput = ViewBindings.findChildViewById(rootView, id);
      if (placeholderInput == null) {
        break missingId;
      }

      return new CheckoutNoteBinding(rootView, header, collapsedTitle, expandedTitle, chevron, expandableContent, infoTextView, placeholderInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
