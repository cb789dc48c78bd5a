/*
 * Binds the dialog_property_type layout: a RelativeLayout root with two RelativeLayout sections
 * and eight numbered slots. Each slot is a LinearLayout item, an ImageView img and a TextView
 * textitem that share one index from 0 to 7. bind resolves all 26 IDs in a fixed order: the two
 * sections, then every image, every item and every text. It throws on the first ID it cannot find;
 * otherwise it passes the views to the private constructor in that same order. Callers reach a
 * slot only through its numbered fields, because the class has no array or index accessor.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogPropertyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ITEM_CHILDREN, whose name has an underscore that the field name lacks, so
   * search the layout for ITEM_CHILDREN.
   */
  @NonNull
  public final RelativeLayout ITEMCHILDREN;

  /**
   * Bound from R.id.ITEM_FACE; the field name drops the underscore here too.
   */
  @NonNull
  public final RelativeLayout ITEMFACE;

  /**
   * img0 through img7 pair by index with item0 to item7 and textitem0 to textitem7, so a slot's
   * three views share the same digit.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  /**
   * Bound from LinearLayout IDs item0 to item7, one per slot.
   */
  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final LinearLayout item6;

  @NonNull
  public final LinearLayout item7;

  /**
   * TextViews for slots 0 to 7, bound from IDs textitem0 to textitem7.
   */
  @NonNull
  public final TextView textitem0;

  @NonNull
  public final TextView textitem1;

  @NonNull
  public final TextView textitem2;

  @NonNull
  public final TextView textitem3;

  @NonNull
  public final TextView textitem4;

  @NonNull
  public final TextView textitem5;

  @NonNull
  public final TextView textitem6;

  @NonNull
  public final TextView textitem7;

  /**
   * The parameter order must match bind's argument list exactly. Many parameters share a type, so
   * swapping two of them, for example img3 and img4, would still compile but bind the wrong views
   * to the fields.
   */
  private DialogPropertyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ITEMCHILDREN, @NonNull RelativeLayout ITEMFACE,
      @NonNull ImageView img0, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull LinearLayout item0,
      @NonNull LinearLayout item1, @NonNull LinearLayout item2, @NonNull LinearLayout item3,
      @NonNull LinearLayout item4, @NonNull LinearLayout item5, @NonNull LinearLayout item6,
      @NonNull LinearLayout item7, @NonNull TextView textitem0, @NonNull TextView textitem1,
      @NonNull TextView textitem2, @NonNull TextView textitem3, @NonNull TextView textitem4,
      @NonNull TextView textitem5, @NonNull TextView textitem6, @NonNull TextView textitem7) {
    this.rootView = rootView;
    this.ITEMCHILDREN = ITEMCHILDREN;
    this.ITEMFACE = ITEMFACE;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.textitem0 = textitem0;
    this.textitem1 = textitem1;
    this.textitem2 = textitem2;
    this.textitem3 = textitem3;
    this.textitem4 = textitem4;
    this.textitem5 = textitem5;
    this.textitem6 = textitem6;
    this.textitem7 = textitem7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is attached below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run group by group, not slot by slot. For example, if img5 is missing, the
    // checks stop at img5, item0 is never searched, and the message names img5 even if later views
    // are also absent.
    missingId: {
      id = R.id.ITEM_CHILDREN;
      RelativeLayout ITEMCHILDREN = rootView.findViewById(R.id.ITEM_CHILDREN);
      if (ITEMCHILDREN == null) {
        break missingId;
      }

      id = R.id.ITEM_FACE;
      RelativeLayout ITEMFACE = rootView.findViewById(R.id.ITEM_FACE);
      if (ITEMFACE == null) {
        break missingId;
      }

      // The eight image lookups follow in index order; each sets id first so that a failure can be
      // reported by name.
      id = R.id.img0;
      ImageView img0 = rootView.findViewById(R.id.img0);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(R.id.img4);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(R.id.img5);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(R.id.img6);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(R.id.img7);
      if (img7 == null) {
        break missingId;
      }

      // The item containers are checked only after all eight images were found.
      id = R.id.item0;
      LinearLayout item0 = rootView.findViewById(R.id.item0);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(R.id.item1);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(R.id.item2);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = rootView.findViewById(R.id.item3);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = rootView.findViewById(R.id.item4);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      LinearLayout item5 = rootView.findViewById(R.id.item5);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      LinearLayout item6 = rootView.findViewById(R.id.item6);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      LinearLayout item7 = rootView.findViewById(R.id.item7);
      if (item7 == null) {
        break missingId;
      }

      // The text views come last; finding textitem7 means all 26 required views exist under
      // rootView.
      id = R.id.textitem0;
      TextView textitem0 = rootView.findViewById(R.id.textitem0);
      if (textitem0 == null) {
        break missingId;
      }

      id = R.id.textitem1;
      TextView textitem1 = rootView.findViewById(R.id.textitem1);
      if (textitem1 == null) {
        break missingId;
      }

      id = R.id.textitem2;
      TextView textitem2 = rootView.findViewById(R.id.textitem2);
      if (textitem2 == null) {
        break missingId;
      }

      id = R.id.textitem3;
      TextView textitem3 = rootView.findViewById(R.id.textitem3);
      if (textitem3 == null) {
        break missingId;
      }

      id = R.id.textitem4;
      TextView textitem4 = rootView.findViewById(R.id.textitem4);
      if (textitem4 == null) {
        break missingId;
      }

      id = R.id.textitem5;
      TextView textitem5 = rootView.findViewById(R.id.textitem5);
      if (textitem5 == null) {
        break missingId;
      }

      id = R.id.textitem6;
      TextView textitem6 = rootView.findViewById(R.id.textitem6);
      if (textitem6 == null) {
        break missingId;
      }

      id = R.id.textitem7;
      TextView textitem7 = rootView.findViewById(R.id.textitem7);
      if (textitem7 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root cast requires a
      // RelativeLayout.
      return new DialogPropertyTypeBinding((RelativeLayout) rootView, ITEMCHILDREN, ITEMFACE, img0,
          img1, img2, img3, img4, img5, img6, img7, item0, item1, item2, item3, item4, item5, item6,
          item7, textitem0, textitem1, textitem2, textitem3, textitem4, textitem5, textitem6,
          textitem7);
    }
    // Reached only through a break, when id holds the failed lookup's ID; getResourceName throws
    // Resources.NotFoundException if that ID has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
