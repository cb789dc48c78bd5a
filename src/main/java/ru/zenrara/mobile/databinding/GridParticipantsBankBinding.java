/*
 * Wraps the grid_participants_bank layout: a RelativeLayout root holding checkIcon and
 * recipientName. The inflate methods produce the view tree and call bind, which resolves both
 * children, checkIcon first. It builds the binding only when both exist and otherwise throws,
 * naming the missing id.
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

public final class GridParticipantsBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView recipientName;

  private GridParticipantsBankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView recipientName) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.recipientName = recipientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridParticipantsBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridParticipantsBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The tree is added by addView afterwards, so
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.grid_participants_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridParticipantsBankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      // This is reached only after checkIcon was found; id now names recipientName, so a miss here
      // reports that id.
      id = R.id.recipientName;
      TextView recipientName = rootView.findViewById(id);
      if (recipientName == null) {
        break missingId;
      }

      return new GridParticipantsBankBinding((RelativeLayout) rootView, checkIcon, recipientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
