/*
 * Binds the views of the gen_plan_home layout to public final fields. inflate creates the layout
 * and passes its root to bind. bind looks up each child by id, stops at the first one missing and
 * throws with that id's resource name. PointGen is filled differently from the other fields: it is
 * the root itself rather than a child found by id, so it and getRoot() refer to the same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GenPlanHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout IsNew;

  @NonNull
  public final RelativeLayout Pecent;

  @NonNull
  public final RelativeLayout PointGen;

  @NonNull
  public final TextView PointText;

  @NonNull
  public final ImageView newPrice;

  @NonNull
  public final RelativeLayout plane;

  private GenPlanHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout IsNew,
      @NonNull RelativeLayout Pecent, @NonNull RelativeLayout PointGen,
      @NonNull TextView PointText, @NonNull ImageView newPrice, @NonNull RelativeLayout plane) {
    this.rootView = rootView;
    this.IsNew = IsNew;
    this.Pecent = Pecent;
    this.PointGen = PointGen;
    this.PointText = PointText;
    this.newPrice = newPrice;
    this.plane = plane;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself goes to bind; when asked, addView below attaches
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.gen_plan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenPlanHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.Is_new;
      RelativeLayout IsNew = rootView.findViewById(id);
      if (IsNew == null) {
        break missingId;
      }

      id = R.id.Pecent;
      RelativeLayout Pecent = rootView.findViewById(id);
      if (Pecent == null) {
        break missingId;
      }

      // The root layout itself is the PointGen view
      RelativeLayout PointGen = (RelativeLayout) rootView;

      // PointGen takes no lookup and cannot trigger a break. id is reassigned here, so a later
      // failure names PointText or a later view, not Pecent.
      id = R.id.PointText;
      TextView PointText = rootView.findViewById(id);
      if (PointText == null) {
        break missingId;
      }

      id = R.id.newPrice;
      ImageView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.plane;
      RelativeLayout plane = rootView.findViewById(id);
      if (plane == null) {
        break missingId;
      }

      // The root argument and PointGen are the same RelativeLayout; the casts throw
      // ClassCastException if the layout's root is of another type.
      return new GenPlanHomeBinding((RelativeLayout) rootView, IsNew, Pecent, PointGen, PointText,
          newPrice, plane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
