/*
 * Binds the views of the activity_reset_password_sms layout, whose root is a RelativeLayout, to
 * nine typed fields, among them a masked phone input of type MaskEditText. inflate creates the
 * tree and hands the root to bind. bind looks up every child by ID in declaration order. When all
 * are present it builds the holder; when one is missing it throws a NullPointerException naming
 * that ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class ActivityResetPasswordSmsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonNoSelect;

  @NonNull
  public final Button ButtonSelect;

  /**
   * Must be a MaskEditText, or a subclass, under the Phone ID; the assignment in bind casts to
   * that type.
   */
  @NonNull
  public final MaskEditText Phone;

  @NonNull
  public final TextView Title;

  /**
   * Declared as LinearLayout even though its ID is frameLayout; the lookup in bind needs a
   * LinearLayout under that ID.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RelativeLayout idBtn;

  /**
   * Bound from the layout ID line_phone; the underscore becomes camel case in the field name.
   */
  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textError;

  private ActivityResetPasswordSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonNoSelect, @NonNull Button ButtonSelect, @NonNull MaskEditText Phone,
      @NonNull TextView Title, @NonNull LinearLayout frameLayout, @NonNull RelativeLayout idBtn,
      @NonNull View linePhone, @NonNull TextView text, @NonNull TextView textError) {
    this.rootView = rootView;
    this.ButtonNoSelect = ButtonNoSelect;
    this.ButtonSelect = ButtonSelect;
    this.Phone = Phone;
    this.Title = Title;
    this.frameLayout = frameLayout;
    this.idBtn = idBtn;
    this.linePhone = linePhone;
    this.text = text;
    this.textError = textError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root is always inflated detached and
    // attached by hand below, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_reset_password_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordSmsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the ID of the view that was not
    // found.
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

      id = R.id.Phone;
      MaskEditText Phone = rootView.findViewById(id);
      if (Phone == null) {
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

      // The field linePhone is filled from the underscored ID line_phone; renaming either side
      // requires updating this lookup.
      id = R.id.line_phone;
      View linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      // The root cast runs last, after all nine children resolved; a root of another type throws
      // ClassCastException here.
      return new ActivityResetPasswordSmsBinding((RelativeLayout) rootView, ButtonNoSelect,
          ButtonSelect, Phone, Title, frameLayout, idBtn, linePhone, text, textError);
    }
    // getResourceName turns the integer ID back into a name of the form package:id/entry, so a
    // missing textError is reported as package:id/textError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
