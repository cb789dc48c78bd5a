/*
 * Gives typed access to the seven TextViews of the grid_line_date_week layout, exposed as dayWeek0
 * to dayWeek6. Either inflate overload builds the tree and passes it to bind, which resolves the
 * seven ids in order. It throws on the first one absent, naming that id. The root must be a
 * RelativeLayout, as getRoot returns it after a cast in bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridLineDateWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayWeek0;

  @NonNull
  public final TextView dayWeek1;

  @NonNull
  public final TextView dayWeek2;

  @NonNull
  public final TextView dayWeek3;

  @NonNull
  public final TextView dayWeek4;

  @NonNull
  public final TextView dayWeek5;

  @NonNull
  public final TextView dayWeek6;

  /**
   * Private; bind is the only caller and passes the views in index order 0 to 6.
   */
  private GridLineDateWeekBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayWeek0,
      @NonNull TextView dayWeek1, @NonNull TextView dayWeek2, @NonNull TextView dayWeek3,
      @NonNull TextView dayWeek4, @NonNull TextView dayWeek5, @NonNull TextView dayWeek6) {
    this.rootView = rootView;
    this.dayWeek0 = dayWeek0;
    this.dayWeek1 = dayWeek1;
    this.dayWeek2 = dayWeek2;
    this.dayWeek3 = dayWeek3;
    this.dayWeek4 = dayWeek4;
    this.dayWeek5 = dayWeek5;
    this.dayWeek6 = dayWeek6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLineDateWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, and no container is used for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLineDateWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root is returned; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.grid_line_date_week, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLineDateWeekBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each findViewById, which searches rootView and its descendants, so a
    // break leaves id at the view not found.
    missingId: {
      id = R.id.dayWeek0;
      TextView dayWeek0 = rootView.findViewById(id);
      if (dayWeek0 == null) {
        break missingId;
      }

      id = R.id.dayWeek1;
      TextView dayWeek1 = rootView.findViewById(id);
      if (dayWeek1 == null) {
        break missingId;
      }

      id = R.id.dayWeek2;
      TextView dayWeek2 = rootView.findViewById(id);
      if (dayWeek2 == null) {
        break missingId;
      }

      id = R.id.dayWeek3;
      TextView dayWeek3 = rootView.findViewById(id);
      if (dayWeek3 == null) {
        break missingId;
      }

      id = R.id.dayWeek4;
      TextView dayWeek4 = rootView.findViewById(id);
      if (dayWeek4 == null) {
        break missingId;
      }

      id = R.id.dayWeek5;
      TextView dayWeek5 = rootView.findViewById(id);
      if (dayWeek5 == null) {
        break missingId;
      }

      id = R.id.dayWeek6;
      TextView dayWeek6 = rootView.findViewById(id);
      if (dayWeek6 == null) {
        break missingId;
      }

      // All seven text views are present; the cast still requires rootView to be a RelativeLayout.
      return new GridLineDateWeekBinding((RelativeLayout) rootView, dayWeek0, dayWeek1, dayWeek2,
          dayWeek3, dayWeek4, dayWeek5, dayWeek6);
    }
    // If dayWeek0 through dayWeek2 resolve but dayWeek3 does not, id is R.id.dayWeek3 and the
    // message names it; dayWeek4 to dayWeek6 are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
