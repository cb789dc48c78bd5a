/*
 * Gives typed access to the views of the grid_layout_left layout, so callers reach its nineteen
 * child views through fields. Either inflate overload builds the tree and passes it to bind. bind
 * checks each id in turn and builds the instance only when all are present; otherwise it throws,
 * naming the first absent id. The root must be a RelativeLayout, since getRoot returns the view
 * bind was given after a cast.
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

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class GridLayoutLeftBinding implements ViewBinding {
  /**
   * Same object that bind received, kept so getRoot can return it without another lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NameGK;

  /**
   * Found through R.id.Parent, a separate id from R.id.parent behind the lower-case field below.
   * The two fields must not be swapped.
   */
  @NonNull
  public final RelativeLayout Parent;

  @NonNull
  public final TextView PriceGK;

  @NonNull
  public final RoundKornerRelativeLayout RTextIcon;

  @NonNull
  public final LinearLayout Razmer;

  @NonNull
  public final TextView Rub;

  @NonNull
  public final TextView TextIcon;

  @NonNull
  public final LinearLayout blockPriceStatus;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final RoundedImageView imageViewGrid;

  /**
   * Typed as plain View, so any view class carrying the isShowCheck id satisfies the lookup.
   */
  @NonNull
  public final View isShowCheck;

  @NonNull
  public final RoundKornerRelativeLayout live;

  /**
   * Looked up through R.id.parent, a different resource from R.id.Parent despite the same spelling
   * apart from case.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RoundKornerLinearLayout puls;

  @NonNull
  public final RoundKornerRelativeLayout redCirlce;

  @NonNull
  public final TextView status;

  @NonNull
  public final RelativeLayout statusParent;

  @NonNull
  public final RelativeLayout tap;

  @NonNull
  public final RoundKornerLinearLayout viewFon;

  /**
   * Only bind calls this, so each argument has already been checked for null; the order matches
   * the field list.
   */
  private GridLayoutLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView NameGK,
      @NonNull RelativeLayout Parent, @NonNull TextView PriceGK,
      @NonNull RoundKornerRelativeLayout RTextIcon, @NonNull LinearLayout Razmer,
      @NonNull TextView Rub, @NonNull TextView TextIcon, @NonNull LinearLayout blockPriceStatus,
      @NonNull ImageView icon1, @NonNull RoundedImageView imageViewGrid, @NonNull View isShowCheck,
      @NonNull RoundKornerRelativeLayout live, @NonNull RelativeLayout parent,
      @NonNull RoundKornerLinearLayout puls, @NonNull RoundKornerRelativeLayout redCirlce,
      @NonNull TextView status, @NonNull RelativeLayout statusParent, @NonNull RelativeLayout tap,
      @NonNull RoundKornerLinearLayout viewFon) {
    this.rootView = rootView;
    this.NameGK = NameGK;
    this.Parent = Parent;
    this.PriceGK = PriceGK;
    this.RTextIcon = RTextIcon;
    this.Razmer = Razmer;
    this.Rub = Rub;
    this.TextIcon = TextIcon;
    this.blockPriceStatus = blockPriceStatus;
    this.icon1 = icon1;
    this.imageViewGrid = imageViewGrid;
    this.isShowCheck = isShowCheck;
    this.live = live;
    this.parent = parent;
    this.puls = puls;
    this.redCirlce = redCirlce;
    this.status = status;
    this.statusParent = statusParent;
    this.tap = tap;
    this.viewFon = viewFon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLayoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLayoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; passing parent
    // still lets the root's layout params fit that container.
    View root = inflater.inflate(R.layout.grid_layout_left, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // bind fails at once if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static GridLayoutLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each assigns id first, so a break leaves id holding the
    // view that was not found. findViewById searches rootView and everything below it.
    missingId: {
      id = R.id.Name_GK;
      TextView NameGK = rootView.findViewById(id);
      if (NameGK == null) {
        break missingId;
      }

      id = R.id.Parent;
      RelativeLayout Parent = rootView.findViewById(id);
      if (Parent == null) {
        break missingId;
      }

      id = R.id.Price_GK;
      TextView PriceGK = rootView.findViewById(id);
      if (PriceGK == null) {
        break missingId;
      }

      id = R.id.R_Text_Icon;
      RoundKornerRelativeLayout RTextIcon = rootView.findViewById(id);
      if (RTextIcon == null) {
        break missingId;
      }

      id = R.id.Razmer;
      LinearLayout Razmer = rootView.findViewById(id);
      if (Razmer == null) {
        break missingId;
      }

      id = R.id.Rub;
      TextView Rub = rootView.findViewById(id);
      if (Rub == null) {
        break missingId;
      }

      id = R.id.Text_Icon;
      TextView TextIcon = rootView.findViewById(id);
      if (TextIcon == null) {
        break missingId;
      }

      id = R.id.blockPriceStatus;
      LinearLayout blockPriceStatus = rootView.findViewById(id);
      if (blockPriceStatus == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.imageViewGrid;
      RoundedImageView imageViewGrid = rootView.findViewById(id);
      if (imageViewGrid == null) {
        break missingId;
      }

      id = R.id.isShowCheck;
      View isShowCheck = rootView.findViewById(id);
      if (isShowCheck == null) {
        break missingId;
      }

      id = R.id.live;
      RoundKornerRelativeLayout live = rootView.findViewById(id);
      if (live == null) {
        break missingId;
      }

      // Lower-case R.id.parent; R.id.Parent was already resolved above, so both ids must exist in
      // this layout.
      id = R.id.parent;
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.puls;
      RoundKornerLinearLayout puls = rootView.findViewById(id);
      if (puls == null) {
        break missingId;
      }

      id = R.id.redCirlce;
      RoundKornerRelativeLayout redCirlce = rootView.findViewById(id);
      if (redCirlce == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusParent;
      RelativeLayout statusParent = rootView.findViewById(id);
      if (statusParent == null) {
        break missingId;
      }

      id = R.id.tap;
      RelativeLayout tap = rootView.findViewById(id);
      if (tap == null) {
        break missingId;
      }

      id = R.id.view_fon;
      RoundKornerLinearLayout viewFon = rootView.findViewById(id);
      if (viewFon == null) {
        break missingId;
      }

      // All nineteen views were found by this point. The cast still throws ClassCastException when
      // the root is not a RelativeLayout.
      return new GridLayoutLeftBinding((RelativeLayout) rootView, NameGK, Parent, PriceGK,
          RTextIcon, Razmer, Rub, TextIcon, blockPriceStatus, icon1, imageViewGrid, isShowCheck,
          live, parent, puls, redCirlce, status, statusParent, tap, viewFon);
    }
    // Only a break leads here. If the first seven views resolve but blockPriceStatus does not, id
    // equals R.id.blockPriceStatus and getResourceName turns it into the full resource name in the
    // message. Views later in the list are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
