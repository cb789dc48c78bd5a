/*
 * Gives typed access to the dialog_contact_checkbox layout: a RoundKornerLinearLayout root plus a
 * Button, a LinearLayout, a ScrollView and a TextView found under the ids next, scrollContent,
 * scrollView and title. inflate produces the tree, and bind checks the four ids in that order. If
 * any lookup fails, bind throws a NullPointerException with the first missing id's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import ru.zenrara.mobile.R;

public final class DialogContactCheckboxBinding implements ViewBinding {
  @NonNull
  private final RoundKornerLinearLayout rootView;

  /**
   * The id next is also bound by the phone and text contact dialogs. That causes no clash, because
   * each binding searches only the tree it is handed.
   */
  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private DialogContactCheckboxBinding(@NonNull RoundKornerLinearLayout rootView,
      @NonNull Button next, @NonNull LinearLayout scrollContent, @NonNull ScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.next = next;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundKornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById tests rootView itself first and then its descendants, returning the first
      // match, so if two views share an id only the first one found is bound.
      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RoundKornerLinearLayout fails this cast with ClassCastException, even
      // though all four children were found.
      return new DialogContactCheckboxBinding((RoundKornerLinearLayout) rootView, next,
          scrollContent, scrollView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
