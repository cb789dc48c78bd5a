/*
 * Binds the activity_signature layout to typed references for ten required views under a
 * RelativeLayout root, including a WebView, a TabLayout and a NoSwipePager from the app's
 * components package. Callers get an instance through either inflate overload or directly through
 * bind. bind looks up each id in the order the fields are declared and throws on the first one not
 * found; otherwise it hands all views to the private constructor. Every public field of a built
 * binding therefore refers to a view inside the tree that getRoot returns.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.NoSwipePager;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button EmptyAction;

  @NonNull
  public final TextView emptyDesc;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final EditText fakeNumber;

  @NonNull
  public final WebView socketWebview;

  /**
   * Typed as plain View, so the lookup for tab_divider accepts any view class, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view with id viewpager must be a NoSwipePager; otherwise its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NoSwipePager viewpager;

  private ActivitySignatureBinding(@NonNull RelativeLayout rootView, @NonNull Button EmptyAction,
      @NonNull TextView emptyDesc, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView emptyTitle, @NonNull EditText fakeNumber, @NonNull WebView socketWebview,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull NoSwipePager viewpager) {
    this.rootView = rootView;
    this.EmptyAction = EmptyAction;
    this.emptyDesc = emptyDesc;
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.fakeNumber = fakeNumber;
    this.socketWebview = socketWebview;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so bind always receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    // A true value here needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view; only a complete pass reaches
    // the return.
    missingId: {
      id = R.id.EmptyAction;
      Button EmptyAction = rootView.findViewById(id);
      if (EmptyAction == null) {
        break missingId;
      }

      id = R.id.empty_desc;
      TextView emptyDesc = rootView.findViewById(id);
      if (emptyDesc == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.fake_number;
      EditText fakeNumber = rootView.findViewById(id);
      if (fakeNumber == null) {
        break missingId;
      }

      id = R.id.socket_webview;
      WebView socketWebview = rootView.findViewById(id);
      if (socketWebview == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = rootView.findViewById(id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoSwipePager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a tree with another top view type throws
      // ClassCastException here.
      return new ActivitySignatureBinding((RelativeLayout) rootView, EmptyAction, emptyDesc,
          emptyLayout, emptyTitle, fakeNumber, socketWebview, tabDivider, tabLayout, toolbar,
          viewpager);
    }
    // For example, if fake_number is absent, the first four lookups succeed, id then holds
    // R.id.fake_number, and the message ends in id/fake_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
