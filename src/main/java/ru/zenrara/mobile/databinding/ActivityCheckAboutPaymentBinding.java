/*
 * Binds the children of one RelativeLayout-rooted layout, including a PDFView and three
 * rounded-corner layouts, to typed, final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child in a fixed order and constructs the
 * binding only when all are present. A missing view ends binding with an exception that carries
 * its resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ActivityCheckAboutPaymentBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddCheck;

  @NonNull
  public final LinearLayout btnAddFile;

  @NonNull
  public final RelativeLayout deleteFile;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final RelativeLayout loaderDialog;

  @NonNull
  public final RelativeLayout loaderPay;

  /**
   * The layout must declare the PDFView class from the pdf viewer library at this id, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final PDFView pdfDocView;

  @NonNull
  public final RoundKornerRelativeLayout point1;

  @NonNull
  public final RoundKornerRelativeLayout point2;

  @NonNull
  public final RoundKornerRelativeLayout point3;

  @NonNull
  public final Button sendCheck;

  @NonNull
  public final TextView textLoader1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout viewFile;

  /**
   * Only bind calls this, after checking every view, so each argument is non-null here.
   */
  private ActivityCheckAboutPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddCheck, @NonNull LinearLayout btnAddFile,
      @NonNull RelativeLayout deleteFile, @NonNull ImageView imageFile,
      @NonNull RelativeLayout loaderDialog, @NonNull RelativeLayout loaderPay,
      @NonNull PDFView pdfDocView, @NonNull RoundKornerRelativeLayout point1,
      @NonNull RoundKornerRelativeLayout point2, @NonNull RoundKornerRelativeLayout point3,
      @NonNull Button sendCheck, @NonNull TextView textLoader1, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout viewFile) {
    this.rootView = rootView;
    this.btnAddCheck = btnAddCheck;
    this.btnAddFile = btnAddFile;
    this.deleteFile = deleteFile;
    this.imageFile = imageFile;
    this.loaderDialog = loaderDialog;
    this.loaderPay = loaderPay;
    this.pdfDocView = pdfDocView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.sendCheck = sendCheck;
    this.textLoader1 = textLoader1;
    this.toolbar = toolbar;
    this.viewFile = viewFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the root detached and without parent
   * layout params.
   */
  @NonNull
  public static ActivityCheckAboutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCheckAboutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false makes the inflater return the layout root,
    // which bind then binds.
    View root = inflater.inflate(R.layout.activity_check_about_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAboutPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block is left by break when a lookup returns null; the return at its end means the
    // following lines run only on that failure.
    missingId: {
      id = R.id.btn_add_check;
      LinearLayout btnAddCheck = rootView.findViewById(id);
      if (btnAddCheck == null) {
        break missingId;
      }

      id = R.id.btn_add_file;
      LinearLayout btnAddFile = rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.deleteFile;
      RelativeLayout deleteFile = rootView.findViewById(id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.imageFile;
      ImageView imageFile = rootView.findViewById(id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.loaderDialog;
      RelativeLayout loaderDialog = rootView.findViewById(id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.loaderPay;
      RelativeLayout loaderPay = rootView.findViewById(id);
      if (loaderPay == null) {
        break missingId;
      }

      id = R.id.pdf_doc_view;
      PDFView pdfDocView = rootView.findViewById(id);
      if (pdfDocView == null) {
        break missingId;
      }

      // point1, point2 and point3 share one class but each has its own id, so each is checked and
      // reported separately.
      id = R.id.point1;
      RoundKornerRelativeLayout point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundKornerRelativeLayout point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundKornerRelativeLayout point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.sendCheck;
      Button sendCheck = rootView.findViewById(id);
      if (sendCheck == null) {
        break missingId;
      }

      id = R.id.textLoader1;
      TextView textLoader1 = rootView.findViewById(id);
      if (textLoader1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewFile;
      RelativeLayout viewFile = rootView.findViewById(id);
      if (viewFile == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException here, after all lookups succeed.
      return new ActivityCheckAboutPaymentBinding((RelativeLayout) rootView, btnAddCheck,
          btnAddFile, deleteFile, imageFile, loaderDialog, loaderPay, pdfDocView, point1, point2,
          point3, sendCheck, textLoader1, toolbar, viewFile);
    }
    // Names the first id that failed, in lookup order; if both deleteFile and toolbar are absent,
    // only deleteFile is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message appends that name to "Missing required view
    // with ID: ".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
