/*
 * Binds the dialog_location_of_the_counter layout, a LinearLayout root holding a toolbar, a
 * description text view and a close button. inflate creates the tree from that layout and
 * delegates to bind. bind looks up the three children in turn and either returns a binding over
 * them or throws, naming the first id it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogLocationOfTheCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButtonBottom;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Toolbar toolbar;

  private DialogLocationOfTheCounterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButtonBottom, @NonNull TextView descriptionTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButtonBottom = closeButtonBottom;
    this.descriptionTextView = descriptionTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationOfTheCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationOfTheCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the tree is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_location_of_the_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationOfTheCounterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. id is left at that miss so the
    // exception text can report its resource name.
    missingId: {
      id = R.id.closeButtonBottom;
      MaterialButton closeButtonBottom = rootView.findViewById(id);
      if (closeButtonBottom == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the given root is a LinearLayout.
      return new DialogLocationOfTheCounterBinding((LinearLayout) rootView, closeButtonBottom,
          descriptionTextView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
