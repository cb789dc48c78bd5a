/*
 * Wraps the view tree of the activity_new_password layout in one object, with final fields for its
 * two buttons, two password fields, text views and containers, each found once by id. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each view in a fixed order and
 * throws at the first one that is absent, so a returned binding has every field non-null. getRoot
 * returns the top RelativeLayout, for setContentView or a parent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which keeps its declared type RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonNoSelect;

  @NonNull
  public final Button ButtonSelect;

  @NonNull
  public final EditText Password1;

  @NonNull
  public final EditText Password2;

  @NonNull
  public final TextView Title;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RelativeLayout idBtn;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonNoSelect, @NonNull Button ButtonSelect, @NonNull EditText Password1,
      @NonNull EditText Password2, @NonNull TextView Title, @NonNull LinearLayout frameLayout,
      @NonNull RelativeLayout idBtn, @NonNull View linePhone, @NonNull TextView text,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.ButtonNoSelect = ButtonNoSelect;
    this.ButtonSelect = ButtonSelect;
    this.Password1 = Password1;
    this.Password2 = Password2;
    this.Title = Title;
    this.frameLayout = frameLayout;
    this.idBtn = idBtn;
    this.linePhone = linePhone;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here and the
    // root is added once, below. With attachToParent true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ButtonNoSelect;
      Button ButtonNoSelect = rootView.findViewById(id);
      if (ButtonNoSelect == null) {
        break missingId;
      }

      id = R.id.ButtonSelect;
      Button ButtonSelect = rootView.findViewById(id);
      if (ButtonSelect == null) {
        break missingId;
      }

      id = R.id.Password1;
      EditText Password1 = rootView.findViewById(id);
      if (Password1 == null) {
        break missingId;
      }

      id = R.id.Password2;
      EditText Password2 = rootView.findViewById(id);
      if (Password2 == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.idBtn;
      RelativeLayout idBtn = rootView.findViewById(id);
      if (idBtn == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      // This id comes from the coil.svg R class, not the app's R, and must still match the id this
      // layout gives the TextView.
      id = coil.svg.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityNewPasswordBinding((RelativeLayout) rootView, ButtonNoSelect, ButtonSelect,
          Password1, Password2, Title, frameLayout, idBtn, linePhone, text, text1);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // Password1 is absent, id is R.id.Password1 and the message ends with its resource name, such
    // as package:id/Password1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
