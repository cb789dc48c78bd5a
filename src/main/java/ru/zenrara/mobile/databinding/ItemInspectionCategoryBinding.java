/*
 * Binds the item_inspection_category layout, a RelativeLayout root holding info and title
 * TextViews and a RoundKornerLinearLayout wrapper. bind checks info, title and wrapper in that
 * order and throws a NullPointerException naming the first missing one. The binding is created
 * only when all three are present, and getRoot returns the RelativeLayout root.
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

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import ru.zenrara.mobile.R;

public final class ItemInspectionCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * Found under R.id.wrapper and assigned with an implicit cast, so a view of another type under
   * that id fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundKornerLinearLayout wrapper;

  private ItemInspectionCategoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView info,
      @NonNull TextView title, @NonNull RoundKornerLinearLayout wrapper) {
    this.rootView = rootView;
    this.info = info;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added by hand only when requested. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_inspection_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it holds the id that was not found. If
    // info is absent, title and wrapper are never looked up.
    missingId: {
      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RoundKornerLinearLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      return new ItemInspectionCategoryBinding((RelativeLayout) rootView, info, title, wrapper);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
