/*
 * Binds the item_approve_document_header layout to a holder with one public final field per named
 * view. Under its LinearLayout root, the view tree holds a MotionLayout, two ImageViews, two
 * TextViews and a RecyclerView. The inflate overloads inflate the layout and delegate to bind,
 * which resolves the six views one after another and builds the holder only after all six are
 * found. A missing view stops the search at that point and becomes a NullPointerException naming
 * its resource, so later views are not looked up.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemApproveDocumentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collapseExpandContentImageView;

  @NonNull
  public final TextView documentSigningTitle;

  @NonNull
  public final MotionLayout motionRootLayout;

  @NonNull
  public final ImageView readIndicatorImageView;

  @NonNull
  public final RecyclerView signingDescriptionRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * All six views are stored as given and no lookup happens here. The private constructor is
   * called only from bind, after every argument has been checked for null.
   */
  private ItemApproveDocumentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collapseExpandContentImageView,
      @NonNull TextView documentSigningTitle, @NonNull MotionLayout motionRootLayout,
      @NonNull ImageView readIndicatorImageView,
      @NonNull RecyclerView signingDescriptionRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.collapseExpandContentImageView = collapseExpandContentImageView;
    this.documentSigningTitle = documentSigningTitle;
    this.motionRootLayout = motionRootLayout;
    this.readIndicatorImageView = readIndicatorImageView;
    this.signingDescriptionRecyclerView = signingDescriptionRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approve_document_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveDocumentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapse_expand_content_image_view;
      ImageView collapseExpandContentImageView = rootView.findViewById(id);
      if (collapseExpandContentImageView == null) {
        break missingId;
      }

      id = R.id.document_signing_title;
      TextView documentSigningTitle = rootView.findViewById(id);
      if (documentSigningTitle == null) {
        break missingId;
      }

      id = R.id.motion_root_layout;
      // findViewById returns whatever view has this ID, and assigning it to a MotionLayout
      // variable casts it. A view of another type under this ID therefore raises
      // ClassCastException rather than taking the missing-ID path.
      MotionLayout motionRootLayout = rootView.findViewById(id);
      if (motionRootLayout == null) {
        break missingId;
      }

      id = R.id.read_indicator_image_view;
      ImageView readIndicatorImageView = rootView.findViewById(id);
      if (readIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.signing_description_recycler_view;
      RecyclerView signingDescriptionRecyclerView = rootView.findViewById(id);
      if (signingDescriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemApproveDocumentHeaderBinding((LinearLayout) rootView,
          collapseExpandContentImageView, documentSigningTitle, motionRootLayout,
          readIndicatorImageView, signingDescriptionRecyclerView, titleTextView);
    }
    // id holds the ID of the lookup that failed. For example, if the first five views resolve and
    // title_text_view does not, id is R.id.title_text_view and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
