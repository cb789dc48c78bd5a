/*
 * Binds the dialog_calendar layout: a RelativeLayout root with date and time areas and their
 * texts, an error text, a title, an exit area and two buttons. inflate loads the layout and hands
 * it to bind. bind looks up nine children by ID in a fixed order and builds the binding only when
 * each one is found. The first failed lookup throws a NullPointerException naming that ID.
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

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field ButtodGo maps to the layout ID Buttod_Go. The underscore is dropped in the field
   * name but kept in the R constant.
   */
  @NonNull
  public final Button ButtodGo;

  @NonNull
  public final Button ButtonNoSelect;

  @NonNull
  public final TextView TextError;

  @NonNull
  public final RelativeLayout date;

  @NonNull
  public final TextView datetext;

  @NonNull
  public final RelativeLayout exit;

  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView title;

  private DialogCalendarBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtodGo,
      @NonNull Button ButtonNoSelect, @NonNull TextView TextError, @NonNull RelativeLayout date,
      @NonNull TextView datetext, @NonNull RelativeLayout exit, @NonNull RelativeLayout time,
      @NonNull TextView timetext, @NonNull TextView title) {
    this.rootView = rootView;
    this.ButtodGo = ButtodGo;
    this.ButtonNoSelect = ButtonNoSelect;
    this.TextError = TextError;
    this.date = date;
    this.datetext = datetext;
    this.exit = exit;
    this.time = time;
    this.timetext = timetext;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    // With attachToParent true, the root is added to parent as its last child, after inflation has
    // already used parent for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.Buttod_Go;
      Button ButtodGo = rootView.findViewById(id);
      if (ButtodGo == null) {
        break missingId;
      }

      // Example: if Button_NoSelect is missing, ButtodGo is found, id becomes
      // R.id.Button_NoSelect, and the message names Button_NoSelect, not any later view.
      id = R.id.Button_NoSelect;
      Button ButtonNoSelect = rootView.findViewById(id);
      if (ButtonNoSelect == null) {
        break missingId;
      }

      id = R.id.TextError;
      TextView TextError = rootView.findViewById(id);
      if (TextError == null) {
        break missingId;
      }

      id = R.id.date;
      RelativeLayout date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.datetext;
      TextView datetext = rootView.findViewById(id);
      if (datetext == null) {
        break missingId;
      }

      id = R.id.exit;
      RelativeLayout exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.time;
      RelativeLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = rootView.findViewById(id);
      if (timetext == null) {
        break missingId;
      }

      // The title ID constant comes from coil.svg.R, not ru.zenrara.mobile.R, so the layout's
      // title must resolve to that value.
      id = coil.svg.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All nine children were found, so only the cast of the root to RelativeLayout can still
      // fail here.
      return new DialogCalendarBinding((RelativeLayout) rootView, ButtodGo, ButtonNoSelect,
          TextError, date, datetext, exit, time, timetext, title);
    }
    // id still holds the constant of the lookup that broke out, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
