/*
 * Inflates the dialog_finishing layout, or binds an existing view, and exposes its RelativeLayout
 * root together with two TextViews, four ImageViews check0 to check3 and four LinearLayouts lin0
 * to lin3. The numbered views are separate fields rather than an array, so code that treats them
 * as a group must index them itself. Each inflate overload ends in bind, which resolves all ten
 * ids in order and builds the object only when every one is found. The first miss throws a
 * NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogFinishingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFinishCancel;

  @NonNull
  public final TextView btnFinishOk;

  @NonNull
  public final ImageView check0;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final LinearLayout lin0;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  /**
   * Private; bind passes in the ten views, already checked non-null, in the same order as the
   * fields.
   */
  private DialogFinishingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFinishCancel, @NonNull TextView btnFinishOk, @NonNull ImageView check0,
      @NonNull ImageView check1, @NonNull ImageView check2, @NonNull ImageView check3,
      @NonNull LinearLayout lin0, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3) {
    this.rootView = rootView;
    this.btnFinishCancel = btnFinishCancel;
    this.btnFinishOk = btnFinishOk;
    this.check0 = check0;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.lin0 = lin0;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException. Parent
    // is still given to the inflater so it can make matching layout params.
    View root = inflater.inflate(R.layout.dialog_finishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnFinishCancel;
      // Both btnFinish fields are typed as TextView; a Button under these ids would also pass the
      // cast, because Button extends TextView.
      TextView btnFinishCancel = rootView.findViewById(id);
      if (btnFinishCancel == null) {
        break missingId;
      }

      id = R.id.btnFinishOk;
      TextView btnFinishOk = rootView.findViewById(id);
      if (btnFinishOk == null) {
        break missingId;
      }

      id = R.id.check0;
      ImageView check0 = rootView.findViewById(id);
      if (check0 == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.lin0;
      LinearLayout lin0 = rootView.findViewById(id);
      if (lin0 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all lookups, so any other root class throws a
      // ClassCastException.
      return new DialogFinishingBinding((RelativeLayout) rootView, btnFinishCancel, btnFinishOk,
          check0, check1, check2, check3, lin0, lin1, lin2, lin3);
    }
    // Lookups stop at the first miss. With check0 to check3 present but lin1 absent, id is
    // R.id.lin1, and lin2 and lin3 are not searched even if they are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
