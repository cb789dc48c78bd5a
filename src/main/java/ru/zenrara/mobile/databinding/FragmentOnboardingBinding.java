/*
 * Binds the onboarding screen, a RelativeLayout root with a page indicator, a next button, a pager
 * and a progress bar over a background view, to typed references. inflate builds the tree and bind
 * looks up five child ids while aliasing the root as onBoardContainer. Any absent id stops binding
 * with a NullPointerException naming it, so a returned binding has every field non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chahinem.pageindicator.PageIndicator;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.NoSwipePager;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final Button next;

  @NonNull
  public final RelativeLayout onBoardContainer;

  @NonNull
  public final NoSwipePager pager;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  private FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicator indicator, @NonNull Button next,
      @NonNull RelativeLayout onBoardContainer, @NonNull NoSwipePager pager,
      @NonNull PikProgressBar progress, @NonNull View progressBackground) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.next = next;
    this.onBoardContainer = onBoardContainer;
    this.pager = pager;
    this.progress = progress;
    this.progressBackground = progressBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached manually only when attachToParent is true, which needs a non-null parent.
   * Otherwise parent only supplies layout params.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups go indicator, next, pager, progress, progressBackground, and the first miss leaves
    // its id in id for the message.
    missingId: {
      id = R.id.indicator;
      PageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // onBoardContainer is the root itself, cast rather than found, so a non-RelativeLayout root
      // fails here with ClassCastException after indicator and next have been checked.
      RelativeLayout onBoardContainer = (RelativeLayout) rootView;

      id = R.id.pager;
      NoSwipePager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      // progressBackground is typed as plain View, so a view of any class with this id satisfies
      // the lookup.
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((RelativeLayout) rootView, indicator, next,
          onBoardContainer, pager, progress, progressBackground);
    }
    // getResourceName converts the failing numeric id into its name, so the error points at the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
