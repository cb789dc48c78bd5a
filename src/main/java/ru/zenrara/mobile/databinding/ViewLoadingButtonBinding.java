/*
 * Binds the view_loading_button layout: a RelativeLayout root with a Button, a LinearLayout named
 * loaderLayout and three point views. The point views use RoundKornerRelativeLayout from the
 * com.jcminarro.roundkornerlayout library. bind checks the five views in order and stops at the
 * first one absent. The inflate overloads inflate and optionally attach the tree, then call bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout loaderLayout;

  /**
   * point1 to point3 share one type and one lookup pattern; only their ids tell them apart.
   */
  @NonNull
  public final RoundKornerRelativeLayout point1;

  @NonNull
  public final RoundKornerRelativeLayout point2;

  @NonNull
  public final RoundKornerRelativeLayout point3;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private ViewLoadingButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull LinearLayout loaderLayout, @NonNull RoundKornerRelativeLayout point1,
      @NonNull RoundKornerRelativeLayout point2, @NonNull RoundKornerRelativeLayout point3) {
    this.rootView = rootView;
    this.button = button;
    this.loaderLayout = loaderLayout;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, so the returned view is this layout's root and parent still sets
    // its layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is button, loaderLayout, point1, point2, point3. With point2 and point3 both
    // absent, the error names point2.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      LinearLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.point1;
      RoundKornerRelativeLayout point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundKornerRelativeLayout point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundKornerRelativeLayout point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ViewLoadingButtonBinding((RelativeLayout) rootView, button, loaderLayout, point1,
          point2, point3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
