/*
 * Binds the children of a DrawerLayout-rooted layout to typed, final fields. Both inflate
 * overloads end in bind, which checks each required child in a fixed order and builds the binding
 * only if every one is found. The drawer field is taken from the root itself rather than looked up
 * by id. The first missing view stops binding with an exception that names its id, so an existing
 * binding always has all of its fields set.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import ru.zenrara.mobile.R;

public final class ActivityChatPikBinding implements ViewBinding {
  /**
   * The DrawerLayout that getRoot returns; the drawerLayout field below refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final EditText MessageText;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RelativeLayout attachFile;

  @NonNull
  public final RelativeLayout authLayout;

  @NonNull
  public final ListView chat1;

  @NonNull
  public final ImageView closePush;

  @NonNull
  public final WebView docView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout editLine;

  @NonNull
  public final LinearLayout emptyChat;

  @NonNull
  public final TextView enablePush;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout operatorLayout;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RelativeLayout pushLayout;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final RelativeLayout sendMessage;

  @NonNull
  public final Button startAuth;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, after every view has been checked; it stores the references as
   * given.
   */
  private ActivityChatPikBinding(@NonNull DrawerLayout rootView, @NonNull EditText MessageText,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RelativeLayout attachFile,
      @NonNull RelativeLayout authLayout, @NonNull ListView chat1, @NonNull ImageView closePush,
      @NonNull WebView docView, @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout editLine,
      @NonNull LinearLayout emptyChat, @NonNull TextView enablePush, @NonNull NavigationView navView,
      @NonNull FrameLayout operatorLayout, @NonNull TextView operatorName,
      @NonNull RelativeLayout progressbar, @NonNull RelativeLayout pushLayout,
      @NonNull TextView pushText, @NonNull RelativeLayout sendMessage,
      @NonNull Button startAuth, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.MessageText = MessageText;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.attachFile = attachFile;
    this.authLayout = authLayout;
    this.chat1 = chat1;
    this.closePush = closePush;
    this.docView = docView;
    this.drawerLayout = drawerLayout;
    this.editLine = editLine;
    this.emptyChat = emptyChat;
    this.enablePush = enablePush;
    this.navView = navView;
    this.operatorLayout = operatorLayout;
    this.operatorName = operatorName;
    this.progressbar = progressbar;
    this.pushLayout = pushLayout;
    this.pushText = pushText;
    this.sendMessage = sendMessage;
    this.startAuth = startAuth;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root passed into bind, which is the view an activity would set as its content.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate called with no parent and no attach.
   */
  @NonNull
  public static ActivityChatPikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityChatPikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root layout params suited to that
    // parent, while the inflater still returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_chat_pik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is assigned to a typed local, so a view of another class with a
   * matching id fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ActivityChatPikBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block can be left only by a break on a missing view or by the return at its end, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.Message_Text;
      EditText MessageText = rootView.findViewById(id);
      if (MessageText == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.attachFile;
      RelativeLayout attachFile = rootView.findViewById(id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.authLayout;
      RelativeLayout authLayout = rootView.findViewById(id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.chat1;
      ListView chat1 = rootView.findViewById(id);
      if (chat1 == null) {
        break missingId;
      }

      id = R.id.closePush;
      ImageView closePush = rootView.findViewById(id);
      if (closePush == null) {
        break missingId;
      }

      id = R.id.doc_view;
      WebView docView = rootView.findViewById(id);
      if (docView == null) {
        break missingId;
      }

      // This cast has no check, so a root that is not a DrawerLayout throws ClassCastException
      // here, before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The lookup order decides which id is reported when several views are missing, since only
      // the first failure is named.
      id = R.id.edit_line;
      LinearLayout editLine = rootView.findViewById(id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.empty_chat;
      LinearLayout emptyChat = rootView.findViewById(id);
      if (emptyChat == null) {
        break missingId;
      }

      id = R.id.enablePush;
      TextView enablePush = rootView.findViewById(id);
      if (enablePush == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.operatorLayout;
      FrameLayout operatorLayout = rootView.findViewById(id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = rootView.findViewById(id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.pushLayout;
      RelativeLayout pushLayout = rootView.findViewById(id);
      if (pushLayout == null) {
        break missingId;
      }

      id = R.id.push_text;
      TextView pushText = rootView.findViewById(id);
      if (pushText == null) {
        break missingId;
      }

      id = R.id.send_message;
      RelativeLayout sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.startAuth;
      Button startAuth = rootView.findViewById(id);
      if (startAuth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so the root and drawerLayout arguments are the
      // same view.
      return new ActivityChatPikBinding((DrawerLayout) rootView, MessageText,
          ProgressLoadProgramm, attachFile, authLayout, chat1, closePush, docView, drawerLayout,
          editLine, emptyChat, enablePush, navView, operatorLayout, operatorName, progressbar,
          pushLayout, pushText, sendMessage, startAuth, toolbar);
    }
    // Turns the recorded id into its full resource name; for example, if the navigation view is
    // absent, the name ends in ":id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended to "Missing required view with ID:
    // ", and nothing is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
