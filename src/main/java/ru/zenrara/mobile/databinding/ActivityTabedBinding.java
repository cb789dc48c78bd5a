/*
 * Binds the tabbed screen layout, whose root is a DrawerLayout. Its required children are an app
 * bar, a ViewPager, a horizontal scroll view, four tab items, a tab layout and a toolbar. Both
 * inflate overloads route through bind, which resolves each child by id in turn. It builds the
 * binding only when all of them are present and otherwise throws with the name of the first
 * missing id. The drawerLayout1 field is the root itself, not a separate child.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import ru.zenrara.mobile.R;

public final class ActivityTabedBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  /**
   * Same object as rootView: bind assigns it by casting the root, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final DrawerLayout drawerLayout1;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * Each of the four TabItem fields is resolved separately, so every one must keep its own id in
   * the layout.
   */
  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabItem tabItem3;

  @NonNull
  public final TabItem tabItem4;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarNews;

  private ActivityTabedBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ViewPager container, @NonNull DrawerLayout drawerLayout1,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull TabItem tabItem,
      @NonNull TabItem tabItem2, @NonNull TabItem tabItem3, @NonNull TabItem tabItem4,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbarNews) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.drawerLayout1 = drawerLayout1;
    this.horizontalScroll = horizontalScroll;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabItem4 = tabItem4;
    this.tabs = tabs;
    this.toolbarNews = toolbarNews;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; in both cases the returned binding wraps
   * the inflated root.
   */
  @NonNull
  public static ActivityTabedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tabed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are absent: if both tabs and
    // toolbarNews are missing, only tabs is named, because its check breaks out first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // There is no lookup and no check here; a root that is not a DrawerLayout throws
      // ClassCastException at this cast.
      DrawerLayout drawerLayout1 = (DrawerLayout) rootView;

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.tabItem;
      TabItem tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = rootView.findViewById(id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabItem3;
      TabItem tabItem3 = rootView.findViewById(id);
      if (tabItem3 == null) {
        break missingId;
      }

      id = R.id.tabItem4;
      TabItem tabItem4 = rootView.findViewById(id);
      if (tabItem4 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarNews;
      Toolbar toolbarNews = rootView.findViewById(id);
      if (toolbarNews == null) {
        break missingId;
      }

      // Reaching this return means every lookup above succeeded, so no field of the new binding is
      // null.
      return new ActivityTabedBinding((DrawerLayout) rootView, appbar, container, drawerLayout1,
          horizontalScroll, tabItem, tabItem2, tabItem3, tabItem4, tabs, toolbarNews);
    }
    // getResourceName gives the package-qualified name of the id, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
