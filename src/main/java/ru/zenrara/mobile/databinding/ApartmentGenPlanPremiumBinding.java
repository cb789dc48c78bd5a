/*
 * Binds the apartment_gen_plan_premium layout to typed references. inflate creates the tree and
 * passes its root to bind. bind uses the root itself as ApGenPlan, then looks up three text views
 * by id, stopping at the first one that is absent. The field set matches ApartmentGenPlanBinding
 * except that no ViewGray is looked up.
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

public final class ApartmentGenPlanPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root LinearLayout itself, the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout ApGenPlan;

  @NonNull
  public final TextView ApartmentPrice;

  @NonNull
  public final TextView ApartmentType;

  @NonNull
  public final TextView Ryb;

  private ApartmentGenPlanPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ApGenPlan, @NonNull TextView ApartmentPrice,
      @NonNull TextView ApartmentType, @NonNull TextView Ryb) {
    this.rootView = rootView;
    this.ApGenPlan = ApGenPlan;
    this.ApartmentPrice = ApartmentPrice;
    this.ApartmentType = ApartmentType;
    this.Ryb = Ryb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentGenPlanPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentGenPlanPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root instead of parent. The
    // parent only supplies layout params until addView is called.
    View root = inflater.inflate(R.layout.apartment_gen_plan_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentGenPlanPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than found by id; a root of another type throws
      // ClassCastException here, before any lookup.
      LinearLayout apGenPlan = (LinearLayout) rootView;

      // Lookups stop at the first null and leave id at that view, for example at Ryb if only it is
      // absent.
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

      // The root reaches the constructor twice, as rootView and as apGenPlan.
      return new ApartmentGenPlanPremiumBinding((LinearLayout) rootView, apGenPlan, ApartmentPrice,
          ApartmentType, Ryb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
