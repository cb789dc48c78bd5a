/*
 * Binds the document-photos layout into final fields: a close Button, document-name and
 * photo-requirement TextViews, a photos RecyclerView, three dot views, two LinearLayouts, a send
 * TextView and a ProgressBar, all under a ConstraintLayout root. The inflate overloads inflate the
 * layout and call bind. bind looks up twelve children in field order and throws a
 * NullPointerException naming the first id it cannot find. The root is exposed twice, through
 * getRoot and the rootCostraint field, and both hold the same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentDocumentPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView documentNameTextView;

  /**
   * The three dot fields are plain Views found without a cast, so any view type with these ids is
   * accepted.
   */
  @NonNull
  public final View firstDotView;

  @NonNull
  public final LinearLayout loadingThreePointsLinearLayout;

  @NonNull
  public final TextView photoRequirementsClickTextView;

  @NonNull
  public final TextView photoRequirementsTextView;

  @NonNull
  public final RecyclerView photosRecyclerView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootCostraint;

  @NonNull
  public final View secondDotView;

  /**
   * Declared and cast as TextView, so the view with this id must be a TextView or a subclass such
   * as Button.
   */
  @NonNull
  public final TextView sendFilesButton;

  @NonNull
  public final View thirdDotView;

  @NonNull
  public final LinearLayout uploadFileLinearLayout;

  @NonNull
  public final ProgressBar uploadFileProgressBar;

  /**
   * Private; bind casts the root to ConstraintLayout once and passes it here as both rootView and
   * rootCostraint.
   */
  private FragmentDocumentPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView documentNameTextView,
      @NonNull View firstDotView, @NonNull LinearLayout loadingThreePointsLinearLayout,
      @NonNull TextView photoRequirementsClickTextView, @NonNull TextView photoRequirementsTextView,
      @NonNull RecyclerView photosRecyclerView, @NonNull ConstraintLayout rootCostraint,
      @NonNull View secondDotView, @NonNull TextView sendFilesButton, @NonNull View thirdDotView,
      @NonNull LinearLayout uploadFileLinearLayout, @NonNull ProgressBar uploadFileProgressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.documentNameTextView = documentNameTextView;
    this.firstDotView = firstDotView;
    this.loadingThreePointsLinearLayout = loadingThreePointsLinearLayout;
    this.photoRequirementsClickTextView = photoRequirementsClickTextView;
    this.photoRequirementsTextView = photoRequirementsTextView;
    this.photosRecyclerView = photosRecyclerView;
    this.rootCostraint = rootCostraint;
    this.secondDotView = secondDotView;
    this.sendFilesButton = sendFilesButton;
    this.thirdDotView = thirdDotView;
    this.uploadFileLinearLayout = uploadFileLinearLayout;
    this.uploadFileProgressBar = uploadFileProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is never passed to the inflater, so root is always the layout's own top view, which
    // bind requires to be a ConstraintLayout. When attachToParent is true, addView attaches it,
    // and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_document_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, id is set to the id being sought, so a break leaves it pointing at
    // the missing view. If only uploadFileProgressBar were absent, all eleven earlier lookups and
    // the root cast would succeed, and the message would name uploadFileProgressBar's id.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = (Button) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.documentNameTextView;
      TextView documentNameTextView = (TextView) rootView.findViewById(id);
      if (documentNameTextView == null) {
        break missingId;
      }

      id = R.id.firstDotView;
      View firstDotView = rootView.findViewById(id);
      if (firstDotView == null) {
        break missingId;
      }

      id = R.id.loadingThreePointsLinearLayout;
      LinearLayout loadingThreePointsLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingThreePointsLinearLayout == null) {
        break missingId;
      }

      id = R.id.photoRequirementsClickTextView;
      TextView photoRequirementsClickTextView = (TextView) rootView.findViewById(id);
      if (photoRequirementsClickTextView == null) {
        break missingId;
      }

      id = R.id.photoRequirementsTextView;
      TextView photoRequirementsTextView = (TextView) rootView.findViewById(id);
      if (photoRequirementsTextView == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      // This cast sits between the seventh and eighth lookups. A root of another type therefore
      // throws ClassCastException only after the first seven views are found, and a missing view
      // among those seven is reported first.
      ConstraintLayout rootCostraint = (ConstraintLayout) rootView;

      id = R.id.secondDotView;
      View secondDotView = rootView.findViewById(id);
      if (secondDotView == null) {
        break missingId;
      }

      id = R.id.sendFilesButton;
      TextView sendFilesButton = (TextView) rootView.findViewById(id);
      if (sendFilesButton == null) {
        break missingId;
      }

      id = R.id.thirdDotView;
      View thirdDotView = rootView.findViewById(id);
      if (thirdDotView == null) {
        break missingId;
      }

      id = R.id.uploadFileLinearLayout;
      LinearLayout uploadFileLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (uploadFileLinearLayout == null) {
        break missingId;
      }

      id = R.id.uploadFileProgressBar;
      ProgressBar uploadFileProgressBar = (ProgressBar) rootView.findViewById(id);
      if (uploadFileProgressBar == null) {
        break missingId;
      }

      // rootCostraint appears twice because the root and the field are the same ConstraintLayout;
      // rootView is not cast again.
      return new FragmentDocumentPhotosBinding(rootCostraint, closeButton, documentNameTextView,
          firstDotView, loadingThreePointsLinearLayout, photoRequirementsClickTextView,
          photoRequirementsTextView, photosRecyclerView, rootCostraint, secondDotView,
          sendFilesButton, thirdDotView, uploadFileLinearLayout, uploadFileProgressBar);
    }
    // Runs only after a break; the message contains the resource name resolved from the id left by
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
