/*
 * Binds the search-and-choose layout into six final fields: a back ImageView, a RecyclerView, an
 * OK Button, a search EditText, a LinearLayout and a title TextView, all under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each view by id in a fixed order and
 * stores the references. It throws a NullPointerException naming the first id absent from the
 * tree. The binding only holds references and does not check the views again after construction.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentChooseWithSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reachable only through bind, so every argument has passed a null check before it is stored.
   */
  private FragmentChooseWithSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull RecyclerView chooseRecyclerView,
      @NonNull Button okButton, @NonNull EditText searchEditText,
      @NonNull LinearLayout searchLinearLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.chooseRecyclerView = chooseRecyclerView;
    this.okButton = okButton;
    this.searchEditText = searchEditText;
    this.searchLinearLayout = searchLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent provide layout parameters without adding
    // the view, so bind always receives the layout's own root rather than the parent. The optional
    // addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseWithSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById so the code after this block can report which
    // lookup failed. For example, if searchEditText is absent, backImageView, chooseRecyclerView
    // and okButton are found, the break fires with id equal to R.id.searchEditText, and the
    // exception names that id.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = (ImageView) rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.chooseRecyclerView;
      RecyclerView chooseRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (chooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = (Button) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = (EditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLinearLayout;
      LinearLayout searchLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentChooseWithSearchBinding((ConstraintLayout) rootView, backImageView,
          chooseRecyclerView, okButton, searchEditText, searchLinearLayout, titleTextView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
