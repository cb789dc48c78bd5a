/*
 * Binds the dialog_rate_review layout: a LinearLayout root with eleven parameters' worth of views,
 * including an EditText and two RelativeLayout areas, edit_layout and success_layout. inflate
 * inflates without attaching, adds the root to the parent only on request, then calls bind. bind
 * checks ten IDs in a fixed order and throws naming the first one absent. Otherwise it hands them
 * to the private constructor, so every public field of a returned binding is non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogRateReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView desc;

  /**
   * The RelativeLayout bound from R.id.edit_layout; successLayout below is a separate area bound
   * from R.id.success_layout.
   */
  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final Button ok;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final RelativeLayout successLayout;

  /**
   * An EditText, so text typed into it can be read with getText.
   */
  @NonNull
  public final EditText text;

  /**
   * Declared as plain View, so the layout may use any view type for thumb; callers must cast to
   * use methods of a specific type.
   */
  @NonNull
  public final View thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Several parameters share a type (three TextViews, two ImageViews, two RelativeLayouts), so
   * swapping any two of the same type compiles but binds the wrong views; keep this order
   * identical to bind's call.
   */
  private DialogRateReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView desc, @NonNull RelativeLayout editLayout, @NonNull Button ok,
      @NonNull ImageView successIcon, @NonNull RelativeLayout successLayout,
      @NonNull EditText text, @NonNull View thumb, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.desc = desc;
    this.editLayout = editLayout;
    this.ok = ok;
    this.successIcon = successIcon;
    this.successLayout = successLayout;
    this.text = text;
    this.thumb = thumb;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added with
    // parent.addView right after an inflation that does not attach.
    View root = inflater.inflate(R.layout.dialog_rate_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run from back_button to title2. If success_icon is missing, for example, the
    // block exits with id set to R.id.success_icon, and success_layout, text, thumb, title and
    // title2 are never searched.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = rootView.findViewById(R.id.edit_layout);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = rootView.findViewById(R.id.success_icon);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.success_layout;
      RelativeLayout successLayout = rootView.findViewById(R.id.success_layout);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.text;
      // Typed as EditText, so the view with ID text must be an EditText or a subclass of it.
      EditText text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumb;
      View thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the arguments must follow the constructor's
      // parameter order.
      return new DialogRateReviewBinding((LinearLayout) rootView, backButton, desc, editLayout, ok,
          successIcon, successLayout, text, thumb, title, title2);
    }
    // Names only the first missing view, e.g. "ru.zenrara.mobile:id/back_button" if it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
