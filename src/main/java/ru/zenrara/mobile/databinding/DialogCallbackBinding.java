/*
 * Looks up the views of the dialog_callback layout once and keeps them as typed final fields, so
 * callers reach CallMe, the AppCompatEditText inputs, maskedEditText, timeRecycler and the rest
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind checks every required id in a fixed order and either returns a binding or
 * throws, naming the absent view. A returned binding holds only views that bind found, and getRoot
 * returns the same RelativeLayout that bind was given.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class DialogCallbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button CallMe;

  @NonNull
  public final AppCompatEditText Fio;

  @NonNull
  public final LinearLayout FioNumber;

  @NonNull
  public final RelativeLayout HeadCallBack;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView conditions;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than
   * searching the children; it is public access to the otherwise private root.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final MaskEditText maskedEditText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView timeRecycler;

  @NonNull
  public final TextView title;

  private DialogCallbackBinding(@NonNull RelativeLayout rootView, @NonNull Button CallMe,
      @NonNull AppCompatEditText Fio, @NonNull LinearLayout FioNumber,
      @NonNull RelativeLayout HeadCallBack, @NonNull ImageView backButton,
      @NonNull TextView conditions, @NonNull RelativeLayout dialogRoot,
      @NonNull AppCompatEditText email, @NonNull LinearLayout formLayout,
      @NonNull MaskEditText maskedEditText, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView timeRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.CallMe = CallMe;
    this.Fio = Fio;
    this.FioNumber = FioNumber;
    this.HeadCallBack = HeadCallBack;
    this.backButton = backButton;
    this.conditions = conditions;
    this.dialogRoot = dialogRoot;
    this.email = email;
    this.formLayout = formLayout;
    this.maskedEditText = maskedEditText;
    this.scrollView = scrollView;
    this.timeRecycler = timeRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is neither attached nor given
   * parent-derived layout parameters.
   */
  @NonNull
  public static DialogCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only so the root gets layout parameters that fit that parent, then
   * attaches it by hand when attachToParent is true. Letting LayoutInflater attach would return
   * the parent instead of the layout root, and bind would then search and cast the wrong view.
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.CallMe;
      // findViewById checks rootView and all its descendants and returns null when no view has the
      // id. The result is cast to Button on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out of the block.
      Button CallMe = rootView.findViewById(id);
      if (CallMe == null) {
        break missingId;
      }

      id = R.id.Fio;
      AppCompatEditText Fio = rootView.findViewById(id);
      if (Fio == null) {
        break missingId;
      }

      id = R.id.FioNumber;
      LinearLayout FioNumber = rootView.findViewById(id);
      if (FioNumber == null) {
        break missingId;
      }

      id = R.id.HeadCallBack;
      RelativeLayout HeadCallBack = rootView.findViewById(id);
      if (HeadCallBack == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.conditions;
      TextView conditions = rootView.findViewById(id);
      if (conditions == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. The cast throws
      // ClassCastException if the root passed in is not a RelativeLayout, and it does so before
      // email or any later id is checked.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.email;
      AppCompatEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.maskedEditText;
      MaskEditText maskedEditText = rootView.findViewById(id);
      if (maskedEditText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timeRecycler;
      RecyclerView timeRecycler = rootView.findViewById(id);
      if (timeRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogCallbackBinding((RelativeLayout) rootView, CallMe, Fio, FioNumber,
          HeadCallBack, backButton, conditions, dialogRoot, email, formLayout, maskedEditText,
          scrollView, timeRecycler, title);
    }
    // getResourceName gives the full name, for example "ru.zenrara.mobile:id/title", so the message
    // names only the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
