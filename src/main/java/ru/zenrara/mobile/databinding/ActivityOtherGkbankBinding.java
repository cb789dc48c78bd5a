/*
 * Binds the activity_other_gkbank layout, whose root is a LinearLayout, unlike the RelativeLayout
 * roots of the neighbouring bindings. Its six children are two LinearLayouts, a title text, a
 * MyGridView, a header FrameLayout and an appcompat Toolbar. The inflate overloads produce the
 * tree and call bind. bind either finds each child by id in declaration order or throws naming the
 * first absent one. getRoot returns the root typed as LinearLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.MyGridView;

public final class ActivityOtherGkbankBinding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot returns that type and bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BottomView;

  @NonNull
  public final LinearLayout RegionObjects;

  @NonNull
  public final TextView TollbarText;

  @NonNull
  public final MyGridView gridViewImTx;

  @NonNull
  public final FrameLayout headParking;

  @NonNull
  public final Toolbar toolbarApartment;

  private ActivityOtherGkbankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BottomView, @NonNull LinearLayout RegionObjects,
      @NonNull TextView TollbarText, @NonNull MyGridView gridViewImTx,
      @NonNull FrameLayout headParking, @NonNull Toolbar toolbarApartment) {
    this.rootView = rootView;
    this.BottomView = BottomView;
    this.RegionObjects = RegionObjects;
    this.TollbarText = TollbarText;
    this.gridViewImTx = gridViewImTx;
    this.headParking = headParking;
    this.toolbarApartment = toolbarApartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherGkbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherGkbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_other_gkbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherGkbankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.BottomView;
      LinearLayout BottomView = rootView.findViewById(id);
      if (BottomView == null) {
        break missingId;
      }

      id = R.id.RegionObjects;
      LinearLayout RegionObjects = rootView.findViewById(id);
      if (RegionObjects == null) {
        break missingId;
      }

      id = R.id.TollbarText;
      TextView TollbarText = rootView.findViewById(id);
      if (TollbarText == null) {
        break missingId;
      }

      id = R.id.gridViewImTx;
      // The lookup's implicit cast requires the layout to declare MyGridView at this id, not a
      // plain GridView.
      MyGridView gridViewImTx = rootView.findViewById(id);
      if (gridViewImTx == null) {
        break missingId;
      }

      id = R.id.headParking;
      FrameLayout headParking = rootView.findViewById(id);
      if (headParking == null) {
        break missingId;
      }

      id = R.id.toolbarApartment;
      // Although named for an apartment screen, this field holds the Toolbar found under
      // R.id.toolbarApartment in this layout.
      Toolbar toolbarApartment = rootView.findViewById(id);
      if (toolbarApartment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element in the XML is not a LinearLayout.
      return new ActivityOtherGkbankBinding((LinearLayout) rootView, BottomView, RegionObjects,
          TollbarText, gridViewImTx, headParking, toolbarApartment);
    }
    // id names the lookup that returned null, e.g. R.id.headParking if the FrameLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
