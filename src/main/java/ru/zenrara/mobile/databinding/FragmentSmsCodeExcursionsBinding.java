/*
 * Wraps the SMS-code layout, whose root is a ConstraintLayout. It holds two image views and
 * several text views, a masked phone field, and four TextInputEditText and TextInputLayout pairs
 * named first through fourth. It also holds a LinearLayout and four plain views, v1 to v4. Both
 * inflate methods end in bind, which looks up all twenty views by ID under the root and throws
 * with the first missing view's resource name. The binding is built only when every lookup
 * succeeds, and its fields are final.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class FragmentSmsCodeExcursionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * The four numbered edit texts share one type, as do the four numbered TextInputLayouts, so the
   * compiler cannot catch a swap between them. Each is tied to its field only by the ID used in
   * bind.
   */
  @NonNull
  public final TextInputEditText firstNumberTextInputEditText;

  /**
   * Each TextInputLayout is bound as a separate view from the TextInputEditText of the same
   * number, and both must be present or bind fails.
   */
  @NonNull
  public final TextInputLayout firstTextInputLayout;

  @NonNull
  public final TextInputEditText fourthNumberTextInputEditText;

  @NonNull
  public final TextInputLayout fourthTextInputLayout;

  @NonNull
  public final ImageView mobileImageView;

  @NonNull
  public final TextView notSmsTextView;

  @NonNull
  public final TextView phoneDescriptionTextView;

  @NonNull
  public final MaskEditText phoneMaskEditText;

  @NonNull
  public final TextInputEditText secondNumberTextInputEditText;

  @NonNull
  public final TextInputLayout secondTextInputLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LinearLayout textInputLinearLayout;

  @NonNull
  public final TextInputEditText thirdNumberTextInputEditText;

  @NonNull
  public final TextInputLayout thirdTextInputLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * v1 to v4 are typed only as View, so bind checks only that each ID exists.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * reordering there still compiles but fills the wrong fields.
   */
  private FragmentSmsCodeExcursionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull TextInputEditText firstNumberTextInputEditText,
      @NonNull TextInputLayout firstTextInputLayout,
      @NonNull TextInputEditText fourthNumberTextInputEditText,
      @NonNull TextInputLayout fourthTextInputLayout, @NonNull ImageView mobileImageView,
      @NonNull TextView notSmsTextView, @NonNull TextView phoneDescriptionTextView,
      @NonNull MaskEditText phoneMaskEditText,
      @NonNull TextInputEditText secondNumberTextInputEditText,
      @NonNull TextInputLayout secondTextInputLayout, @NonNull TextView statusTextView,
      @NonNull LinearLayout textInputLinearLayout,
      @NonNull TextInputEditText thirdNumberTextInputEditText,
      @NonNull TextInputLayout thirdTextInputLayout, @NonNull TextView titleTextView,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    // Every field is final and assigned once, so a binding always refers to the views found at
    // bind time.
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.firstNumberTextInputEditText = firstNumberTextInputEditText;
    this.firstTextInputLayout = firstTextInputLayout;
    this.fourthNumberTextInputEditText = fourthNumberTextInputEditText;
    this.fourthTextInputLayout = fourthTextInputLayout;
    this.mobileImageView = mobileImageView;
    this.notSmsTextView = notSmsTextView;
    this.phoneDescriptionTextView = phoneDescriptionTextView;
    this.phoneMaskEditText = phoneMaskEditText;
    this.secondNumberTextInputEditText = secondNumberTextInputEditText;
    this.secondTextInputLayout = secondTextInputLayout;
    this.statusTextView = statusTextView;
    this.textInputLinearLayout = textInputLinearLayout;
    this.thirdNumberTextInputEditText = thirdNumberTextInputEditText;
    this.thirdTextInputLayout = thirdTextInputLayout;
    this.titleTextView = titleTextView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSmsCodeExcursionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCodeExcursionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind gets the layout's own root. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_code_excursions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCodeExcursionsBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below, reporting its ID.
    int id;
    missingId: {
      // Checks run in alphabetical order of field name, which is why fourth comes before second.
      // With several views missing, the first in this order is the one reported.
      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.firstNumberTextInputEditText;
      TextInputEditText firstNumberTextInputEditText = rootView.findViewById(id);
      if (firstNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.firstTextInputLayout;
      TextInputLayout firstTextInputLayout = rootView.findViewById(id);
      if (firstTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fourthNumberTextInputEditText;
      TextInputEditText fourthNumberTextInputEditText = rootView.findViewById(id);
      if (fourthNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fourthTextInputLayout;
      TextInputLayout fourthTextInputLayout = rootView.findViewById(id);
      if (fourthTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mobileImageView;
      ImageView mobileImageView = rootView.findViewById(id);
      if (mobileImageView == null) {
        break missingId;
      }

      id = R.id.notSmsTextView;
      TextView notSmsTextView = rootView.findViewById(id);
      if (notSmsTextView == null) {
        break missingId;
      }

      id = R.id.phoneDescriptionTextView;
      TextView phoneDescriptionTextView = rootView.findViewById(id);
      if (phoneDescriptionTextView == null) {
        break missingId;
      }

      // The found view is assigned to a MaskEditText variable, so a view of another class under
      // this ID fails with ClassCastException rather than the missing-view error.
      id = R.id.phoneMaskEditText;
      MaskEditText phoneMaskEditText = rootView.findViewById(id);
      if (phoneMaskEditText == null) {
        break missingId;
      }

      id = R.id.secondNumberTextInputEditText;
      TextInputEditText secondNumberTextInputEditText = rootView.findViewById(id);
      if (secondNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.secondTextInputLayout;
      TextInputLayout secondTextInputLayout = rootView.findViewById(id);
      if (secondTextInputLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.textInputLinearLayout;
      LinearLayout textInputLinearLayout = rootView.findViewById(id);
      if (textInputLinearLayout == null) {
        break missingId;
      }

      id = R.id.thirdNumberTextInputEditText;
      TextInputEditText thirdNumberTextInputEditText = rootView.findViewById(id);
      if (thirdNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.thirdTextInputLayout;
      TextInputLayout thirdTextInputLayout = rootView.findViewById(id);
      if (thirdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The four plain views are checked last, so their absence is reported only when every typed
      // view above was found.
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

      // Reached only after all twenty lookups passed; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentSmsCodeExcursionsBinding((ConstraintLayout) rootView, backImageView,
          firstNumberTextInputEditText, firstTextInputLayout, fourthNumberTextInputEditText,
          fourthTextInputLayout, mobileImageView, notSmsTextView, phoneDescriptionTextView,
          phoneMaskEditText, secondNumberTextInputEditText, secondTextInputLayout, statusTextView,
          textInputLinearLayout, thirdNumberTextInputEditText, thirdTextInputLayout, titleTextView,
          v1, v2, v3, v4);
    }
    // id holds the last ID tried, which is the one that was null, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
