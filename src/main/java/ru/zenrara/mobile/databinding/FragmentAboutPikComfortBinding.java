/*
 * Gives typed access to the fragment_about_pik_comfort layout: a ConstraintLayout root holding a
 * title and two description TextViews, a close MaterialButton, start and end Guidelines, and a
 * PikProgressBar with a background View, loader text and a Group. The inflate overloads build the
 * tree and pass it to bind. bind resolves all ten children by ID in a fixed order, then either
 * returns a binding with every field set or throws naming the first missing ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentAboutPikComfortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButtonBottom;

  /**
   * Guidelines and the Group are ConstraintLayout helper views that draw nothing themselves. They
   * are still looked up and must exist, like any other child.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView pikComfortDescriptionLine2TextView;

  @NonNull
  public final TextView pikComfortDescriptionTextView;

  @NonNull
  public final TextView pikComfortTitleTextView;

  @NonNull
  public final PikProgressBar progress;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries this ID.
   */
  @NonNull
  public final View progressBackground;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references.
   * Which views those are is set in the layout, not in this class.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textLoader;

  private FragmentAboutPikComfortBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButtonBottom, @NonNull Guideline endGuideline,
      @NonNull TextView pikComfortDescriptionLine2TextView,
      @NonNull TextView pikComfortDescriptionTextView, @NonNull TextView pikComfortTitleTextView,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull Guideline startGuideline,
      @NonNull TextView textLoader) {
    this.rootView = rootView;
    this.closeButtonBottom = closeButtonBottom;
    this.endGuideline = endGuideline;
    this.pikComfortDescriptionLine2TextView = pikComfortDescriptionLine2TextView;
    this.pikComfortDescriptionTextView = pikComfortDescriptionTextView;
    this.pikComfortTitleTextView = pikComfortTitleTextView;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.startGuideline = startGuideline;
    this.textLoader = textLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutPikComfortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutPikComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately so that bind
    // gets the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_about_pik_comfort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutPikComfortBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it identifies the missing view for the
    // message below.
    int id;
    missingId: {
      // Order matters only for reporting: if both progress and text_loader are absent, the block
      // breaks at progress, so only that ID appears in the exception.
      id = R.id.close_button_bottom;
      MaterialButton closeButtonBottom = rootView.findViewById(id);
      if (closeButtonBottom == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.pik_comfort_description_line_2_text_view;
      TextView pikComfortDescriptionLine2TextView = rootView.findViewById(id);
      if (pikComfortDescriptionLine2TextView == null) {
        break missingId;
      }

      id = R.id.pik_comfort_description_text_view;
      TextView pikComfortDescriptionTextView = rootView.findViewById(id);
      if (pikComfortDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pik_comfort_title_text_view;
      TextView pikComfortTitleTextView = rootView.findViewById(id);
      if (pikComfortTitleTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.text_loader;
      TextView textLoader = rootView.findViewById(id);
      if (textLoader == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAboutPikComfortBinding((ConstraintLayout) rootView, closeButtonBottom,
          endGuideline, pikComfortDescriptionLine2TextView, pikComfortDescriptionTextView,
          pikComfortTitleTextView, progress, progressBackground, progressGroup, startGuideline,
          textLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
