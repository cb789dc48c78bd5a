/*
 * Wraps an inflated item_life_in_complex layout so callers reach its image and text views through
 * typed final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each child by ID and builds the instance, and it can also
 * be called directly on a view inflated elsewhere. The root ConstraintLayout is held twice:
 * privately as rootView, which getRoot returns, and publicly as containerConstraintLayout, and
 * both point at the same object.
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

public final class ItemLifeInComplexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final RoundedImageView lifeInComplexImageView;

  @NonNull
  public final TextView lifeInComplexTextView;

  private ItemLifeInComplexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull RoundedImageView lifeInComplexImageView, @NonNull TextView lifeInComplexTextView) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.lifeInComplexImageView = lifeInComplexImageView;
    this.lifeInComplexTextView = lifeInComplexTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeInComplexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams for the root,
    // and the returned root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeInComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, because inflating with
    // attach set to true would return the parent instead of the new root that bind needs. A true
    // flag with a null parent fails at parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_life_in_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeInComplexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing ID could be reported.
      ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.lifeInComplexImageView;
      RoundedImageView lifeInComplexImageView = rootView.findViewById(id);
      if (lifeInComplexImageView == null) {
        break missingId;
      }

      id = R.id.lifeInComplexTextView;
      TextView lifeInComplexTextView = rootView.findViewById(id);
      if (lifeInComplexTextView == null) {
        break missingId;
      }

      return new ItemLifeInComplexBinding((ConstraintLayout) rootView, containerConstraintLayout,
          lifeInComplexImageView, lifeInComplexTextView);
    }
    // id still holds the last ID tried, which is the first one findViewById did not find.
    // getResourceName turns it into a package:type/entry name, for example one ending in
    // id/lifeInComplexTextView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
