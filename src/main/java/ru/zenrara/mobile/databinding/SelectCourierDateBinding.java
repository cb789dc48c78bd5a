/*
 * Wraps the select_courier_date layout so callers reach its close row, its three interval rows and
 * the three circle images beside them through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds every child by id under the given root and checks
 * each for null in a fixed order. Only when all seven are present does bind call the private
 * constructor, so any instance holds every view. getRoot returns the RelativeLayout those fields
 * were found under, which is what a caller puts on screen. Instances share no state, and each call
 * builds a new one.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SelectCourierDateBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout close;

  @NonNull public final RelativeLayout intervalTime1;

  @NonNull public final RelativeLayout intervalTime2;

  @NonNull public final RelativeLayout intervalTime3;

  @NonNull public final ImageView intervalTimeCircle1;

  @NonNull public final ImageView intervalTimeCircle2;

  @NonNull public final ImageView intervalTimeCircle3;

  private SelectCourierDateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout close,
      @NonNull RelativeLayout intervalTime1, @NonNull RelativeLayout intervalTime2,
      @NonNull RelativeLayout intervalTime3, @NonNull ImageView intervalTimeCircle1,
      @NonNull ImageView intervalTimeCircle2, @NonNull ImageView intervalTimeCircle3) {
    this.rootView = rootView;
    this.close = close;
    this.intervalTime1 = intervalTime1;
    this.intervalTime2 = intervalTime2;
    this.intervalTime3 = intervalTime3;
    this.intervalTimeCircle1 = intervalTimeCircle1;
    this.intervalTimeCircle2 = intervalTimeCircle2;
    this.intervalTimeCircle3 = intervalTimeCircle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCourierDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until something later
    // adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCourierDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent for the root
    // without attaching it. Attachment then happens just below, and only on request, so bind gets
    // the same root object either way. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.select_courier_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCourierDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor while id still holds the id
    // that failed. For example, if intervalTime2 is absent, id equals R.id.intervalTime2 when the
    // block is left, and the lookups after it are never tried.
    missingId: {
      id = R.id.close;
      RelativeLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.intervalTime1;
      RelativeLayout intervalTime1 = rootView.findViewById(id);
      if (intervalTime1 == null) {
        break missingId;
      }

      id = R.id.intervalTime2;
      RelativeLayout intervalTime2 = rootView.findViewById(id);
      if (intervalTime2 == null) {
        break missingId;
      }

      id = R.id.intervalTime3;
      RelativeLayout intervalTime3 = rootView.findViewById(id);
      if (intervalTime3 == null) {
        break missingId;
      }

      id = R.id.intervalTimeCircle1;
      ImageView intervalTimeCircle1 = rootView.findViewById(id);
      if (intervalTimeCircle1 == null) {
        break missingId;
      }

      id = R.id.intervalTimeCircle2;
      ImageView intervalTimeCircle2 = rootView.findViewById(id);
      if (intervalTimeCircle2 == null) {
        break missingId;
      }

      id = R.id.intervalTimeCircle3;
      ImageView intervalTimeCircle3 = rootView.findViewById(id);
      if (intervalTimeCircle3 == null) {
        break missingId;
      }

      return new SelectCourierDateBinding((RelativeLayout) rootView, close, intervalTime1,
          intervalTime2, intervalTime3, intervalTimeCircle1, intervalTimeCircle2,
          intervalTimeCircle3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
