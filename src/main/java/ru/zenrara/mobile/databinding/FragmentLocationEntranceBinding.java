/*
 * Binds the location-entrance screen layout, whose root is a RelativeLayout, to typed references
 * for its texts, two buttons, the map, a loader overlay and a progress bar. inflate creates the
 * tree from the layout resource and hands it to bind. bind resolves nine child ids in a fixed
 * order and aliases the root as parentLayout. The first absent id turns into a
 * NullPointerException naming it, so a caller gets either a binding with every field non-null or
 * no binding at all.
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

import com.google.android.material.button.MaterialButton;
import com.yandex.mapkit.mapview.MapView;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentLocationEntranceBinding implements ViewBinding {
  /**
   * Same object as parentLayout; kept private and returned through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomHelpTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerLocationEntrance;

  @NonNull
  public final MaterialButton howToFindEntranceButton;

  @NonNull
  public final RelativeLayout loaderDialog;

  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialButton openDoor;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final TextView textLoader1;

  private FragmentLocationEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomHelpTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView headerLocationEntrance, @NonNull MaterialButton howToFindEntranceButton,
      @NonNull RelativeLayout loaderDialog, @NonNull MapView map, @NonNull MaterialButton openDoor,
      @NonNull RelativeLayout parentLayout, @NonNull PikProgressBar progress,
      @NonNull TextView textLoader1) {
    this.rootView = rootView;
    this.bottomHelpTextView = bottomHelpTextView;
    this.descriptionTextView = descriptionTextView;
    this.headerLocationEntrance = headerLocationEntrance;
    this.howToFindEntranceButton = howToFindEntranceButton;
    this.loaderDialog = loaderDialog;
    this.map = map;
    this.openDoor = openDoor;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.textLoader1 = textLoader1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params that fit it, and it is
   * attached separately afterwards. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentLocationEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationEntranceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Nine lookups, from bottom_help_text_view to text_loader1, each set id first, so after a
    // break, id names exactly the view that was not found.
    missingId: {
      id = R.id.bottom_help_text_view;
      TextView bottomHelpTextView = rootView.findViewById(id);
      if (bottomHelpTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerLocationEntrance;
      TextView headerLocationEntrance = rootView.findViewById(id);
      if (headerLocationEntrance == null) {
        break missingId;
      }

      id = R.id.how_to_find_entrance_button;
      MaterialButton howToFindEntranceButton = rootView.findViewById(id);
      if (howToFindEntranceButton == null) {
        break missingId;
      }

      id = R.id.loader_dialog;
      RelativeLayout loaderDialog = rootView.findViewById(id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.map;
      // findViewById is generic, so its result is cast to MapView at this assignment. A view with
      // this id but a different class throws ClassCastException here instead of producing the
      // missing-id message.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.openDoor;
      MaterialButton openDoor = rootView.findViewById(id);
      if (openDoor == null) {
        break missingId;
      }

      // The root is cast, not searched for, which makes parentLayout and getRoot the same
      // RelativeLayout. A differently typed root fails here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_loader1;
      TextView textLoader1 = rootView.findViewById(id);
      if (textLoader1 == null) {
        break missingId;
      }

      return new FragmentLocationEntranceBinding((RelativeLayout) rootView, bottomHelpTextView,
          descriptionTextView, headerLocationEntrance, howToFindEntranceButton, loaderDialog, map,
          openDoor, parentLayout, progress, textLoader1);
    }
    // The numeric id is converted to its resource name so the exception text reads like the layout
    // file rather than like a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
