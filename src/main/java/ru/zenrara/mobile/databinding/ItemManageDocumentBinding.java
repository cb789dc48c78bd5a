/*
 * Binds the item_manage_document layout to typed final fields. Its FrameLayout root has
 * descendants that include a MaterialCardView, two MaterialButtons, two TextViews, an
 * AppCompatImageView and four Guidelines. Both inflate overloads inflate the layout and forward
 * the root to bind, the single place where the ten child lookups happen. bind fetches each ID in
 * turn and returns a fully populated instance only when all ten exist; otherwise it names the
 * first missing ID in a NullPointerException. Every field is final, so a binding keeps the same
 * view references for its whole life.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;

public final class ItemManageDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bottomCardGuideline;

  @NonNull
  public final MaterialCardView documentsCard;

  @NonNull
  public final MaterialButton downloadDocumentsButton;

  @NonNull
  public final Guideline endCardGuideline;

  @NonNull
  public final TextView fileDescription;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final AppCompatImageView folderIconImageView;

  @NonNull
  public final MaterialButton sendDocumentsButton;

  @NonNull
  public final Guideline startCardGuideline;

  @NonNull
  public final Guideline topCardGuideline;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemManageDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomCardGuideline, @NonNull MaterialCardView documentsCard,
      @NonNull MaterialButton downloadDocumentsButton, @NonNull Guideline endCardGuideline,
      @NonNull TextView fileDescription, @NonNull TextView fileSizeTextView,
      @NonNull AppCompatImageView folderIconImageView, @NonNull MaterialButton sendDocumentsButton,
      @NonNull Guideline startCardGuideline, @NonNull Guideline topCardGuideline) {
    this.rootView = rootView;
    this.bottomCardGuideline = bottomCardGuideline;
    this.documentsCard = documentsCard;
    this.downloadDocumentsButton = downloadDocumentsButton;
    this.endCardGuideline = endCardGuideline;
    this.fileDescription = fileDescription;
    this.fileSizeTextView = fileSizeTextView;
    this.folderIconImageView = folderIconImageView;
    this.sendDocumentsButton = sendDocumentsButton;
    this.startCardGuideline = startCardGuideline;
    this.topCardGuideline = topCardGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, narrowed from ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ItemManageDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent supplies LayoutParams, and the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the new root and not the parent. Attaching is then
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. When several IDs are missing, only the
      // first in this order is reported: a layout lacking both file_description and
      // top_card_guideline yields an error for file_description.
      id = R.id.bottom_card_guideline;
      Guideline bottomCardGuideline = rootView.findViewById(id);
      if (bottomCardGuideline == null) {
        break missingId;
      }

      id = R.id.documents_card;
      MaterialCardView documentsCard = rootView.findViewById(id);
      if (documentsCard == null) {
        break missingId;
      }

      id = R.id.download_documents_button;
      MaterialButton downloadDocumentsButton = rootView.findViewById(id);
      if (downloadDocumentsButton == null) {
        break missingId;
      }

      id = R.id.end_card_guideline;
      Guideline endCardGuideline = rootView.findViewById(id);
      if (endCardGuideline == null) {
        break missingId;
      }

      id = R.id.file_description;
      TextView fileDescription = rootView.findViewById(id);
      if (fileDescription == null) {
        break missingId;
      }

      id = R.id.file_size_text_view;
      TextView fileSizeTextView = rootView.findViewById(id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.folder_icon_image_view;
      AppCompatImageView folderIconImageView = rootView.findViewById(id);
      if (folderIconImageView == null) {
        break missingId;
      }

      id = R.id.send_documents_button;
      MaterialButton sendDocumentsButton = rootView.findViewById(id);
      if (sendDocumentsButton == null) {
        break missingId;
      }

      id = R.id.start_card_guideline;
      Guideline startCardGuideline = rootView.findViewById(id);
      if (startCardGuideline == null) {
        break missingId;
      }

      id = R.id.top_card_guideline;
      Guideline topCardGuideline = rootView.findViewById(id);
      if (topCardGuideline == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a layout that has all ten IDs but a different root type
      // throws ClassCastException rather than NullPointerException.
      return new ItemManageDocumentBinding((FrameLayout) rootView, bottomCardGuideline,
          documentsCard, downloadDocumentsButton, endCardGuideline, fileDescription,
          fileSizeTextView, folderIconImageView, sendDocumentsButton, startCardGuideline,
          topCardGuideline);
    }
    // Each step assigns id before searching, so id is the ID of the lookup that failed.
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
