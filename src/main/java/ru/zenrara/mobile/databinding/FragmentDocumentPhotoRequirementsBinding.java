/*
 * Binds the document-photo-requirements layout into final fields: a view with id
 * bottomSheetImageView, an OK MaterialButton, five numbered requirement TextViews and a title, all
 * under a ConstraintLayout root. Either inflate overload inflates that layout and passes it to
 * bind. bind looks up all eight children in field order and builds the binding only when every one
 * is found. If any is absent, bind stops at the first such view and throws a NullPointerException
 * whose message carries that view's resource name.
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

public final class FragmentDocumentPhotoRequirementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View rather than ImageView, so bind stores it without a cast and accepts any
   * view type with this id.
   */
  @NonNull
  public final View bottomSheetImageView;

  @NonNull
  public final MaterialButton okMaterialButton;

  /**
   * The five requirement fields are separate TextViews with no array or list over them, so code
   * that fills them must address each one by name.
   */
  @NonNull
  public final TextView requirement1TextView;

  @NonNull
  public final TextView requirement2TextView;

  @NonNull
  public final TextView requirement3TextView;

  @NonNull
  public final TextView requirement4TextView;

  @NonNull
  public final TextView requirement5TextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller and passes all eight views after checking each for null.
   */
  private FragmentDocumentPhotoRequirementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetImageView, @NonNull MaterialButton okMaterialButton,
      @NonNull TextView requirement1TextView, @NonNull TextView requirement2TextView,
      @NonNull TextView requirement3TextView, @NonNull TextView requirement4TextView,
      @NonNull TextView requirement5TextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheetImageView = bottomSheetImageView;
    this.okMaterialButton = okMaterialButton;
    this.requirement1TextView = requirement1TextView;
    this.requirement2TextView = requirement2TextView;
    this.requirement3TextView = requirement3TextView;
    this.requirement4TextView = requirement4TextView;
    this.requirement5TextView = requirement5TextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentPhotoRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentPhotoRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the inflater returns its own
    // root, which bind then expects to be a ConstraintLayout. When attachToParent is true, addView
    // does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_document_photo_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentPhotoRequirementsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that on a break it holds the failing view's id. For
    // example, with requirement3TextView missing, the first four lookups succeed and the fifth
    // breaks with id set to R.id.requirement3TextView. The remaining two requirement lookups and
    // the title lookup never run.
    missingId: {
      id = R.id.bottomSheetImageView;
      View bottomSheetImageView = rootView.findViewById(id);
      if (bottomSheetImageView == null) {
        break missingId;
      }

      id = R.id.okMaterialButton;
      MaterialButton okMaterialButton = (MaterialButton) rootView.findViewById(id);
      if (okMaterialButton == null) {
        break missingId;
      }

      id = R.id.requirement1TextView;
      TextView requirement1TextView = (TextView) rootView.findViewById(id);
      if (requirement1TextView == null) {
        break missingId;
      }

      id = R.id.requirement2TextView;
      TextView requirement2TextView = (TextView) rootView.findViewById(id);
      if (requirement2TextView == null) {
        break missingId;
      }

      id = R.id.requirement3TextView;
      TextView requirement3TextView = (TextView) rootView.findViewById(id);
      if (requirement3TextView == null) {
        break missingId;
      }

      id = R.id.requirement4TextView;
      TextView requirement4TextView = (TextView) rootView.findViewById(id);
      if (requirement4TextView == null) {
        break missingId;
      }

      id = R.id.requirement5TextView;
      TextView requirement5TextView = (TextView) rootView.findViewById(id);
      if (requirement5TextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentDocumentPhotoRequirementsBinding((ConstraintLayout) rootView,
          bottomSheetImageView, okMaterialButton, requirement1TextView, requirement2TextView,
          requirement3TextView, requirement4TextView, requirement5TextView, titleTextView);
    }
    // The message carries the resource name of the missing id, for example
    // "ru.zenrara.mobile:id/requirement3TextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
