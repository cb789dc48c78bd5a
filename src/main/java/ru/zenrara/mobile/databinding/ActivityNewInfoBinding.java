/*
 * Binds the activity_new_info layout, whose root is a ConstraintLayout, and exposes ten views as
 * final non-null fields. inflate creates the tree and calls bind, which searches it for each view
 * in declaration order and throws a NullPointerException naming the first id it cannot find.
 * mainCont is the root itself rather than a looked-up child, so it and getRoot give the same
 * object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.multiviewpager.MultiViewPager;

import ru.zenrara.mobile.R;

public final class ActivityNewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DateNewsId;

  @NonNull
  public final TextView InfoTextNews;

  @NonNull
  public final TextView TitleNewsId;

  @NonNull
  public final MultiViewPager ViewPagerNews;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerPremium;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout mainCont;

  @NonNull
  public final LinearLayout newsBody;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarNews;

  private ActivityNewInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView DateNewsId,
      @NonNull TextView InfoTextNews, @NonNull TextView TitleNewsId,
      @NonNull MultiViewPager ViewPagerNews, @NonNull View divider, @NonNull View dividerPremium,
      @NonNull ConstraintLayout mainCont, @NonNull LinearLayout newsBody,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarNews) {
    this.rootView = rootView;
    this.DateNewsId = DateNewsId;
    this.InfoTextNews = InfoTextNews;
    this.TitleNewsId = TitleNewsId;
    this.ViewPagerNews = ViewPagerNews;
    this.divider = divider;
    this.dividerPremium = dividerPremium;
    this.mainCont = mainCont;
    this.newsBody = newsBody;
    this.tabLayout = tabLayout;
    this.toolbarNews = toolbarNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root. attachToParent is honoured by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every lookup succeeds; otherwise it throws after the first failure
   * and leaves later views unchecked. A root that is not a ConstraintLayout fails with
   * ClassCastException at the casts.
   */
  @NonNull
  public static ActivityNewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DateNewsId;
      TextView DateNewsId = rootView.findViewById(id);
      if (DateNewsId == null) {
        break missingId;
      }

      id = R.id.InfoTextNews;
      TextView InfoTextNews = rootView.findViewById(id);
      if (InfoTextNews == null) {
        break missingId;
      }

      id = R.id.TitleNewsId;
      TextView TitleNewsId = rootView.findViewById(id);
      if (TitleNewsId == null) {
        break missingId;
      }

      id = R.id.ViewPagerNews;
      MultiViewPager ViewPagerNews = rootView.findViewById(id);
      if (ViewPagerNews == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the com.warkiz.widget R class rather than the
      // app's own. findViewById therefore searches for whatever value that class holds for
      // divider, and a view is found only if it carries that same id value.
      id = com.warkiz.widget.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_premium;
      View dividerPremium = rootView.findViewById(id);
      if (dividerPremium == null) {
        break missingId;
      }

      // No lookup for the root, so id keeps its previous value here. Any later lookup reassigns id
      // before checking, so a failure message still names the right view.
      ConstraintLayout mainCont = (ConstraintLayout) rootView;

      id = R.id.news_body;
      LinearLayout newsBody = rootView.findViewById(id);
      if (newsBody == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarNews;
      Toolbar toolbarNews = rootView.findViewById(id);
      if (toolbarNews == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainCont.
      return new ActivityNewInfoBinding((ConstraintLayout) rootView, DateNewsId, InfoTextNews,
          TitleNewsId, ViewPagerNews, divider, dividerPremium, mainCont, newsBody, tabLayout,
          toolbarNews);
    }
    // For example, if toolbarNews is absent, id holds R.id.toolbarNews at the break, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
