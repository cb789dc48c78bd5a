/*
 * Binds the activity_results_measurements layout. inflate builds the tree and passes its root to
 * bind, which finds four views by id in order. If all four exist, bind passes them with the root
 * to the private constructor; otherwise the first absent id ends in a NullPointerException naming
 * it. The root must be a LinearLayout, and the built binding is immutable.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityResultsMeasurementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextResultsMeasurements;

  @NonNull
  public final TextView priceOffline;

  @NonNull
  public final RelativeLayout selectOnlineMethod;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, so each field is non-null; parameter order matches the lookups and the
   * argument list in bind.
   */
  private ActivityResultsMeasurementsBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextResultsMeasurements, @NonNull TextView priceOffline,
      @NonNull RelativeLayout selectOnlineMethod, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nextResultsMeasurements = nextResultsMeasurements;
    this.priceOffline = priceOffline;
    this.selectOnlineMethod = selectOnlineMethod;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams while the returned
    // view is still this layout's root; parent is used again only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_results_measurements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsMeasurementsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // For example, if priceOffline is absent, id holds R.id.priceOffline at the break and that
    // name goes into the message; selectOnlineMethod and toolbar are then never looked up.
    missingId: {
      id = R.id.nextResultsMeasurements;
      Button nextResultsMeasurements = rootView.findViewById(id);
      if (nextResultsMeasurements == null) {
        break missingId;
      }

      id = R.id.priceOffline;
      TextView priceOffline = rootView.findViewById(id);
      if (priceOffline == null) {
        break missingId;
      }

      id = R.id.selectOnlineMethod;
      RelativeLayout selectOnlineMethod = rootView.findViewById(id);
      if (selectOnlineMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityResultsMeasurementsBinding((LinearLayout) rootView,
          nextResultsMeasurements, priceOffline, selectOnlineMethod, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
