/*
 * Gives typed access to the grid_text_program_bank layout: a LinearLayout root holding a TextView
 * heading and a WebView. inflate builds the tree without attaching it, optionally adds it to the
 * parent, and then calls bind. bind resolves both children by id and fails fast with the missing
 * id's resource name if either is absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridTextProgramBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView head;

  @NonNull
  public final WebView webview;

  private GridTextProgramBankBinding(@NonNull LinearLayout rootView, @NonNull TextView head,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.head = head;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridTextProgramBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridTextProgramBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of by the inflater, so the
    // returned root is the layout root whichever flag is passed; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.grid_text_program_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTextProgramBankBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    // The heading is looked up before the WebView, so if both are absent the error names the head
    // id.
    missingId: {
      id = R.id.head;
      TextView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new GridTextProgramBankBinding((LinearLayout) rootView, head, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
