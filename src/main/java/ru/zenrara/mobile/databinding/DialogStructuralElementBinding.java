/*
 * Wraps the views of the dialog_structural_element layout so callers reach its close area, list
 * and save button through typed fields instead of repeated lookups. Callers either inflate the
 * layout, which passes the new root to bind, or call bind on a root that is already inflated. bind
 * resolves each child by id, checks it and builds the immutable holder, whose fields and getRoot
 * then point into that one view tree.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogStructuralElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeDialogStructuralElement;

  @NonNull
  public final ListView listStructualElement;

  @NonNull
  public final Button saveStructualElement;

  private DialogStructuralElementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeDialogStructuralElement,
      @NonNull ListView listStructualElement, @NonNull Button saveStructualElement) {
    this.rootView = rootView;
    this.closeDialogStructuralElement = closeDialogStructuralElement;
    this.listStructualElement = listStructualElement;
    this.saveStructualElement = saveStructualElement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStructuralElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStructuralElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so the parent only
    // supplies layout params here. The view is added explicitly below, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_structural_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStructuralElementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump straight to the error path.
    // Lookups run in field order, so only the first missing view is reported: a layout lacking
    // both the list and the save button names only listStructualElement.
    missingId: {
      RelativeLayout closeDialogStructuralElement = rootView.findViewById(R.id.closeDialogStructuralElement);
      if (closeDialogStructuralElement == null) {
        id = R.id.closeDialogStructuralElement;
        break missingId;
      }
      ListView listStructualElement = rootView.findViewById(R.id.listStructualElement);
      if (listStructualElement == null) {
        id = R.id.listStructualElement;
        break missingId;
      }
      Button saveStructualElement = rootView.findViewById(R.id.saveStructualElement);
      if (saveStructualElement == null) {
        id = R.id.saveStructualElement;
        break missingId;
      }
      // Reached only when all three lookups succeed; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new DialogStructuralElementBinding((RelativeLayout) rootView,
          closeDialogStructuralElement, listStructualElement, saveStructualElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
