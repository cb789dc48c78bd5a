/*
 * Gathers the views of the fragment_invitation layout into final fields, so callers reach the
 * buttons, map, texts and progress overlay without repeated lookups. The one-argument inflate
 * passes a null parent to the three-argument inflate. That one inflates the layout, attaches it if
 * asked, and hands the root to bind. bind looks up each child by ID in a fixed order and either
 * builds the instance through the private constructor or throws with the first ID it could not
 * find. The root must be a ConstraintLayout, and the same object is stored as both rootView and
 * parentLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.yandex.mapkit.mapview.MapView;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentInvitationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast root for both this field and parentLayout, so the
   * two always refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton arrivedHouse;

  @NonNull
  public final View background;

  @NonNull
  public final MaterialButton copyAddressButton;

  @NonNull
  public final MaterialButton createRouteButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerLocationHouse;

  @NonNull
  public final MapView map;

  /**
   * Not found by ID: bind takes it from the root itself, so it can never be the view named in the
   * missing-ID message.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final Space roundCornersSpace;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private FragmentInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton arrivedHouse, @NonNull View background,
      @NonNull MaterialButton copyAddressButton, @NonNull MaterialButton createRouteButton,
      @NonNull TextView descriptionTextView, @NonNull TextView headerLocationHouse,
      @NonNull MapView map, @NonNull ConstraintLayout parentLayout,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull Space roundCornersSpace) {
    this.rootView = rootView;
    this.arrivedHouse = arrivedHouse;
    this.background = background;
    this.copyAddressButton = copyAddressButton;
    this.createRouteButton = createRouteButton;
    this.descriptionTextView = descriptionTextView;
    this.headerLocationHouse = headerLocationHouse;
    this.map = map;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.roundCornersSpace = roundCornersSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params against,
    // so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while still building layout params from parent; the addView below then attaches it.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought. For example, if arrived_house and background are found but copy_address_button is
    // not, id is R.id.copy_address_button at the break, and the exception names that ID.
    missingId: {
      id = R.id.arrived_house;
      MaterialButton arrivedHouse = rootView.findViewById(id);
      if (arrivedHouse == null) {
        break missingId;
      }

      // This ID is taken from the androidx.leanback R class rather than the app's; findViewById
      // matches only on its integer value.
      id = androidx.leanback.R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.copy_address_button;
      MaterialButton copyAddressButton = rootView.findViewById(id);
      if (copyAddressButton == null) {
        break missingId;
      }

      id = R.id.create_route_button;
      MaterialButton createRouteButton = rootView.findViewById(id);
      if (createRouteButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerLocationHouse;
      TextView headerLocationHouse = rootView.findViewById(id);
      if (headerLocationHouse == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which stops bind
      // before the remaining lookups run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.round_corners_space;
      Space roundCornersSpace = rootView.findViewById(id);
      if (roundCornersSpace == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FragmentInvitationBinding((ConstraintLayout) rootView, arrivedHouse, background,
          copyAddressButton, createRouteButton, descriptionTextView, headerLocationHouse, map,
          parentLayout, progress, progressBackground, roundCornersSpace);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
