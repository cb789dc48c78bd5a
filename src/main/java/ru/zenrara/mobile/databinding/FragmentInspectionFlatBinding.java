/*
 * Binds the four id'd views of the fragment_inspection_flat layout, two text views and two
 * buttons, to typed fields. inflate builds the tree and hands its root to bind, which looks up
 * each id in order. Any absent id makes bind throw a NullPointerException naming that id instead
 * of returning a partial binding.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class FragmentInspectionFlatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton haveALightButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialButton noLightButton;

  private FragmentInspectionFlatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton haveALightButton,
      @NonNull TextView headerTextView, @NonNull MaterialButton noLightButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.haveALightButton = haveALightButton;
    this.headerTextView = headerTextView;
    this.noLightButton = noLightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the layout root, not parent, is returned and bound.
    // The root is then added by hand when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_inspection_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionFlatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.have_a_light_button;
      MaterialButton haveALightButton = rootView.findViewById(id);
      if (haveALightButton == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.no_light_button;
      MaterialButton noLightButton = rootView.findViewById(id);
      if (noLightButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another class passes every check and then fails here with ClassCastException.
      return new FragmentInspectionFlatBinding((ConstraintLayout) rootView, descriptionTextView,
          haveALightButton, headerTextView, noLightButton);
    }
    // Turns the id of the first missing view into its resource name, so the exception message
    // names that view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
