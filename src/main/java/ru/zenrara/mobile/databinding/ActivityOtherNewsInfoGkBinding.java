/*
 * Binds the activity_other_news_info_gk layout: a ConstraintLayout root holding a divider view, a
 * ListView and a Toolbar. The inflate overloads create the tree and delegate to bind. bind
 * resolves the three children by id, exposes the root a second time as mainCont, and throws at the
 * first missing child.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityOtherNewsInfoGkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The root itself, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainCont;

  @NonNull
  public final ListView otherNewsList;

  @NonNull
  public final Toolbar toolbarNews;

  private ActivityOtherNewsInfoGkBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout mainCont, @NonNull ListView otherNewsList,
      @NonNull Toolbar toolbarNews) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainCont = mainCont;
    this.otherNewsList = otherNewsList;
    this.toolbarNews = toolbarNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherNewsInfoGkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherNewsInfoGkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_news_info_gk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherNewsInfoGkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the com.warkiz.widget R class rather than the app's R; the layout's divider
      // must use that id.
      id = com.warkiz.widget.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out; it throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout mainCont = (ConstraintLayout) rootView;

      // The id other_news_list is exposed as the field otherNewsList.
      id = R.id.other_news_list;
      ListView otherNewsList = rootView.findViewById(id);
      if (otherNewsList == null) {
        break missingId;
      }

      id = R.id.toolbarNews;
      Toolbar toolbarNews = rootView.findViewById(id);
      if (toolbarNews == null) {
        break missingId;
      }

      return new ActivityOtherNewsInfoGkBinding((ConstraintLayout) rootView, divider, mainCont,
          otherNewsList, toolbarNews);
    }
    // id holds the failed lookup, e.g. R.id.toolbarNews when only the Toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
