/*
 * Binds the grid_counter layout: a RoundKornerRelativeLayout block, two image views and three text
 * views under a RelativeLayout root. The inflate overloads create the layout and hand it to bind.
 * bind searches for the six ids in the order the fields are declared. The first id not found ends
 * the search and is reported by resource name in a NullPointerException, so a returned binding has
 * every field non-null.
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

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class GridCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundKornerRelativeLayout block;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView iconCounter;

  @NonNull
  public final TextView nameCounter;

  @NonNull
  public final TextView numberMeter;

  @NonNull
  public final TextView textStatus1;

  private GridCounterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundKornerRelativeLayout block, @NonNull ImageView icon1,
      @NonNull ImageView iconCounter, @NonNull TextView nameCounter,
      @NonNull TextView numberMeter, @NonNull TextView textStatus1) {
    this.rootView = rootView;
    this.block = block;
    this.icon1 = icon1;
    this.iconCounter = iconCounter;
    this.nameCounter = nameCounter;
    this.numberMeter = numberMeter;
    this.textStatus1 = textStatus1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCounterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.block;
      // A view with this id that is not a RoundKornerRelativeLayout fails with ClassCastException
      // at this assignment, not at the null check.
      RoundKornerRelativeLayout block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iconCounter;
      ImageView iconCounter = rootView.findViewById(id);
      if (iconCounter == null) {
        break missingId;
      }

      id = R.id.nameCounter;
      TextView nameCounter = rootView.findViewById(id);
      if (nameCounter == null) {
        break missingId;
      }

      id = R.id.numberMeter;
      TextView numberMeter = rootView.findViewById(id);
      if (numberMeter == null) {
        break missingId;
      }

      id = R.id.textStatus1;
      TextView textStatus1 = rootView.findViewById(id);
      if (textStatus1 == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast requires the layout root to be a
      // RelativeLayout.
      return new GridCounterBinding((RelativeLayout) rootView, block, icon1, iconCounter,
          nameCounter, numberMeter, textStatus1);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
