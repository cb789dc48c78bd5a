/*
 * Gives typed access to the views of the grid_layout_1_element layout, so callers do not look ids
 * up themselves. Both inflate overloads build the view tree and pass it to bind. bind finds
 * thirteen child views by id in a fixed order, then builds an instance whose fields are final and
 * set once, or fails at the first view it cannot find. getRoot returns the same view bind
 * received, so the layout must have a RelativeLayout at its top.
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

public final class GridLayout1ElementBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NameGK;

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
  public final TextView TitleGK;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final RoundedImageView imageViewGrid;

  @NonNull
  public final RoundKornerLinearLayout puls;

  @NonNull
  public final RelativeLayout tap;

  @NonNull
  public final RoundKornerLinearLayout viewFon;

  /**
   * Private, so instances come only from bind, after every lookup has found its view; each
   * argument is stored as given.
   */
  private GridLayout1ElementBinding(@NonNull RelativeLayout rootView, @NonNull TextView NameGK,
      @NonNull RelativeLayout Parent, @NonNull TextView PriceGK,
      @NonNull RoundKornerRelativeLayout RTextIcon, @NonNull LinearLayout Razmer,
      @NonNull TextView Rub, @NonNull TextView TextIcon, @NonNull TextView TitleGK,
      @NonNull ImageView icon1, @NonNull RoundedImageView imageViewGrid,
      @NonNull RoundKornerLinearLayout puls, @NonNull RelativeLayout tap,
      @NonNull RoundKornerLinearLayout viewFon) {
    this.rootView = rootView;
    this.NameGK = NameGK;
    this.Parent = Parent;
    this.PriceGK = PriceGK;
    this.RTextIcon = RTextIcon;
    this.Razmer = Razmer;
    this.Rub = Rub;
    this.TextIcon = TextIcon;
    this.TitleGK = TitleGK;
    this.icon1 = icon1;
    this.imageViewGrid = imageViewGrid;
    this.puls = puls;
    this.tap = tap;
    this.viewFon = viewFon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLayout1ElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and no container is used to build its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLayout1ElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs. parent is still passed so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.grid_layout_1_element, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLayout1ElementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step writes the id before calling findViewById, which searches rootView and its
    // descendants. A null result jumps past the return with id still naming the view that was not
    // found.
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

      id = R.id.Title_GK;
      TextView TitleGK = rootView.findViewById(id);
      if (TitleGK == null) {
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

      id = R.id.puls;
      RoundKornerLinearLayout puls = rootView.findViewById(id);
      if (puls == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new GridLayout1ElementBinding((RelativeLayout) rootView, NameGK, Parent, PriceGK,
          RTextIcon, Razmer, Rub, TextIcon, TitleGK, icon1, imageViewGrid, puls, tap, viewFon);
    }
    // Reached only through a break. If Name_GK and Parent are found but Price_GK is not, id is
    // R.id.Price_GK and the message ends with that resource's full name. The views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
