/*
 * Binds the dialog_rate layout: a LinearLayout root holding two ImageViews, a TextView no, a
 * Button ok and a title TextView. Both inflate overloads funnel into bind. bind looks up
 * back_button, icon, no, ok and title in that order and stops at the first one missing, throwing
 * with that view's resource name. A returned binding therefore always has all five fields set.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView icon;

  /**
   * Bound as a TextView, while ok below is a Button; since Button extends TextView, code that
   * handles both alike can use only the TextView API.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView icon, @NonNull TextView no, @NonNull Button ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.icon = icon;
    this.no = no;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent just for layout params; the root is attached to parent only when
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before searching, so when icon is missing, the exception names icon
    // and the later views are never looked up.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(R.id.no);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type raises ClassCastException
      // after every lookup has passed.
      return new DialogRateBinding((LinearLayout) rootView, backButton, icon, no, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
