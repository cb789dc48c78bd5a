/*
 * Binds the activity_personal_login layout, whose top view is a DrawerLayout. inflate builds the
 * tree and passes it to bind, which finds fifteen child views by id and keeps them in final
 * fields. The drawerLayout field is not looked up: bind sets it to the root itself, so it and
 * getRoot return the same object. A binding exists only when every lookup succeeds. Otherwise bind
 * throws, naming the first id it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class ActivityPersonalLoginBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button Go;

  /**
   * Login and login are separate fields bound to the separate ids R.id.Login and R.id.login. Login
   * is a TextView, while login is a MaskEditText.
   */
  @NonNull
  public final TextView Login;

  /**
   * Password and password are likewise distinct. Password is a TextView found by R.id.Password,
   * while password is an EditText found by R.id.password.
   */
  @NonNull
  public final TextView Password;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RelativeLayout ResetPassword;

  @NonNull
  public final WebView ResetPasswordWeb;

  @NonNull
  public final TextView biometric;

  /**
   * Holds the root view rather than a child, so it is always identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView error;

  @NonNull
  public final MaskEditText login;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout progressbar;

  /**
   * Typed as plain View, like view2, so bind applies no cast after looking it up.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView zamok;

  private ActivityPersonalLoginBinding(@NonNull DrawerLayout rootView, @NonNull Button Go,
      @NonNull TextView Login, @NonNull TextView Password,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RelativeLayout ResetPassword,
      @NonNull WebView ResetPasswordWeb, @NonNull TextView biometric,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView error, @NonNull MaskEditText login,
      @NonNull NavigationView navView, @NonNull EditText password,
      @NonNull RelativeLayout progressbar, @NonNull View view1, @NonNull View view2,
      @NonNull ImageView zamok) {
    this.rootView = rootView;
    this.Go = Go;
    this.Login = Login;
    this.Password = Password;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.ResetPassword = ResetPassword;
    this.ResetPasswordWeb = ResetPasswordWeb;
    this.biometric = biometric;
    this.drawerLayout = drawerLayout;
    this.error = error;
    this.login = login;
    this.navView = navView;
    this.password = password;
    this.progressbar = progressbar;
    this.view1 = view1;
    this.view2 = view2;
    this.zamok = zamok;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the DrawerLayout root rather than parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_personal_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.Go;
      Button Go = (Button) rootView.findViewById(id);
      if (Go == null) {
        break missingId;
      }

      id = R.id.Login;
      TextView Login = (TextView) rootView.findViewById(id);
      if (Login == null) {
        break missingId;
      }

      id = R.id.Password;
      TextView Password = (TextView) rootView.findViewById(id);
      if (Password == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = (ProgressBar) rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.ResetPassword;
      RelativeLayout ResetPassword = (RelativeLayout) rootView.findViewById(id);
      if (ResetPassword == null) {
        break missingId;
      }

      id = R.id.ResetPasswordWeb;
      WebView ResetPasswordWeb = (WebView) rootView.findViewById(id);
      if (ResetPasswordWeb == null) {
        break missingId;
      }

      id = R.id.biometric;
      TextView biometric = (TextView) rootView.findViewById(id);
      if (biometric == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused directly, and the cast throws
      // ClassCastException if it is not a DrawerLayout. id is left at R.id.biometric, but it is
      // reset before the next check, so an error message still names the right view.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.error;
      TextView error = (TextView) rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.login;
      // The view with id login must be a MaskEditText from the com.santalu.maskedittext library,
      // or this cast throws ClassCastException.
      MaskEditText login = (MaskEditText) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = (RelativeLayout) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zamok;
      ImageView zamok = (ImageView) rootView.findViewById(id);
      if (zamok == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout a second time here, for rootView. Both casts yield the
      // same reference that drawerLayout already holds.
      return new ActivityPersonalLoginBinding((DrawerLayout) rootView, Go, Login, Password,
          ProgressLoadProgramm, ResetPassword, ResetPasswordWeb, biometric, drawerLayout, error,
          login, navView, password, progressbar, view1, view2, zamok);
    }
    // id is the last id tried, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
