/*
 * Inflates the dialog_furniture_info layout, or binds an existing view, and keeps typed references
 * to its RelativeLayout root and seven child views: three TextViews, two plain Views and two
 * RoundKornerRelativeLayouts. Each inflate path ends in bind, which resolves the ids in
 * declaration order and constructs only when all seven exist, so no public field is null. A
 * missing id ends the search with a NullPointerException that names it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class DialogFurnitureInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names copy the ids R.id.Comfort and R.id.ComfortPlus letter for letter, capital
   * included.
   */
  @NonNull
  public final TextView Comfort;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View ComfortLine;

  @NonNull
  public final TextView ComfortPlus;

  @NonNull
  public final View ComfortPlusLine;

  @NonNull
  public final RoundKornerRelativeLayout detailInfo;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundKornerRelativeLayout select;

  /**
   * Private; only bind builds instances, after checking every argument.
   */
  private DialogFurnitureInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView Comfort,
      @NonNull View ComfortLine, @NonNull TextView ComfortPlus, @NonNull View ComfortPlusLine,
      @NonNull RoundKornerRelativeLayout detailInfo, @NonNull TextView price,
      @NonNull RoundKornerRelativeLayout select) {
    this.rootView = rootView;
    this.Comfort = Comfort;
    this.ComfortLine = ComfortLine;
    this.ComfortPlus = ComfortPlus;
    this.ComfortPlusLine = ComfortPlusLine;
    this.detailInfo = detailInfo;
    this.price = price;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFurnitureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFurnitureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws a NullPointerException at addView; otherwise
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_furniture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFurnitureInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Comfort;
      TextView Comfort = rootView.findViewById(id);
      if (Comfort == null) {
        break missingId;
      }

      id = R.id.ComfortLine;
      View ComfortLine = rootView.findViewById(id);
      if (ComfortLine == null) {
        break missingId;
      }

      id = R.id.ComfortPlus;
      TextView ComfortPlus = rootView.findViewById(id);
      if (ComfortPlus == null) {
        break missingId;
      }

      id = R.id.ComfortPlusLine;
      View ComfortPlusLine = rootView.findViewById(id);
      if (ComfortPlusLine == null) {
        break missingId;
      }

      // The resource id detail_info maps to the field detailInfo.
      id = R.id.detail_info;
      RoundKornerRelativeLayout detailInfo = rootView.findViewById(id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.select;
      RoundKornerRelativeLayout select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups, so a root that is not a RelativeLayout throws
      // a ClassCastException.
      return new DialogFurnitureInfoBinding((RelativeLayout) rootView, Comfort, ComfortLine,
          ComfortPlus, ComfortPlusLine, detailInfo, price, select);
    }
    // With Comfort and ComfortLine found but ComfortPlus missing, the message names ComfortPlus,
    // and the later ids are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
