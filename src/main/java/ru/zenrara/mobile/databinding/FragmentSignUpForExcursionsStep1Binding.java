/*
 * Wraps the step-one sign-up layout so callers reach its views as typed fields instead of repeated
 * lookups. A caller either inflates the layout through one of the inflate methods or passes an
 * existing root view to bind. Both paths end in bind, which finds each child by ID, checks that it
 * exists and only then builds the object. Three children are included item layouts, each wrapped
 * in its own ItemExcursionBinding, while the text view, progress bar and button are held directly.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentSignUpForExcursionsStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each include field holds a nested binding for the included layout's root, so that layout's
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final ItemExcursionBinding complexInclude;

  @NonNull
  public final ItemExcursionBinding dateInclude;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ProgressBar loadingDataProgressBar;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ItemExcursionBinding timeInclude;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentSignUpForExcursionsStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemExcursionBinding complexInclude, @NonNull ItemExcursionBinding dateInclude,
      @NonNull TextView descriptionTextView, @NonNull ProgressBar loadingDataProgressBar,
      @NonNull Button nextButton, @NonNull ItemExcursionBinding timeInclude) {
    this.rootView = rootView;
    this.complexInclude = complexInclude;
    this.dateInclude = dateInclude;
    this.descriptionTextView = descriptionTextView;
    this.loadingDataProgressBar = loadingDataProgressBar;
    this.nextButton = nextButton;
    this.timeInclude = timeInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpForExcursionsStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpForExcursionsStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout's own root
    // rather than the parent, and the parent only supplies layout params. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sign_up_for_excursions_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpForExcursionsStep1Binding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below, reporting its ID.
    int id;
    missingId: {
      // id is set before each lookup so that when a check fails, the error below names the view
      // that was missing. Only the first missing view in this order is reported.
      id = R.id.complexInclude;
      View complexInclude = rootView.findViewById(id);
      if (complexInclude == null) {
        break missingId;
      }
      ItemExcursionBinding binding_complexInclude = ItemExcursionBinding.bind(complexInclude);

      id = R.id.dateInclude;
      View dateInclude = rootView.findViewById(id);
      if (dateInclude == null) {
        break missingId;
      }
      ItemExcursionBinding binding_dateInclude = ItemExcursionBinding.bind(dateInclude);

      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.loadingDataProgressBar;
      ProgressBar loadingDataProgressBar = rootView.findViewById(id);
      if (loadingDataProgressBar == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.timeInclude;
      View timeInclude = rootView.findViewById(id);
      if (timeInclude == null) {
        break missingId;
      }
      ItemExcursionBinding binding_timeInclude = ItemExcursionBinding.bind(timeInclude);

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSignUpForExcursionsStep1Binding((ConstraintLayout) rootView,
          binding_complexInclude, binding_dateInclude, descriptionTextView, loadingDataProgressBar,
          nextButton, binding_timeInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
