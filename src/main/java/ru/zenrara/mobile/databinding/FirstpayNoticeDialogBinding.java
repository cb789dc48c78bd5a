/*
 * Binds the firstpay_notice_dialog layout, whose root is a RoundKornerRelativeLayout, to typed
 * fields for its form container, next button and title. The inflate overloads create the view tree
 * and pass it to bind, which looks up the three children by ID and throws on the first one
 * missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class FirstpayNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final RoundKornerRelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a lookup, so it is exposed
   * under this name without an ID check.
   */
  @NonNull
  public final RoundKornerRelativeLayout dialogRoot;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView title;

  private FirstpayNoticeDialogBinding(@NonNull RoundKornerRelativeLayout rootView,
      @NonNull RoundKornerRelativeLayout dialogRoot, @NonNull LinearLayout formLayout,
      @NonNull Button nextButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.formLayout = formLayout;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundKornerRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstpayNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstpayNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the dialog root itself; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.firstpay_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstpayNoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails here with
      // ClassCastException before any missing child can be reported. id is still unassigned at
      // this point, which the compiler accepts because no break comes before its first assignment.
      RoundKornerRelativeLayout dialogRoot = (RoundKornerRelativeLayout) rootView;

      id = R.id.formLayout;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FirstpayNoticeDialogBinding((RoundKornerRelativeLayout) rootView, dialogRoot,
          formLayout, nextButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
