/*
 * Gives typed access to the twenty-three views of the fragment_sms_key layout, whose root is a
 * RelativeLayout. Either inflate overload builds the layout and hands its root to bind, or bind
 * can be called directly on a view tree that already exists. bind looks up each id in turn and
 * passes the views it found to the private constructor, so no instance is ever built with one of
 * these views absent. The public fields are final and set once, so they keep pointing at the views
 * of that single tree.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class FragmentSmsKeyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which returns it with
   * its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonNoSelect;

  @NonNull
  public final Button ButtonSelect;

  @NonNull
  public final ImageView Code;

  @NonNull
  public final TextView ErrorText;

  @NonNull
  public final TextView ErrorText1;

  @NonNull
  public final TextView NewKey;

  @NonNull
  public final TextView ResetTimer;

  @NonNull
  public final TextView Seconds;

  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout idBtn;

  /**
   * Masked text input declared with its library class, so the view under this id in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final MaskEditText keyInput;

  @NonNull
  public final LinearLayout load;

  @NonNull
  public final RelativeLayout ph;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * v1 to v4 are held as plain View, so only View methods can be used on them without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  private FragmentSmsKeyBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonNoSelect,
      @NonNull Button ButtonSelect, @NonNull ImageView Code, @NonNull TextView ErrorText,
      @NonNull TextView ErrorText1, @NonNull TextView NewKey, @NonNull TextView ResetTimer,
      @NonNull TextView Seconds, @NonNull TextView Title, @NonNull TextView codeText,
      @NonNull ImageView exit, @NonNull FrameLayout frame, @NonNull RelativeLayout idBtn,
      @NonNull MaskEditText keyInput, @NonNull LinearLayout load, @NonNull RelativeLayout ph,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.ButtonNoSelect = ButtonNoSelect;
    this.ButtonSelect = ButtonSelect;
    this.Code = Code;
    this.ErrorText = ErrorText;
    this.ErrorText1 = ErrorText1;
    this.NewKey = NewKey;
    this.ResetTimer = ResetTimer;
    this.Seconds = Seconds;
    this.Title = Title;
    this.codeText = codeText;
    this.exit = exit;
    this.frame = frame;
    this.idBtn = idBtn;
    this.keyInput = keyInput;
    this.load = load;
    this.ph = ph;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach: the root gets no layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // params can be built from it, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_sms_key, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSmsKeyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in field declaration order and the first one not found ends the search; if
    // both Code and exit were absent, the message would name Code only.
    missingId: {
      id = R.id.ButtonNoSelect;
      // findViewById is generic, so a view of the wrong class under this id throws
      // ClassCastException here instead of taking the missing-id path.
      Button ButtonNoSelect = rootView.findViewById(id);
      if (ButtonNoSelect == null) {
        break missingId;
      }

      id = R.id.ButtonSelect;
      Button ButtonSelect = rootView.findViewById(id);
      if (ButtonSelect == null) {
        break missingId;
      }

      id = R.id.Code;
      ImageView Code = rootView.findViewById(id);
      if (Code == null) {
        break missingId;
      }

      id = R.id.ErrorText;
      TextView ErrorText = rootView.findViewById(id);
      if (ErrorText == null) {
        break missingId;
      }

      id = R.id.ErrorText1;
      TextView ErrorText1 = rootView.findViewById(id);
      if (ErrorText1 == null) {
        break missingId;
      }

      id = R.id.NewKey;
      TextView NewKey = rootView.findViewById(id);
      if (NewKey == null) {
        break missingId;
      }

      id = R.id.ResetTimer;
      TextView ResetTimer = rootView.findViewById(id);
      if (ResetTimer == null) {
        break missingId;
      }

      id = R.id.Seconds;
      TextView Seconds = rootView.findViewById(id);
      if (Seconds == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.idBtn;
      RelativeLayout idBtn = rootView.findViewById(id);
      if (idBtn == null) {
        break missingId;
      }

      id = R.id.keyInput;
      MaskEditText keyInput = rootView.findViewById(id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.load;
      LinearLayout load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = R.id.ph;
      RelativeLayout ph = rootView.findViewById(id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, not only its descendants; this cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentSmsKeyBinding((RelativeLayout) rootView, ButtonNoSelect, ButtonSelect,
          Code, ErrorText, ErrorText1, NewKey, ResetTimer, Seconds, Title, codeText, exit, frame,
          idBtn, keyInput, load, ph, text, text1, text2, v1, v2, v3, v4);
    }
    // getResourceName turns the int id into its full package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
