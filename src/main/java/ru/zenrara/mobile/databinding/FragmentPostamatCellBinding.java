/*
 * Binds the postamat cell screen, a ConstraintLayout root, to typed references for its texts,
 * three buttons, a video view inside a container, and a loading and progress layer. inflate
 * creates the tree from the layout resource and bind resolves twelve child ids, one per public
 * field, in a fixed order. The root is not looked up; it is only cast and stored for getRoot. The
 * first absent id ends binding with a NullPointerException naming it, so callers never see a
 * partly filled binding.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.settlement.MyVideoView;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentPostamatCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerCellTextView;

  @NonNull
  public final MyVideoView inspectionFlatAnimationVideoView;

  @NonNull
  public final MaterialButton listOfKeysButton;

  /**
   * Typed as plain View, so whatever class carries this id is accepted without a cast failure.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final MaterialButton openAgainButton;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references, so toggling
   * it affects several views at once.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final MaterialButton takeAKeyButton;

  @NonNull
  public final TextView textLoader;

  @NonNull
  public final RelativeLayout videoParent;

  private FragmentPostamatCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headerCellTextView,
      @NonNull MyVideoView inspectionFlatAnimationVideoView,
      @NonNull MaterialButton listOfKeysButton, @NonNull View loadingView,
      @NonNull MaterialButton openAgainButton, @NonNull PikProgressBar progress,
      @NonNull View progressBackground, @NonNull Group progressGroup,
      @NonNull MaterialButton takeAKeyButton, @NonNull TextView textLoader,
      @NonNull RelativeLayout videoParent) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerCellTextView = headerCellTextView;
    this.inspectionFlatAnimationVideoView = inspectionFlatAnimationVideoView;
    this.listOfKeysButton = listOfKeysButton;
    this.loadingView = loadingView;
    this.openAgainButton = openAgainButton;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.takeAKeyButton = takeAKeyButton;
    this.textLoader = textLoader;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostamatCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostamatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. The root is
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_postamat_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostamatCellBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Twelve lookups run from descriptionTextView to videoParent. Each sets id before searching,
    // so a break always carries the id of the view that was not found.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.header_cell_text_view;
      TextView headerCellTextView = rootView.findViewById(id);
      if (headerCellTextView == null) {
        break missingId;
      }

      id = R.id.inspection_flat_animation_video_view;
      MyVideoView inspectionFlatAnimationVideoView = rootView.findViewById(id);
      if (inspectionFlatAnimationVideoView == null) {
        break missingId;
      }

      id = R.id.list_of_keys_button;
      MaterialButton listOfKeysButton = rootView.findViewById(id);
      if (listOfKeysButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.open_again_button;
      MaterialButton openAgainButton = rootView.findViewById(id);
      if (openAgainButton == null) {
        break missingId;
      }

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

      id = R.id.progressGroup;
      // The result is cast to Group at this assignment. If the id exists on a view of another
      // class, ClassCastException is thrown instead of the missing-id message.
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.take_a_key_button;
      MaterialButton takeAKeyButton = rootView.findViewById(id);
      if (takeAKeyButton == null) {
        break missingId;
      }

      id = R.id.text_loader;
      TextView textLoader = rootView.findViewById(id);
      if (textLoader == null) {
        break missingId;
      }

      id = R.id.videoParent;
      RelativeLayout videoParent = rootView.findViewById(id);
      if (videoParent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups pass, so a wrongly
      // typed root that contains every child fails here.
      return new FragmentPostamatCellBinding((ConstraintLayout) rootView, descriptionTextView,
          headerCellTextView, inspectionFlatAnimationVideoView, listOfKeysButton, loadingView,
          openAgainButton, progress, progressBackground, progressGroup, takeAKeyButton, textLoader,
          videoParent);
    }
    // getResourceName maps the failing id to its package:type/name string. For example, a missing
    // take_a_key_button is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
