/*
 * Binds the spinner_text_dropdown layout, whose root is a single TextView. bind checks the root
 * for null and casts it, with no lookup by ID. text1 and the root field then point to the same
 * view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.zenrara.mobile.R;

public final class SpinnerTextDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerTextDropdownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the caller gets an unattached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_text_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextDropdownBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" for a null root. No resource-name
    // error can happen here.
    Objects.requireNonNull(rootView, "rootView");

    // No child search: the root is reused as text1, and this cast throws ClassCastException if the
    // root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SpinnerTextDropdownBinding((TextView) rootView, text1);
  }
}
