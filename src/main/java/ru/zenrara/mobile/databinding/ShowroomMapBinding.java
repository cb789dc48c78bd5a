/*
 * Binds the showroom_map layout, which holds a name and an address TextView, a Button and a
 * RoundedImageView icon. The RoundedImageView type comes from the makeramen library. inflate turns
 * the layout into views and passes the root to bind. bind resolves the four children by id in a
 * fixed order and either returns a complete binding or throws naming the first id it could not
 * find.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ShowroomMapBinding implements ViewBinding {
  /**
   * Only bind assigns this, through a cast, so the showroom_map layout must have a RelativeLayout
   * at its top.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView AdressShowRoom;

  @NonNull public final Button ButtodGo;

  @NonNull public final RoundedImageView IconShowRoom;

  @NonNull public final TextView NameShowRoom;

  private ShowroomMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AdressShowRoom, @NonNull Button ButtodGo,
      @NonNull RoundedImageView IconShowRoom, @NonNull TextView NameShowRoom) {
    this.rootView = rootView;
    this.AdressShowRoom = AdressShowRoom;
    this.ButtodGo = ButtodGo;
    this.IconShowRoom = IconShowRoom;
    this.NameShowRoom = NameShowRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowroomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowroomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The real attachment is the addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.showroom_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowroomMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Field names are the layout ids with their underscores removed. For example,
      // Adress_Show_Room maps to AdressShowRoom, and Buttod_Go maps to ButtodGo, spelling kept as
      // it stands.
      id = R.id.Adress_Show_Room;
      TextView AdressShowRoom = rootView.findViewById(id);
      if (AdressShowRoom == null) {
        break missingId;
      }

      id = R.id.Buttod_Go;
      Button ButtodGo = rootView.findViewById(id);
      if (ButtodGo == null) {
        break missingId;
      }

      id = R.id.Icon_Show_Room;
      // findViewById is generic, so assigning to RoundedImageView casts the result. A view under
      // this id of another class fails here with ClassCastException, not with the missing-view
      // message.
      RoundedImageView IconShowRoom = rootView.findViewById(id);
      if (IconShowRoom == null) {
        break missingId;
      }

      id = R.id.Name_Show_Room;
      TextView NameShowRoom = rootView.findViewById(id);
      if (NameShowRoom == null) {
        break missingId;
      }

      return new ShowroomMapBinding((RelativeLayout) rootView, AdressShowRoom, ButtodGo,
          IconShowRoom, NameShowRoom);
    }
    // Reached only through a break, so id is the first of the four ids that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
