/*
 * Gives typed access to the views of the fragment_check_passport_meters layout. The inflate
 * overloads produce the tree, and bind either returns an instance whose six view fields are all
 * non-null or throws. bind checks the ids in a fixed order and stops at the first one that is
 * missing, naming it in a NullPointerException. The root must be a ConstraintLayout, because bind
 * casts it before it builds the instance.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentCheckPassportMetersBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton checkPassportMeterNext;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RecyclerView passportListRecycler;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  /**
   * Private. It is called only from bind, once each view has been found.
   */
  private FragmentCheckPassportMetersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton checkPassportMeterNext, @NonNull TextView descriptionTextView,
      @NonNull TextView headerTextView, @NonNull RecyclerView passportListRecycler,
      @NonNull PikProgressBar progress, @NonNull View progressBackground) {
    this.rootView = rootView;
    this.checkPassportMeterNext = checkPassportMeterNext;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.passportListRecycler = passportListRecycler;
    this.progress = progress;
    this.progressBackground = progressBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPassportMetersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPassportMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, since attach is false. Attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_passport_meters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPassportMetersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. Only the first
    // absent id in this order is ever reported.
    missingId: {
      id = R.id.check_passport_meter_next;
      MaterialButton checkPassportMeterNext = rootView.findViewById(id);
      if (checkPassportMeterNext == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.passport_list_recycler;
      RecyclerView passportListRecycler = rootView.findViewById(id);
      if (passportListRecycler == null) {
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

      // All six lookups succeeded at this point. The cast fails with ClassCastException if the
      // root is some other type.
      return new FragmentCheckPassportMetersBinding((ConstraintLayout) rootView,
          checkPassportMeterNext, descriptionTextView, headerTextView, passportListRecycler,
          progress, progressBackground);
    }
    // The message carries the resource entry name, for example
    // ru.zenrara.mobile:id/header_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
