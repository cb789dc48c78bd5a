/*
 * Binds the views of the booking info layout, R.layout.activity_booking_info, whose root is a
 * RelativeLayout. It works like the other bindings here: inflate builds the tree, and bind looks
 * up the thirteen required ids in turn. bind then either returns an instance with every field set
 * or throws, naming the first id it cannot find. Besides text and button views it holds a
 * ViewPager and a PageIndicator, which the layout must declare with those exact types or
 * subclasses.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;

import ru.zenrara.mobile.R;

public final class ActivityBookingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Next;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView descHidden;

  @NonNull
  public final TextView description;

  /**
   * A field, not a method, despite its name: it holds the RelativeLayout whose id is
   * getViewPagerHeight.
   */
  @NonNull
  public final RelativeLayout getViewPagerHeight;

  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView period;

  /**
   * This is the RelativeLayout with id progressbar; the ProgressBar widget itself is the
   * ProgressLoadProgramm field.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final LinearLayout rosresstr;

  @NonNull
  public final TextView titleHidden;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBookingInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button Next,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull TextView cost,
      @NonNull TextView descHidden, @NonNull TextView description,
      @NonNull RelativeLayout getViewPagerHeight, @NonNull PageIndicator indicator,
      @NonNull ViewPager pager, @NonNull TextView period, @NonNull RelativeLayout progressbar,
      @NonNull LinearLayout rosresstr, @NonNull TextView titleHidden, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Next = Next;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.cost = cost;
    this.descHidden = descHidden;
    this.description = description;
    this.getViewPagerHeight = getViewPagerHeight;
    this.indicator = indicator;
    this.pager = pager;
    this.period = period;
    this.progressbar = progressbar;
    this.rosresstr = rosresstr;
    this.titleHidden = titleHidden;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's RelativeLayout even when a
    // parent is given; the addView below attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_booking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared. Example: a layout lacking
      // R.id.pager passes the first seven checks, Next through indicator, then the break leaves id
      // set to R.id.pager and the message names that id.
      id = R.id.Next;
      Button Next = rootView.findViewById(id);
      if (Next == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      // Ids with underscores, desc_hidden here and title_hidden below, map to camel-case fields,
      // and the error message shows the underscored form.
      id = R.id.desc_hidden;
      TextView descHidden = rootView.findViewById(id);
      if (descHidden == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.getViewPagerHeight;
      RelativeLayout getViewPagerHeight = rootView.findViewById(id);
      if (getViewPagerHeight == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rosresstr;
      LinearLayout rosresstr = rootView.findViewById(id);
      if (rosresstr == null) {
        break missingId;
      }

      id = R.id.title_hidden;
      TextView titleHidden = rootView.findViewById(id);
      if (titleHidden == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityBookingInfoBinding((RelativeLayout) rootView, Next, ProgressLoadProgramm,
          cost, descHidden, description, getViewPagerHeight, indicator, pager, period, progressbar,
          rosresstr, titleHidden, toolbar);
    }
    // The resource name has the package:type/entry form, so a failure points at the exact id in
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
