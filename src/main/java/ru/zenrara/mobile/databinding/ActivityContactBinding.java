/*
 * Gives typed, null-checked access to the views of the activity_contact layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * each of 21 child views by ID in a fixed order, stops at the first one absent and throws with
 * that ID's resource name. Only if all are found does it call the private constructor, so every
 * public field of a returned binding is non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.ContactField;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RecyclerView attachmentRecycler;

  /**
   * ContactField views are resolved like any other; bind requires the layout to contain all eight
   * of them under the expected IDs and with that type.
   */
  @NonNull
  public final ContactField blockName;

  @NonNull
  public final Button buttonChat;

  @NonNull
  public final ContactField category;

  @NonNull
  public final RoundKornerLinearLayout chatContainer;

  @NonNull
  public final ContactField content;

  @NonNull
  public final ContactField email;

  @NonNull
  public final RelativeLayout exit;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final Button finish;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ContactField name;

  @NonNull
  public final ContactField objects;

  @NonNull
  public final ContactField phone;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendComplaint;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final ContactField theme;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references it is given.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RecyclerView attachmentRecycler,
      @NonNull ContactField blockName, @NonNull Button buttonChat, @NonNull ContactField category,
      @NonNull RoundKornerLinearLayout chatContainer, @NonNull ContactField content,
      @NonNull ContactField email, @NonNull RelativeLayout exit,
      @NonNull LinearLayout fieldsContainer, @NonNull Button finish, @NonNull RelativeLayout header,
      @NonNull ContactField name, @NonNull ContactField objects, @NonNull ContactField phone,
      @NonNull RelativeLayout progressbar, @NonNull LinearLayout scrollContent,
      @NonNull ScrollView scrollView, @NonNull Button sendComplaint,
      @NonNull RelativeLayout successLayout, @NonNull ContactField theme) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.attachmentRecycler = attachmentRecycler;
    this.blockName = blockName;
    this.buttonChat = buttonChat;
    this.category = category;
    this.chatContainer = chatContainer;
    this.content = content;
    this.email = email;
    this.exit = exit;
    this.fieldsContainer = fieldsContainer;
    this.finish = finish;
    this.header = header;
    this.name = name;
    this.objects = objects;
    this.phone = phone;
    this.progressbar = progressbar;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.sendComplaint = sendComplaint;
    this.successLayout = successLayout;
    this.theme = theme;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; the returned object is the same root
   * that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated RelativeLayout itself rather than
    // parent, which is what bind must receive. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, skipping the
    // return; control leaves the block without returning only through a break.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // the lookup order therefore decides which view is reported when several are missing.
      id = R.id.ProgressLoadProgramm;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view with this ID but another type therefore throws ClassCastException
      // rather than the missing-view error.
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.attachmentRecycler;
      RecyclerView attachmentRecycler = rootView.findViewById(id);
      if (attachmentRecycler == null) {
        break missingId;
      }

      id = R.id.blockName;
      ContactField blockName = rootView.findViewById(id);
      if (blockName == null) {
        break missingId;
      }

      id = R.id.button_chat;
      Button buttonChat = rootView.findViewById(id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.category;
      ContactField category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      RoundKornerLinearLayout chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is taken from org.koin.android.R rather than the app's R,
      // so the lookup succeeds only if a view in the layout carries that resource ID.
      id = org.koin.android.R.id.content;
      ContactField content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email;
      ContactField email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.exit;
      RelativeLayout exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      LinearLayout fieldsContainer = rootView.findViewById(id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      ContactField name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.objects;
      ContactField objects = rootView.findViewById(id);
      if (objects == null) {
        break missingId;
      }

      id = R.id.phone;
      ContactField phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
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

      id = R.id.sendComplaint;
      Button sendComplaint = rootView.findViewById(id);
      if (sendComplaint == null) {
        break missingId;
      }

      id = R.id.successLayout;
      RelativeLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.theme;
      ContactField theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout throws ClassCastException if bind is handed a root
      // of another type, even after every child was found.
      return new ActivityContactBinding((RelativeLayout) rootView, ProgressLoadProgramm,
          attachmentRecycler, blockName, buttonChat, category, chatContainer, content, email, exit,
          fieldsContainer, finish, header, name, objects, phone, progressbar, scrollContent,
          scrollView, sendComplaint, successLayout, theme);
    }
    // Worked case: if no phone view is found, id equals R.id.phone here. The message then ends
    // with id/phone, following the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
