/*
 * Binds the activity_plan3_d layout, whose root is a LinearLayout. inflate builds the tree and
 * calls bind, which finds four child views by id and stores them in final fields. bind either
 * returns a binding holding all four views or throws, naming the first id it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityPlan3DBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field NameGk is looked up with R.id.name_gk, so the field name and the id name do not
   * match.
   */
  @NonNull
  public final TextView NameGk;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView title3D;

  @NonNull
  public final WebView webPlan3D;

  private ActivityPlan3DBinding(@NonNull LinearLayout rootView, @NonNull TextView NameGk,
      @NonNull RelativeLayout back, @NonNull TextView title3D, @NonNull WebView webPlan3D) {
    this.rootView = rootView;
    this.NameGk = NameGk;
    this.back = back;
    this.title3D = title3D;
    this.webPlan3D = webPlan3D;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlan3DBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlan3DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root itself; attaching, if asked
    // for, is done next.
    View root = inflater.inflate(R.layout.activity_plan3_d, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlan3DBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.name_gk;
      TextView NameGk = (TextView) rootView.findViewById(id);
      if (NameGk == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = (RelativeLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title3D;
      TextView title3D = (TextView) rootView.findViewById(id);
      if (title3D == null) {
        break missingId;
      }

      id = R.id.webPlan3D;
      WebView webPlan3D = (WebView) rootView.findViewById(id);
      if (webPlan3D == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four lookups
      // have succeeded.
      return new ActivityPlan3DBinding((LinearLayout) rootView, NameGk, back, title3D, webPlan3D);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
