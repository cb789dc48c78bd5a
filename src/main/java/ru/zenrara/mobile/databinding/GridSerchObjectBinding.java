/*
 * Wraps the grid_serch_object layout, whose root is a LinearLayout, and exposes its two text views
 * and an included metro widget as typed fields. Both inflate overloads create the view tree and
 * pass it to bind. bind finds each required child by id, wraps the included view with
 * ItemMetroBinding.bind, and builds the instance through the private constructor. Callers that
 * already hold an inflated view can call bind directly, and because the fields are final, an
 * instance keeps the views found at bind time.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridSerchObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ItemMetroBinding metroWidgetInclude;

  @NonNull
  public final TextView objectNameTextView;

  private GridSerchObjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationTextView, @NonNull ItemMetroBinding metroWidgetInclude,
      @NonNull TextView objectNameTextView) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
    this.metroWidgetInclude = metroWidgetInclude;
    this.objectNameTextView = objectNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSerchObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSerchObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout's own root; passing
    // parent still lets the root's layout attributes be resolved against it. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.grid_serch_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSerchObjectBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      id = R.id.locationTextView;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.metroWidgetInclude;
      View metroWidgetInclude = rootView.findViewById(id);
      if (metroWidgetInclude == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check has passed.
      ItemMetroBinding binding_metroWidgetInclude = ItemMetroBinding.bind(metroWidgetInclude);

      id = R.id.objectNameTextView;
      TextView objectNameTextView = rootView.findViewById(id);
      if (objectNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // such as a child of the layout instead of its root.
      return new GridSerchObjectBinding((LinearLayout) rootView, locationTextView,
          binding_metroWidgetInclude, objectNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
