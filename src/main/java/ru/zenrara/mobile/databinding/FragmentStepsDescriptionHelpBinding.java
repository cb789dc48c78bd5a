/*
 * Binds the seventeen views of the fragment_steps_description_help layout, a ConstraintLayout root
 * holding guidelines, a group, a progress bar, buttons and text views. The inflate overloads
 * create the layout and delegate to bind; bind can also wrap a tree inflated elsewhere. bind
 * resolves every id before calling the private constructor, so a binding either holds all
 * seventeen views or is not created at all. Several fields come from snake_case ids, for example
 * R.id.bottom_card_guideline becomes bottomCardGuideline, so a field name cannot be searched for
 * verbatim in the layout.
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

public final class FragmentStepsDescriptionHelpBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot hands it back typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is never drawn; moving its guide position moves whatever is constrained to it.
   */
  @NonNull
  public final Guideline bottomCardGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialButton next;

  /**
   * Progress bar of the project's own component class; the layout must declare this id with that
   * class or a subclass.
   */
  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  /**
   * A ConstraintLayout Group; setting its visibility or elevation applies to each view it
   * references.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView stageOneTextView;

  @NonNull
  public final TextView stageThreeTextView;

  @NonNull
  public final TextView stageTwoTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialButton stepOneDescriptionButton;

  @NonNull
  public final TextView stepOneTextView;

  @NonNull
  public final TextView stepThreeTextView;

  @NonNull
  public final TextView stepTwoTextView;

  @NonNull
  public final TextView textLoader;

  @NonNull
  public final Guideline topCardGuideline;

  /**
   * Private so that bind is the only way in, which guarantees that none of the arguments is null.
   */
  private FragmentStepsDescriptionHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomCardGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView headerTextView, @NonNull MaterialButton next,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull TextView stageOneTextView,
      @NonNull TextView stageThreeTextView, @NonNull TextView stageTwoTextView,
      @NonNull Guideline startGuideline, @NonNull MaterialButton stepOneDescriptionButton,
      @NonNull TextView stepOneTextView, @NonNull TextView stepThreeTextView,
      @NonNull TextView stepTwoTextView, @NonNull TextView textLoader,
      @NonNull Guideline topCardGuideline) {
    this.rootView = rootView;
    this.bottomCardGuideline = bottomCardGuideline;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.next = next;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.stageOneTextView = stageOneTextView;
    this.stageThreeTextView = stageThreeTextView;
    this.stageTwoTextView = stageTwoTextView;
    this.startGuideline = startGuideline;
    this.stepOneDescriptionButton = stepOneDescriptionButton;
    this.stepOneTextView = stepOneTextView;
    this.stepThreeTextView = stepThreeTextView;
    this.stepTwoTextView = stepTwoTextView;
    this.textLoader = textLoader;
    this.topCardGuideline = topCardGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the same object each call.
    return rootView;
  }

  @NonNull
  public static FragmentStepsDescriptionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout itself and
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsDescriptionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent only supplies layout params here, and the attach
    // is done by addView.
    View root = inflater.inflate(R.layout.fragment_steps_description_help, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after the attach above, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStepsDescriptionHelpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in alphabetical order of field name, and the first missing id ends the block;
    // with both next and text_loader absent, only next is reported.
    missingId: {
      id = R.id.bottom_card_guideline;
      Guideline bottomCardGuideline = rootView.findViewById(id);
      if (bottomCardGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic findViewById casts on assignment, so a view of another class under this id
      // raises ClassCastException rather than reaching the error message.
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

      id = R.id.stageOneTextView;
      TextView stageOneTextView = rootView.findViewById(id);
      if (stageOneTextView == null) {
        break missingId;
      }

      id = R.id.stageThreeTextView;
      TextView stageThreeTextView = rootView.findViewById(id);
      if (stageThreeTextView == null) {
        break missingId;
      }

      id = R.id.stageTwoTextView;
      TextView stageTwoTextView = rootView.findViewById(id);
      if (stageTwoTextView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.step_one_description_button;
      MaterialButton stepOneDescriptionButton = rootView.findViewById(id);
      if (stepOneDescriptionButton == null) {
        break missingId;
      }

      id = R.id.step_one_text_view;
      TextView stepOneTextView = rootView.findViewById(id);
      if (stepOneTextView == null) {
        break missingId;
      }

      id = R.id.step_three_text_view;
      TextView stepThreeTextView = rootView.findViewById(id);
      if (stepThreeTextView == null) {
        break missingId;
      }

      id = R.id.step_two_text_view;
      TextView stepTwoTextView = rootView.findViewById(id);
      if (stepTwoTextView == null) {
        break missingId;
      }

      id = R.id.text_loader;
      TextView textLoader = rootView.findViewById(id);
      if (textLoader == null) {
        break missingId;
      }

      id = R.id.top_card_guideline;
      Guideline topCardGuideline = rootView.findViewById(id);
      if (topCardGuideline == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStepsDescriptionHelpBinding((ConstraintLayout) rootView,
          bottomCardGuideline, endGuideline, headerTextView, next, progress, progressBackground,
          progressGroup, stageOneTextView, stageThreeTextView, stageTwoTextView, startGuideline,
          stepOneDescriptionButton, stepOneTextView, stepThreeTextView, stepTwoTextView, textLoader,
          topCardGuideline);
    }
    // Reached only by a break, with id still holding the id that was not found; getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
