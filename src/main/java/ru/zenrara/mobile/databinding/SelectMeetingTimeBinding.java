/*
 * Exposes the ten named views of the select_meeting_time layout as typed final fields. These are
 * two NumberPickers, a confirm Button, exit controls, header and title containers, and three text
 * views. inflate builds the view tree and hands it to bind, which looks each view up by id in the
 * order declared below and stops at the first null. If any view is missing, bind throws and no
 * object is created. Otherwise the private constructor stores all of them together with the
 * RelativeLayout root, which getRoot returns for the caller to display.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SelectMeetingTimeBinding implements ViewBinding {
  /**
   * Set only by bind after the cast to RelativeLayout, so the select_meeting_time layout's top
   * element has to be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView confidential;

  @NonNull public final Button confirm;

  @NonNull public final NumberPicker datePicker;

  @NonNull public final ImageView exit;

  @NonNull public final LinearLayout exitLinear;

  @NonNull public final RelativeLayout header;

  @NonNull public final NumberPicker timePicker;

  @NonNull public final TextView title;

  @NonNull public final RelativeLayout titleWrap;

  @NonNull public final TextView utc;

  private SelectMeetingTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confidential, @NonNull Button confirm, @NonNull NumberPicker datePicker,
      @NonNull ImageView exit, @NonNull LinearLayout exitLinear, @NonNull RelativeLayout header,
      @NonNull NumberPicker timePicker, @NonNull TextView title,
      @NonNull RelativeLayout titleWrap, @NonNull TextView utc) {
    this.rootView = rootView;
    this.confidential = confidential;
    this.confirm = confirm;
    this.datePicker = datePicker;
    this.exit = exit;
    this.exitLinear = exitLinear;
    this.header = header;
    this.timePicker = timePicker;
    this.title = title;
    this.titleWrap = titleWrap;
    this.utc = utc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMeetingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the caller to place getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMeetingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params here. The root joins parent in the next
    // step, and only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.select_meeting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMeetingTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run from confidential to utc, and only the first missing one is reported. If both
    // confidential and utc are absent, the message names confidential alone.
    missingId: {
      id = R.id.confidential;
      TextView confidential = rootView.findViewById(id);
      if (confidential == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The field name is the camel-cased form of the layout id date_picker. Renaming the id in
      // the layout changes this R.id constant, so this line and the timePicker and titleWrap
      // lookups must change with it.
      id = R.id.date_picker;
      NumberPicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitLinear;
      LinearLayout exitLinear = rootView.findViewById(id);
      if (exitLinear == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.time_picker;
      NumberPicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_wrap;
      RelativeLayout titleWrap = rootView.findViewById(id);
      if (titleWrap == null) {
        break missingId;
      }

      id = R.id.utc;
      TextView utc = rootView.findViewById(id);
      if (utc == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, which is what lets every field
      // stay @NonNull.
      return new SelectMeetingTimeBinding((RelativeLayout) rootView, confidential, confirm,
          datePicker, exit, exitLinear, header, timePicker, title, titleWrap, utc);
    }
    // id still holds the value assigned just before the failed lookup, so the name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
