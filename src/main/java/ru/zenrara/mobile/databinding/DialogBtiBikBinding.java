/*
 * Binds the dialog_bti_bik layout under a RelativeLayout root: a toolbar, a back area, an EditText
 * search field with a clear area, a RecyclerView of bank info and a MaterialButton. inflate loads
 * the layout and hands it to bind, which resolves the six children by ID in declaration order. The
 * binding exists only when every lookup succeeds, so callers can use each field without null
 * checks.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogBtiBikBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView bankInfoRecyclerView;

  @NonNull
  public final RelativeLayout clearText;

  @NonNull
  public final EditText search;

  @NonNull
  public final MaterialButton setBank;

  @NonNull
  public final RelativeLayout toolbar;

  private DialogBtiBikBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull RecyclerView bankInfoRecyclerView, @NonNull RelativeLayout clearText,
      @NonNull EditText search, @NonNull MaterialButton setBank,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.bankInfoRecyclerView = bankInfoRecyclerView;
    this.clearText = clearText;
    this.search = search;
    this.setBank = setBank;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtiBikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtiBikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the new RelativeLayout tree rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_bti_bik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtiBikBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The layout ID is bank_info_recycler_view while the field is bankInfoRecyclerView, so
      // renaming the ID in the layout changes the constant this line must reference.
      id = R.id.bank_info_recycler_view;
      RecyclerView bankInfoRecyclerView = rootView.findViewById(id);
      if (bankInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.clearText;
      RelativeLayout clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.setBank;
      MaterialButton setBank = rootView.findViewById(id);
      if (setBank == null) {
        break missingId;
      }

      // Checked last, so a layout missing both search and toolbar reports search, the earlier
      // lookup.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child has been found at this point, so the cast of the root is the only remaining
      // way to fail.
      return new DialogBtiBikBinding((RelativeLayout) rootView, back, bankInfoRecyclerView,
          clearText, search, setBank, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
