/*
 * Binds the views of the fragment_approve_documents layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated tree to bind directly. bind
 * finds seven child views by id under the root, casts each to its declared type and passes them
 * with the root to the private constructor, so every instance holds non-null references. If an id
 * is absent, construction stops with a NullPointerException naming that id instead of leaving a
 * null field.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentApproveDocumentsBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind casts the given root to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton downloadDocumentsButton;

  @NonNull
  public final RecyclerView listDocSigning;

  @NonNull
  public final TextView notApprovedDescriptionTextView;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  private FragmentApproveDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton continueButton,
      @NonNull MaterialButton downloadDocumentsButton, @NonNull RecyclerView listDocSigning,
      @NonNull TextView notApprovedDescriptionTextView, @NonNull PikProgressBar progress,
      @NonNull View progressBackground) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.continueButton = continueButton;
    this.downloadDocumentsButton = downloadDocumentsButton;
    this.listDocSigning = listDocSigning;
    this.notApprovedDescriptionTextView = notApprovedDescriptionTextView;
    this.progress = progress;
    this.progressBackground = progressBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent is used only to build layout params; when attachToParent
    // is true the view is added right after, which means a null parent with attachToParent true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_approve_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveDocumentsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that was not
    // found; the lookups run in the listed order, e.g. if both continue_button and progress are
    // absent, continue_button is the one reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.download_documents_button;
      MaterialButton downloadDocumentsButton = (MaterialButton) rootView.findViewById(id);
      if (downloadDocumentsButton == null) {
        break missingId;
      }

      id = R.id.list_doc_signing;
      RecyclerView listDocSigning = (RecyclerView) rootView.findViewById(id);
      if (listDocSigning == null) {
        break missingId;
      }

      id = R.id.not_approved_description_text_view;
      TextView notApprovedDescriptionTextView = (TextView) rootView.findViewById(id);
      if (notApprovedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = (PikProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      return new FragmentApproveDocumentsBinding((ConstraintLayout) rootView, bottomLayout,
          continueButton, downloadDocumentsButton, listDocSigning, notApprovedDescriptionTextView,
          progress, progressBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
