package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

/**
 * Binding for dialog_write_defect. All seven child views are required.
 */
public final class DialogWriteDefectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView lettersLeft;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText text;

  @NonNull
  public final View thumb;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking each argument is non-null.
   */
  private DialogWriteDefectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout editLayout, @NonNull TextView lettersLeft, @NonNull Button ok,
      @NonNull EditText text, @NonNull View thumb, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editLayout = editLayout;
    this.lettersLeft = lettersLeft;
    this.ok = ok;
    this.text = text;
    this.thumb = thumb;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteDefectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result has no parent, and its root layout params
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind sees this layout's root, not the parent the
    // inflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_write_defect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteDefectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks run top to bottom. A layout missing both ok and title reports ok, the earlier one.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.lettersLeft;
      TextView lettersLeft = rootView.findViewById(id);
      if (lettersLeft == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // thumb is looked up as a plain View, so a view of any class with this id passes.
      id = R.id.thumb;
      View thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root other than LinearLayout fails here with ClassCastException.
      return new DialogWriteDefectBinding((LinearLayout) rootView, backButton, editLayout,
          lettersLeft, ok, text, thumb, title);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
