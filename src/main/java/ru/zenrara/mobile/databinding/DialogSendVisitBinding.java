/*
 * Binds the dialog_send_visit layout to typed fields for a head title, a calendar row, an exit
 * row, an icon and a title. inflate builds the view tree and hands it to bind. bind checks five
 * ids in a fixed order and either returns a fully populated instance or throws naming the first
 * absent one. The instance keeps no other state, only the references found at bind time.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSendVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView HeadTitle;

  @NonNull
  public final RelativeLayout calendarClick;

  @NonNull
  public final RelativeLayout exit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private DialogSendVisitBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView HeadTitle, @NonNull final RelativeLayout calendarClick,
      @NonNull final RelativeLayout exit, @NonNull final ImageView icon,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.HeadTitle = HeadTitle;
    this.calendarClick = calendarClick;
    this.exit = exit;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendVisitBinding inflate(@NonNull final LayoutInflater inflater) {
    // Short form for a dialog view that is not yet inside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendVisitBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned value the dialog
    // root in both cases; passing true to the inflater would return the parent instead. A true
    // attachToParent with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.dialog_send_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendVisitBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, which is how the message after the block knows
      // which view was missing.
      id = R.id.HeadTitle;
      final TextView HeadTitle = rootView.findViewById(id);
      if (HeadTitle == null) {
        break missingId;
      }
      id = R.id.calendar_click;
      final RelativeLayout calendarClick = rootView.findViewById(id);
      if (calendarClick == null) {
        break missingId;
      }
      id = R.id.exit;
      final RelativeLayout exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }
      // The icon and title ids come from coil.svg.R rather than the app's R, so these lookups
      // succeed only when that constant equals the id used in the layout.
      id = coil.svg.R.id.icon;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = coil.svg.R.id.title;
      final TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Passing the cast root makes it the private value returned by getRoot; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new DialogSendVisitBinding((RelativeLayout) rootView, HeadTitle, calendarClick, exit,
          icon, title);
    }
    // Reached only through a break; the type is NullPointerException even though nothing was
    // dereferenced.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
