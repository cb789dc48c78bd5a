/*
 * Gives typed access to the views of the fragment_check_meter_readings layout. The inflate
 * overloads create the tree and hand it to bind. bind checks ten ids in a fixed order and builds
 * the instance only when all of them resolve. The rootContainer field is not found by id: it is
 * the root itself, so it and getRoot() refer to the same ConstraintLayout. Any missing id ends in
 * a NullPointerException that names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentCheckMeterReadingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object that rootContainer
   * exposes publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loaderTextDescription;

  @NonNull
  public final TextView metersDescriptionTextView;

  @NonNull
  public final TextView metersHeaderTextView;

  @NonNull
  public final MaterialButton metersLocationButton;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final RecyclerView readingMetersRecyclerView;

  /**
   * bind fills this from the root view itself rather than from a lookup, so it is never a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialButton sendMeterReadingsButton;

  @NonNull
  public final TextView textLoader;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * reference before this runs.
   */
  private FragmentCheckMeterReadingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loaderTextDescription, @NonNull TextView metersDescriptionTextView,
      @NonNull TextView metersHeaderTextView, @NonNull MaterialButton metersLocationButton,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull RecyclerView readingMetersRecyclerView,
      @NonNull ConstraintLayout rootContainer, @NonNull MaterialButton sendMeterReadingsButton,
      @NonNull TextView textLoader) {
    this.rootView = rootView;
    this.loaderTextDescription = loaderTextDescription;
    this.metersDescriptionTextView = metersDescriptionTextView;
    this.metersHeaderTextView = metersHeaderTextView;
    this.metersLocationButton = metersLocationButton;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.readingMetersRecyclerView = readingMetersRecyclerView;
    this.rootContainer = rootContainer;
    this.sendMeterReadingsButton = sendMeterReadingsButton;
    this.textLoader = textLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent layout params, and the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater choose layout params for the parent's
    // type, while the explicit addView below does the attaching. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_meter_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckMeterReadingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means that a break carries the id of the first view found
    // missing. Views later in the order are never looked up in that case.
    missingId: {
      id = R.id.loader_text_description;
      TextView loaderTextDescription = rootView.findViewById(id);
      if (loaderTextDescription == null) {
        break missingId;
      }

      id = R.id.meters_description_text_view;
      TextView metersDescriptionTextView = rootView.findViewById(id);
      if (metersDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.meters_header_text_view;
      TextView metersHeaderTextView = rootView.findViewById(id);
      if (metersHeaderTextView == null) {
        break missingId;
      }

      id = R.id.meters_location_button;
      MaterialButton metersLocationButton = rootView.findViewById(id);
      if (metersLocationButton == null) {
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
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.reading_meters_recycler_view;
      RecyclerView readingMetersRecyclerView = rootView.findViewById(id);
      if (readingMetersRecyclerView == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException before send_meter_readings_button and text_loader are
      // checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.send_meter_readings_button;
      MaterialButton sendMeterReadingsButton = rootView.findViewById(id);
      if (sendMeterReadingsButton == null) {
        break missingId;
      }

      id = R.id.text_loader;
      TextView textLoader = rootView.findViewById(id);
      if (textLoader == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both fields point to the same object.
      return new FragmentCheckMeterReadingsBinding((ConstraintLayout) rootView,
          loaderTextDescription, metersDescriptionTextView, metersHeaderTextView,
          metersLocationButton, progress, progressBackground, progressGroup,
          readingMetersRecyclerView, rootContainer, sendMeterReadingsButton, textLoader);
    }
    // Builds the error from the full resource name, such as ru.zenrara.mobile:id/progress, when
    // that id was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
