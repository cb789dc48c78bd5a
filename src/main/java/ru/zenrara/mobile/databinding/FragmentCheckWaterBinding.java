/*
 * Gives typed access to the five views of the fragment_check_water layout. The inflate methods
 * create the tree and delegate to bind, which resolves each id in order under the root and throws
 * a NullPointerException naming the first missing one. Because the constructor is private and only
 * bind calls it, every field of an instance refers to a view that exists.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class FragmentCheckWaterBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton findCountersButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView inspectionFlatImage;

  @NonNull
  public final MaterialButton waterIsTurnedOnButton;

  /**
   * Stores references that bind has already checked, and does not check them again.
   */
  private FragmentCheckWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton findCountersButton,
      @NonNull TextView headerTextView, @NonNull ImageView inspectionFlatImage,
      @NonNull MaterialButton waterIsTurnedOnButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.findCountersButton = findCountersButton;
    this.headerTextView = headerTextView;
    this.inspectionFlatImage = inspectionFlatImage;
    this.waterIsTurnedOnButton = waterIsTurnedOnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater uses parent only for layout params. The explicit addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckWaterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup. A failed lookup breaks out with that id, and the
    // remaining views are skipped.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.find_counters_button;
      MaterialButton findCountersButton = rootView.findViewById(id);
      if (findCountersButton == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inspection_flat_image;
      ImageView inspectionFlatImage = rootView.findViewById(id);
      if (inspectionFlatImage == null) {
        break missingId;
      }

      id = R.id.water_is_turned_on_button;
      MaterialButton waterIsTurnedOnButton = rootView.findViewById(id);
      if (waterIsTurnedOnButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentCheckWaterBinding((ConstraintLayout) rootView, descriptionTextView,
          findCountersButton, headerTextView, inspectionFlatImage, waterIsTurnedOnButton);
    }
    // getResourceName turns the id into its full name, such as
    // ru.zenrara.mobile:id/find_counters_button, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
