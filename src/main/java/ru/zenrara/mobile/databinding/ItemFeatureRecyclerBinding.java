/*
 * Binds the item_feature_recycler layout, a LinearLayout root with a rounded image and a text
 * view. inflate creates the tree and passes it to bind, which checks the image first and then the
 * text. The first view not found stops the search, and its id is reported in a
 * NullPointerException. Only when both are found is the binding built, with the root cast to
 * LinearLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ItemFeatureRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView featureImageView;

  @NonNull
  public final TextView featureTextView;

  private ItemFeatureRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView featureImageView, @NonNull TextView featureTextView) {
    this.rootView = rootView;
    this.featureImageView = featureImageView;
    this.featureTextView = featureTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attaching happens in the next step and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_feature_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Each failing check records its own id before breaking out, so the message after the block
    // names the first absent view. If both are absent, only featureImageView is reported.
    missingId: {
      RoundedImageView featureImageView = rootView.findViewById(R.id.featureImageView);
      if (featureImageView == null) {
        id = R.id.featureImageView;
        break missingId;
      }

      TextView featureTextView = rootView.findViewById(R.id.featureTextView);
      if (featureTextView == null) {
        id = R.id.featureTextView;
        break missingId;
      }

      return new ItemFeatureRecyclerBinding((LinearLayout) rootView, featureImageView,
          featureTextView);
    }
    // getResourceName gives the full name of the id (package, type and entry) for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
