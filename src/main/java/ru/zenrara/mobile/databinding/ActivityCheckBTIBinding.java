/*
 * Binds seven required children of a RelativeLayout-rooted layout to typed, final fields.
 * Inflation goes through bind, which checks each child in order and builds the binding only when
 * none is missing; otherwise it throws with the missing id's name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ActivityCheckBTIBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkBtiFinish;

  @NonNull
  public final RelativeLayout loaderDialog;

  @NonNull
  public final RoundKornerRelativeLayout point1;

  @NonNull
  public final RoundKornerRelativeLayout point2;

  @NonNull
  public final RoundKornerRelativeLayout point3;

  @NonNull
  public final TextView textLoader1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once every view is found; it stores the references unchanged.
   */
  private ActivityCheckBTIBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkBtiFinish, @NonNull RelativeLayout loaderDialog,
      @NonNull RoundKornerRelativeLayout point1, @NonNull RoundKornerRelativeLayout point2,
      @NonNull RoundKornerRelativeLayout point3, @NonNull TextView textLoader1,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkBtiFinish = checkBtiFinish;
    this.loaderDialog = loaderDialog;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.textLoader1 = textLoader1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBTIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityCheckBTIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.activity_check_b_t_i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself; each typed assignment throws ClassCastException if
   * the view at an id is of another class.
   */
  @NonNull
  public static ActivityCheckBTIBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_btiFinish;
      Button checkBtiFinish = rootView.findViewById(id);
      if (checkBtiFinish == null) {
        break missingId;
      }

      id = R.id.loaderDialog;
      RelativeLayout loaderDialog = rootView.findViewById(id);
      if (loaderDialog == null) {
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

      id = R.id.textLoader1;
      TextView textLoader1 = rootView.findViewById(id);
      if (textLoader1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityCheckBTIBinding((RelativeLayout) rootView, checkBtiFinish, loaderDialog,
          point1, point2, point3, textLoader1, toolbar);
    }
    // Reports the first missing id in lookup order, by its full resource name, in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
