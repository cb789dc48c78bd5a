/*
 * Provides typed access to the fragment_bottom_check_electricity layout: a ConstraintLayout root
 * with seven required children, among them a MyVideoView and a RelativeLayout. Callers obtain it
 * from inflate, which inflates the layout and calls bind, or from bind on an already inflated
 * root. bind resolves the children one by one and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. The fields are final, so
 * the binding keeps pointing at the same views for its whole life.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.settlement.MyVideoView;

public final class FragmentBottomCheckElectricityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View animationLoadingView;

  @NonNull
  public final MyVideoView animationVideoView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton closeDialogButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Assigns fields in the order bind found them; no argument is checked here because bind has
   * already rejected nulls.
   */
  private FragmentBottomCheckElectricityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationLoadingView, @NonNull MyVideoView animationVideoView,
      @NonNull ImageButton closeButton, @NonNull MaterialButton closeDialogButton,
      @NonNull TextView descriptionTextView, @NonNull TextView headerTextView,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.animationLoadingView = animationLoadingView;
    this.animationVideoView = animationVideoView;
    this.closeButton = closeButton;
    this.closeDialogButton = closeDialogButton;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomCheckElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomCheckElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached at first, so the returned root is the layout's own root view
    // rather than the parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_bottom_check_electricity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomCheckElectricityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.animation_loading_view;
      View animationLoadingView = rootView.findViewById(id);
      if (animationLoadingView == null) {
        break missingId;
      }

      id = R.id.animation_video_view;
      // MyVideoView comes from the app's own package; the cast requires the view under this id to
      // be that class or a subclass.
      MyVideoView animationVideoView = (MyVideoView) rootView.findViewById(id);
      if (animationVideoView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_dialog_button;
      MaterialButton closeDialogButton = (MaterialButton) rootView.findViewById(id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = (TextView) rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = (RelativeLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // All seven children were found; the root cast can still throw ClassCastException when the
      // layout root is not a ConstraintLayout.
      return new FragmentBottomCheckElectricityBinding((ConstraintLayout) rootView,
          animationLoadingView, animationVideoView, closeButton, closeDialogButton,
          descriptionTextView, headerTextView, videoLayout);
    }
    // Only reached after a break; id holds the failing lookup, e.g. a missing close_dialog_button
    // after close_button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
