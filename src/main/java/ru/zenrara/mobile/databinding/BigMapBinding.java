/*
 * Binds the big_map layout to typed references. bind finds the ButtonExit RoundedImageView and the
 * big_map MapView by id. It exposes the root RelativeLayout a second time as bM. inflate produces
 * the tree and passes the root to bind, which throws with the resource name of the first id it
 * cannot find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yandex.mapkit.mapview.MapView;

import ru.zenrara.mobile.R;

public final class BigMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ButtonExit;

  /**
   * The root RelativeLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout bM;

  @NonNull
  public final MapView bigMap;

  private BigMapBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ButtonExit,
      @NonNull RelativeLayout bM, @NonNull MapView bigMap) {
    this.rootView = rootView;
    this.ButtonExit = ButtonExit;
    this.bM = bM;
    this.bigMap = bigMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, inflate returns the
    // new root, which is attached afterwards when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.big_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ButtonExit is checked first, so when both views are absent the error names ButtonExit.
      id = R.id.ButtonExit;
      RoundedImageView ButtonExit = rootView.findViewById(id);
      if (ButtonExit == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot cause the missing-id error. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bM = (RelativeLayout) rootView;

      // The MapView must be found inside this tree; a missing one leaves id at big_map for the
      // error message.
      id = R.id.big_map;
      MapView bigMap = rootView.findViewById(id);
      if (bigMap == null) {
        break missingId;
      }

      return new BigMapBinding((RelativeLayout) rootView, ButtonExit, bM, bigMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
