/*
 * Binds image_contect_messages, a RelativeLayout root holding a plain ImageView, a
 * RoundedImageView and a VideoView. inflate creates the tree without attaching, optionally adds it
 * to the parent, and hands the root to bind. bind looks up the three views by id in field order.
 * If any is missing, bind throws NullPointerException naming the first absent id; otherwise it
 * builds the instance through the private constructor.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ImageContectMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteimg;

  @NonNull
  public final RoundedImageView imgphone;

  @NonNull
  public final VideoView videophone;

  private ImageContectMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteimg, @NonNull RoundedImageView imgphone,
      @NonNull VideoView videophone) {
    this.rootView = rootView;
    this.deleteimg = deleteimg;
    this.imgphone = imgphone;
    this.videophone = videophone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageContectMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageContectMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value bound is the layout root; passing attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.image_contect_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageContectMessagesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    // With several ids absent, the error names the earliest one checked; for example, a missing
    // deleteimg is reported even if videophone is missing too.
    missingId: {
      id = R.id.deleteimg;
      ImageView deleteimg = rootView.findViewById(id);
      if (deleteimg == null) {
        break missingId;
      }

      id = R.id.imgphone;
      RoundedImageView imgphone = rootView.findViewById(id);
      if (imgphone == null) {
        break missingId;
      }

      id = R.id.videophone;
      VideoView videophone = rootView.findViewById(id);
      if (videophone == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ImageContectMessagesBinding((RelativeLayout) rootView, deleteimg, imgphone,
          videophone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
