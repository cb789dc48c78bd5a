/*
 * Binds the dialog_promo_info layout to typed fields: a CoordinatorLayout root holding an
 * AppBarLayout with a CollapsingToolbarLayout and Toolbar, a LottieAnimationView, a
 * NestedScrollView, a container LinearLayout and several TextViews and RelativeLayouts. Both
 * inflate overloads pass the inflated tree to bind, which can also be called directly on an
 * existing tree. bind resolves all thirteen child views by ID before constructing anything, so a
 * built binding has no null field. The first ID that resolves to nothing ends binding with a
 * NullPointerException naming that resource.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.zenrara.mobile.R;

public final class DialogPromoInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buyAs2;

  @NonNull
  public final TextView buyAs2Desc;

  /**
   * Bound from R.id.cancelPromoInfo as a RelativeLayout, not a Button, so the whole layout area is
   * what callers reference.
   */
  @NonNull
  public final RelativeLayout cancelPromoInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView howToDo;

  /**
   * Holds the LottieAnimationView from R.id.lottie; the binding only stores it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private DialogPromoInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull TextView buyAs2, @NonNull TextView buyAs2Desc,
      @NonNull RelativeLayout cancelPromoInfo, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull RelativeLayout header, @NonNull TextView howToDo,
      @NonNull LottieAnimationView lottie, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout promoContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.buyAs2 = buyAs2;
    this.buyAs2Desc = buyAs2Desc;
    this.cancelPromoInfo = cancelPromoInfo;
    this.collapsing = collapsing;
    this.header = header;
    this.howToDo = howToDo;
    this.lottie = lottie;
    this.nestedScroll = nestedScroll;
    this.promoContainer = promoContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and its XML layout params
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the return value is this layout's root; a null
    // parent there fails when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_promo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when the block is left by break it names the first
    // view not found, in the order the lookups appear.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyAs2;
      // A view of another class at this ID throws ClassCastException on assignment rather than
      // taking the null path.
      TextView buyAs2 = rootView.findViewById(id);
      if (buyAs2 == null) {
        break missingId;
      }

      id = R.id.buyAs2Desc;
      TextView buyAs2Desc = rootView.findViewById(id);
      if (buyAs2Desc == null) {
        break missingId;
      }

      id = R.id.cancelPromoInfo;
      RelativeLayout cancelPromoInfo = rootView.findViewById(id);
      if (cancelPromoInfo == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.howToDo;
      TextView howToDo = rootView.findViewById(id);
      if (howToDo == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // The layout IDs nested_scroll and promo_container use underscores while their fields do
      // not; the field names come from these IDs.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.promo_container;
      LinearLayout promoContainer = rootView.findViewById(id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new DialogPromoInfoBinding((CoordinatorLayout) rootView, appbar, back, buyAs2,
          buyAs2Desc, cancelPromoInfo, collapsing, header, howToDo, lottie, nestedScroll,
          promoContainer, toolbar, toolbarTitle);
    }
    // The resource name of the missing ID goes into the exception text so the absent view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
