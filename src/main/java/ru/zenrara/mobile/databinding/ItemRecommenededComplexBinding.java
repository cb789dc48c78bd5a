/*
 * Gives typed access to the item_recommeneded_complex layout: a ConstraintLayout root holding a
 * RoundedImageView and two TextViews. inflate creates the layout and passes its root to bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first missing
 * id. The root also serves as backgroundConstraintLayout, so that field and getRoot return the
 * same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ItemRecommenededComplexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field always holds the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout backgroundConstraintLayout;

  @NonNull
  public final RoundedImageView complexImageView;

  @NonNull
  public final TextView complexNameTextView;

  @NonNull
  public final TextView descriptionTextView;

  private ItemRecommenededComplexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundConstraintLayout,
      @NonNull RoundedImageView complexImageView, @NonNull TextView complexNameTextView,
      @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.complexImageView = complexImageView;
    this.complexNameTextView = complexNameTextView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommenededComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommenededComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommeneded_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommenededComplexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check. No break can come from this step.
      ConstraintLayout backgroundConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.complexImageView;
      RoundedImageView complexImageView = rootView.findViewById(id);
      if (complexImageView == null) {
        break missingId;
      }

      id = R.id.complexNameTextView;
      TextView complexNameTextView = rootView.findViewById(id);
      if (complexNameTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      return new ItemRecommenededComplexBinding((ConstraintLayout) rootView,
          backgroundConstraintLayout, complexImageView, complexNameTextView, descriptionTextView);
    }
    // id still holds the value set just before the failed lookup; for example, if only the
    // description view is absent, it holds the descriptionTextView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
