/*
 * Binds the activity_gallery_personal_room layout, whose root is a RelativeLayout. inflate creates
 * the tree and passes it to bind. bind requires four children by id, in order: backGalleryPR,
 * calendarPR, gallery and the title text. It throws naming the first missing one; otherwise the
 * private constructor keeps the references in final fields.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityGalleryPersonalRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backGalleryPR;

  @NonNull
  public final RelativeLayout calendarPR;

  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final TextView titleGallery;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityGalleryPersonalRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backGalleryPR, @NonNull RelativeLayout calendarPR,
      @NonNull RecyclerView gallery, @NonNull TextView titleGallery) {
    this.rootView = rootView;
    this.backGalleryPR = backGalleryPR;
    this.calendarPR = calendarPR;
    this.gallery = gallery;
    this.titleGallery = titleGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryPersonalRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attach off lets the parent shape the root's layout params.
   * When attachToParent is true, the root is added through addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityGalleryPersonalRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery_personal_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryPersonalRoomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    // Lookup order decides which missing view is reported: if both calendarPR and gallery are
    // absent, the error names calendarPR.
    missingId: {
      id = R.id.backGalleryPR;
      RelativeLayout backGalleryPR = rootView.findViewById(id);
      if (backGalleryPR == null) {
        break missingId;
      }

      id = R.id.calendarPR;
      RelativeLayout calendarPR = rootView.findViewById(id);
      if (calendarPR == null) {
        break missingId;
      }

      id = R.id.gallery;
      RecyclerView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.title_gallery;
      TextView titleGallery = rootView.findViewById(id);
      if (titleGallery == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a different root type fails with
      // ClassCastException after all four lookups succeed.
      return new ActivityGalleryPersonalRoomBinding((RelativeLayout) rootView, backGalleryPR,
          calendarPR, gallery, titleGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
