/*
 * Binds the dialog_select_floor layout: a RelativeLayout top view with a from/to pair of
 * EditTexts, cancel and OK TextViews, two plain Views and two more TextViews. bind looks up all
 * eight by id in a fixed order and passes them to the private constructor. Both inflate overloads
 * end in bind, so they share its missing-view check.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSelectFloorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText floorFrom;

  @NonNull
  public final EditText floorTo;

  /**
   * Typed as plain View, so any view class under line_1 passes the assignment; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  private DialogSelectFloorBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText floorFrom, @NonNull EditText floorTo,
      @NonNull View line1, @NonNull View line2, @NonNull TextView view1, @NonNull TextView view2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.floorFrom = floorFrom;
    this.floorTo = floorTo;
    this.line1 = line1;
    this.line2 = line2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_floor, parent, false);
    // Adding after inflating with false lets inflate return the layout's top view in both cases; a
    // null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFloorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return with id already set; with
    // floor_from and view2 both absent, floor_from's name is reported since it is checked earlier.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.floor_from;
      EditText floorFrom = rootView.findViewById(R.id.floor_from);
      if (floorFrom == null) {
        break missingId;
      }

      id = R.id.floor_to;
      EditText floorTo = rootView.findViewById(R.id.floor_to);
      if (floorTo == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(R.id.line_2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new DialogSelectFloorBinding((RelativeLayout) rootView, btnCancel, btnOk, floorFrom,
          floorTo, line1, line2, view1, view2);
    }
    // Only reached via break; the message carries the resource name of id rather than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
