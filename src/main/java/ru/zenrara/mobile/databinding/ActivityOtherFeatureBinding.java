/*
 * Binds the activity_other_feature layout, whose RelativeLayout root holds a ScrollView, three
 * LinearLayouts, a divider, a MyGridView and a Toolbar. The inflate overloads create the views and
 * delegate to bind. bind resolves the children in order and aborts with a NullPointerException at
 * the first absent id. mainCont is not looked up: it is the root itself, so mainCont and getRoot
 * return the same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.MyGridView;

public final class ActivityOtherFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Base;

  @NonNull
  public final LinearLayout Header;

  @NonNull
  public final LinearLayout OtherGrid;

  @NonNull
  public final ScrollView ScrollFeature;

  @NonNull
  public final View divider;

  @NonNull
  public final MyGridView gridOtherFeature;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout mainCont;

  @NonNull
  public final Toolbar toolbarFeature;

  private ActivityOtherFeatureBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Base,
      @NonNull LinearLayout Header, @NonNull LinearLayout OtherGrid,
      @NonNull ScrollView ScrollFeature, @NonNull View divider,
      @NonNull MyGridView gridOtherFeature, @NonNull RelativeLayout mainCont,
      @NonNull Toolbar toolbarFeature) {
    this.rootView = rootView;
    this.Base = Base;
    this.Header = Header;
    this.OtherGrid = OtherGrid;
    this.ScrollFeature = ScrollFeature;
    this.divider = divider;
    this.gridOtherFeature = gridOtherFeature;
    this.mainCont = mainCont;
    this.toolbarFeature = toolbarFeature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; when attachToParent is true, addView does it
    // instead, and a null parent then fails.
    View root = inflater.inflate(R.layout.activity_other_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Base;
      LinearLayout Base = rootView.findViewById(id);
      if (Base == null) {
        break missingId;
      }

      id = R.id.Header;
      LinearLayout Header = rootView.findViewById(id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.OtherGrid;
      LinearLayout OtherGrid = rootView.findViewById(id);
      if (OtherGrid == null) {
        break missingId;
      }

      id = R.id.ScrollFeature;
      ScrollView ScrollFeature = rootView.findViewById(id);
      if (ScrollFeature == null) {
        break missingId;
      }

      // Resolved through the com.warkiz.widget R class, not the app's R; the layout's divider view
      // must carry that same id.
      id = com.warkiz.widget.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gridOtherFeature;
      MyGridView gridOtherFeature = rootView.findViewById(id);
      if (gridOtherFeature == null) {
        break missingId;
      }

      // No lookup and no update of id here, so this step cannot break out. If toolbarFeature is
      // missing next, the message names toolbarFeature, not mainCont. A non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout mainCont = (RelativeLayout) rootView;

      id = R.id.toolbarFeature;
      Toolbar toolbarFeature = rootView.findViewById(id);
      if (toolbarFeature == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as mainCont, after the cast confirms it is a
      // RelativeLayout.
      return new ActivityOtherFeatureBinding((RelativeLayout) rootView, Base, Header, OtherGrid,
          ScrollFeature, divider, gridOtherFeature, mainCont, toolbarFeature);
    }
    // id is left at the lookup that failed, because each step sets it just before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
