/*
 * Binds the grid_rooms layout, a RelativeLayout root with seven children: TextViews for area, name
 * and status, a CardView, a LinearLayout and two ImageViews. Inflation and binding are split so an
 * already inflated tree can be bound directly, and both inflate overloads end in bind. bind checks
 * each child in a fixed order and only then calls the private constructor, so a returned binding
 * never holds a null field.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridRoomsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaRoom;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final LinearLayout checkRoom;

  @NonNull
  public final ImageView iconRoom;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final TextView nameRoom;

  @NonNull
  public final TextView textStatus;

  private GridRoomsBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaRoom,
      @NonNull CardView cardLayout, @NonNull LinearLayout checkRoom, @NonNull ImageView iconRoom,
      @NonNull ImageView imageSuccess, @NonNull TextView nameRoom, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.areaRoom = areaRoom;
    this.cardLayout = cardLayout;
    this.checkRoom = checkRoom;
    this.iconRoom = iconRoom;
    this.imageSuccess = imageSuccess;
    this.nameRoom = nameRoom;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater. A true attachToParent adds the root via addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRoomsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups run from areaRoom to textStatus. For example, if iconRoom is missing, id holds
    // R.id.iconRoom and imageSuccess, nameRoom and textStatus are skipped.
    missingId: {
      id = R.id.areaRoom;
      TextView areaRoom = rootView.findViewById(id);
      if (areaRoom == null) {
        break missingId;
      }

      // The resource id is card_layout while the field is cardLayout; an error message would show
      // the resource name.
      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.checkRoom;
      LinearLayout checkRoom = rootView.findViewById(id);
      if (checkRoom == null) {
        break missingId;
      }

      id = R.id.iconRoom;
      ImageView iconRoom = rootView.findViewById(id);
      if (iconRoom == null) {
        break missingId;
      }

      id = R.id.imageSuccess;
      ImageView imageSuccess = rootView.findViewById(id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.nameRoom;
      TextView nameRoom = rootView.findViewById(id);
      if (nameRoom == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new GridRoomsBinding((RelativeLayout) rootView, areaRoom, cardLayout, checkRoom,
          iconRoom, imageSuccess, nameRoom, textStatus);
    }
    // getResourceName maps the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
