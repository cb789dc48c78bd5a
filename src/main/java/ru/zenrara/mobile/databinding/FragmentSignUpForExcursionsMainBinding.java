/*
 * Binds the excursion sign-up layout, a ConstraintLayout root, to typed references for a back
 * button, a close button, a ViewPager2 and a title text. inflate builds the view tree and hands it
 * to bind. bind looks up the four ids in a fixed order and then either returns an instance with
 * every field set or throws, naming the first id it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.zenrara.mobile.R;

public final class FragmentSignUpForExcursionsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ViewPager2 fragmentScrollableViewPager;

  @NonNull
  public final TextView titleTextView;

  private FragmentSignUpForExcursionsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull Button closeButton,
      @NonNull ViewPager2 fragmentScrollableViewPager, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.fragmentScrollableViewPager = fragmentScrollableViewPager;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpForExcursionsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpForExcursionsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned View is the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_for_excursions_main, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpForExcursionsMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if backButton and closeButton are present but fragmentScrollableViewPager is
    // not, id holds R.id.fragmentScrollableViewPager when the block exits. The exception names it,
    // and titleTextView is never searched.
    missingId: {
      id = R.id.backButton;
      // The cast is to android.widget.Button, so subclasses such as AppCompatButton pass, while a
      // view that is not a Button fails with ClassCastException.
      Button backButton = (Button) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = (Button) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragmentScrollableViewPager;
      ViewPager2 fragmentScrollableViewPager = (ViewPager2) rootView.findViewById(id);
      if (fragmentScrollableViewPager == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass; a root of another
      // class fails here.
      return new FragmentSignUpForExcursionsMainBinding((ConstraintLayout) rootView, backButton,
          closeButton, fragmentScrollableViewPager, titleTextView);
    }
    // getResourceName gives the full resource name for the failing id and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
