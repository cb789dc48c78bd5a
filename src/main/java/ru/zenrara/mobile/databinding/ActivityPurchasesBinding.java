/*
 * Binds the views of the activity_purchases layout, whose root is a RelativeLayout, to typed
 * public fields. Inflating goes through the three-argument inflate, which hands its root to bind.
 * bind can also be called on its own with a root that was inflated elsewhere. bind checks ten
 * child IDs in a fixed order and builds the holder only when all ten resolve. Otherwise it throws
 * a NullPointerException naming the first ID that was missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.ScrollableViewPager;

public final class ActivityPurchasesBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot and never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinerOrange;

  @NonNull
  public final RelativeLayout faq;

  @NonNull
  public final RelativeLayout howToBuy;

  @NonNull
  public final FrameLayout selectbar;

  @NonNull
  public final TextView textcenter;

  @NonNull
  public final TextView textleft;

  @NonNull
  public final TextView textright;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout video;

  /**
   * Typed as the project's own ScrollableViewPager, so the layout must declare that class, or a
   * subclass, under this ID.
   */
  @NonNull
  public final ScrollableViewPager viewPager;

  private ActivityPurchasesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinerOrange, @NonNull RelativeLayout faq,
      @NonNull RelativeLayout howToBuy, @NonNull FrameLayout selectbar,
      @NonNull TextView textcenter, @NonNull TextView textleft, @NonNull TextView textright,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout video,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.LinerOrange = LinerOrange;
    this.faq = faq;
    this.howToBuy = howToBuy;
    this.selectbar = selectbar;
    this.textcenter = textcenter;
    this.textleft = textleft;
    this.textright = textright;
    this.toolbar = toolbar;
    this.video = video;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; attaching is done by hand with
    // addView so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; for example, if both faq and video
    // are absent, only faq is reported, because it is checked first.
    missingId: {
      id = R.id.LinerOrange;
      LinearLayout LinerOrange = rootView.findViewById(id);
      if (LinerOrange == null) {
        break missingId;
      }

      id = R.id.faq;
      RelativeLayout faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.howToBuy;
      RelativeLayout howToBuy = rootView.findViewById(id);
      if (howToBuy == null) {
        break missingId;
      }

      id = R.id.selectbar;
      FrameLayout selectbar = rootView.findViewById(id);
      if (selectbar == null) {
        break missingId;
      }

      id = R.id.textcenter;
      TextView textcenter = rootView.findViewById(id);
      if (textcenter == null) {
        break missingId;
      }

      id = R.id.textleft;
      TextView textleft = rootView.findViewById(id);
      if (textleft == null) {
        break missingId;
      }

      id = R.id.textright;
      TextView textright = rootView.findViewById(id);
      if (textright == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      RelativeLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findViewById is generic, so the assignment inserts a cast; a view of another type under
      // this ID throws ClassCastException rather than breaking out to the missing-ID path.
      ScrollableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout only here, after all lookups succeeded.
      return new ActivityPurchasesBinding((RelativeLayout) rootView, LinerOrange, faq, howToBuy,
          selectbar, textcenter, textleft, textright, toolbar, video, viewPager);
    }
    // id still holds the ID whose lookup returned null, and its resource name, such as
    // package:id/viewPager, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
