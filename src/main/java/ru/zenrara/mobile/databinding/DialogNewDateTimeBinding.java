/*
 * Holds the views of the dialog_new_date_time layout under a RelativeLayout root: two selectable
 * rows for date and time, two text views for the chosen values, a save button and an exit control.
 * inflate builds the tree and hands it to bind. bind finds the six children one by one and returns
 * a binding only when all are present. Fields are final and set once in the private constructor,
 * so a binding always refers to one fixed view tree.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogNewDateTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exitDialogSaveChange;

  /**
   * The binding sets no text on this field or reservedTime; they show whatever the layout or
   * callers put there.
   */
  @NonNull
  public final TextView reservedDate;

  @NonNull
  public final TextView reservedTime;

  /**
   * The only field typed as Button. The other interactive parts are RelativeLayouts, so the layout
   * can style them as any container.
   */
  @NonNull
  public final Button saveChange;

  @NonNull
  public final RelativeLayout selectDate;

  @NonNull
  public final RelativeLayout selectTime;

  private DialogNewDateTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exitDialogSaveChange, @NonNull TextView reservedDate,
      @NonNull TextView reservedTime, @NonNull Button saveChange,
      @NonNull RelativeLayout selectDate, @NonNull RelativeLayout selectTime) {
    this.rootView = rootView;
    this.exitDialogSaveChange = exitDialogSaveChange;
    this.reservedDate = reservedDate;
    this.reservedTime = reservedTime;
    this.saveChange = saveChange;
    this.selectDate = selectDate;
    this.selectTime = selectTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach happens through addView below rather than through the inflater, so the value passed
    // to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_new_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If, for example, selectDate is missing, id holds
    // R.id.selectDate when the block is left and the message names it.
    missingId: {
      id = R.id.exitDialogSaveChange;
      RelativeLayout exitDialogSaveChange = rootView.findViewById(id);
      if (exitDialogSaveChange == null) {
        break missingId;
      }

      id = R.id.reservedDate;
      TextView reservedDate = rootView.findViewById(id);
      if (reservedDate == null) {
        break missingId;
      }

      id = R.id.reservedTime;
      TextView reservedTime = rootView.findViewById(id);
      if (reservedTime == null) {
        break missingId;
      }

      id = R.id.saveChange;
      Button saveChange = rootView.findViewById(id);
      if (saveChange == null) {
        break missingId;
      }

      id = R.id.selectDate;
      RelativeLayout selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.selectTime;
      RelativeLayout selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws if the layout's root is another type.
      return new DialogNewDateTimeBinding((RelativeLayout) rootView, exitDialogSaveChange,
          reservedDate, reservedTime, saveChange, selectDate, selectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
