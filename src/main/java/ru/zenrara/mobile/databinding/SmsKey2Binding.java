/*
 * Binds the sms_key_2 layout by holding typed references to sixteen child views of a
 * RelativeLayout root: text views, an exit image, a MaskEditText input, a LinearLayout, a nested
 * RelativeLayout and four plain Views. inflate builds the tree and passes it to bind. bind looks
 * the children up one by one and builds the binding only when all sixteen are present. Otherwise
 * it throws for the first one it misses. The fields are final and public, so callers work directly
 * on the views and the binding holds no other state.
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

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class SmsKey2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView exit;

  /**
   * Typed as the third-party MaskEditText, so the view with ID keyInput must be that class, or the
   * cast in bind fails.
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

  /**
   * v1 to v4 are kept as plain View, so bind does no cast on them and any view type with those IDs
   * is accepted.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  private SmsKey2Binding(@NonNull RelativeLayout rootView, @NonNull TextView ErrorText,
      @NonNull TextView ErrorText1, @NonNull TextView NewKey, @NonNull TextView ResetTimer,
      @NonNull TextView Seconds, @NonNull TextView Title, @NonNull ImageView exit,
      @NonNull MaskEditText keyInput, @NonNull LinearLayout load, @NonNull RelativeLayout ph,
      @NonNull TextView text, @NonNull TextView text1, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.ErrorText = ErrorText;
    this.ErrorText1 = ErrorText1;
    this.NewKey = NewKey;
    this.ResetTimer = ResetTimer;
    this.Seconds = Seconds;
    this.Title = Title;
    this.exit = exit;
    this.keyInput = keyInput;
    this.load = load;
    this.ph = ph;
    this.text = text;
    this.text1 = text1;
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
  public static SmsKey2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsKey2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from the container without adding the view.
    // The explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sms_key_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsKey2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one falls through to the error below.
    int id;
    // Lookups run in the order the fields are declared, and the first miss ends the block. If both
    // Title and v4 are absent, only Title's ID is reported, and v4 goes unchecked.
    missingId: {
      id = R.id.ErrorText;
      TextView ErrorText = (TextView) rootView.findViewById(id);
      if (ErrorText == null) {
        break missingId;
      }

      id = R.id.ErrorText1;
      TextView ErrorText1 = (TextView) rootView.findViewById(id);
      if (ErrorText1 == null) {
        break missingId;
      }

      id = R.id.NewKey;
      TextView NewKey = (TextView) rootView.findViewById(id);
      if (NewKey == null) {
        break missingId;
      }

      id = R.id.ResetTimer;
      TextView ResetTimer = (TextView) rootView.findViewById(id);
      if (ResetTimer == null) {
        break missingId;
      }

      id = R.id.Seconds;
      TextView Seconds = (TextView) rootView.findViewById(id);
      if (Seconds == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = (TextView) rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = (ImageView) rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.keyInput;
      MaskEditText keyInput = (MaskEditText) rootView.findViewById(id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.load;
      LinearLayout load = (LinearLayout) rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = R.id.ph;
      RelativeLayout ph = (RelativeLayout) rootView.findViewById(id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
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

      // Only reached once all sixteen lookups returned non-null. Casting the root throws
      // ClassCastException if it is not a RelativeLayout.
      return new SmsKey2Binding((RelativeLayout) rootView, ErrorText, ErrorText1, NewKey,
          ResetTimer, Seconds, Title, exit, keyInput, load, ph, text, text1, v1, v2, v3, v4);
    }
    // id still holds the ID whose lookup failed, so the message names that ID. getResourceName
    // turns the int into the resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
