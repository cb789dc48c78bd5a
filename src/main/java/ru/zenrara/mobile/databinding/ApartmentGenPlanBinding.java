/*
 * Binds the apartment_gen_plan layout to typed references. inflate creates the tree from that
 * layout and passes its root to bind. bind treats the root itself as the ApGenPlan LinearLayout,
 * then finds three text views and a plain View by id. The constructor receives the same root
 * object twice: once as rootView and once as ApGenPlan.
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

import ru.zenrara.mobile.R;

public final class ApartmentGenPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout ApGenPlan;

  @NonNull
  public final TextView ApartmentPrice;

  @NonNull
  public final TextView ApartmentType;

  @NonNull
  public final TextView Ryb;

  @NonNull
  public final View ViewGray;

  private ApartmentGenPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ApGenPlan, @NonNull TextView ApartmentPrice,
      @NonNull TextView ApartmentType, @NonNull TextView Ryb, @NonNull View ViewGray) {
    this.rootView = rootView;
    this.ApGenPlan = ApGenPlan;
    this.ApartmentPrice = ApartmentPrice;
    this.ApartmentType = ApartmentType;
    this.Ryb = Ryb;
    this.ViewGray = ViewGray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentGenPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentGenPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. It is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.apartment_gen_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentGenPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child could be reported.
      LinearLayout apGenPlan = (LinearLayout) rootView;

      id = R.id.ApartmentPrice;
      TextView ApartmentPrice = rootView.findViewById(id);
      if (ApartmentPrice == null) {
        break missingId;
      }

      id = R.id.ApartmentType;
      TextView ApartmentType = rootView.findViewById(id);
      if (ApartmentType == null) {
        break missingId;
      }

      id = R.id.Ryb;
      TextView Ryb = rootView.findViewById(id);
      if (Ryb == null) {
        break missingId;
      }

      id = R.id.ViewGray;
      // Typed as View because only its id is needed. A child of any class with id ViewGray
      // satisfies the lookup.
      View ViewGray = rootView.findViewById(id);
      if (ViewGray == null) {
        break missingId;
      }

      // rootView and apGenPlan refer to one object, so changes made through either field act on
      // the same view.
      return new ApartmentGenPlanBinding((LinearLayout) rootView, apGenPlan, ApartmentPrice,
          ApartmentType, Ryb, ViewGray);
    }
    // id holds the first of ApartmentPrice, ApartmentType, Ryb and ViewGray that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
