/*
 * Keeps typed references to the views of the level_section layout: the imagearrow image and the
 * Rub, namelevel, namesection and priceparking text views, along with the RelativeLayout root.
 * Both inflate methods end in bind. bind looks up the five children by id in that order and builds
 * the holder, or throws naming the first one that is absent.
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

public final class LevelSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Rub;

  @NonNull
  public final ImageView imagearrow;

  @NonNull
  public final TextView namelevel;

  @NonNull
  public final TextView namesection;

  @NonNull
  public final TextView priceparking;

  private LevelSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView Rub,
      @NonNull ImageView imagearrow, @NonNull TextView namelevel, @NonNull TextView namesection,
      @NonNull TextView priceparking) {
    this.rootView = rootView;
    this.Rub = Rub;
    this.imagearrow = imagearrow;
    this.namelevel = namelevel;
    this.namesection = namesection;
    this.priceparking = priceparking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only sets the root's layout params. addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.level_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Rub;
      // findViewById searches the root and its descendants and returns the first match. A view
      // with this id that is not a TextView makes the assignment throw ClassCastException.
      TextView Rub = rootView.findViewById(id);
      if (Rub == null) {
        break missingId;
      }

      id = R.id.imagearrow;
      ImageView imagearrow = rootView.findViewById(id);
      if (imagearrow == null) {
        break missingId;
      }

      id = R.id.namelevel;
      TextView namelevel = rootView.findViewById(id);
      if (namelevel == null) {
        break missingId;
      }

      id = R.id.namesection;
      TextView namesection = rootView.findViewById(id);
      if (namesection == null) {
        break missingId;
      }

      id = R.id.priceparking;
      TextView priceparking = rootView.findViewById(id);
      if (priceparking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of level_section is not a RelativeLayout.
      return new LevelSectionBinding((RelativeLayout) rootView, Rub, imagearrow, namelevel,
          namesection, priceparking);
    }
    // With Rub present but namelevel and priceparking both absent, id holds R.id.namelevel at the
    // break, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
