/*
 * Binds the activity_estate_documents layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate methods build the view tree and end in bind, or a caller passes
 * an already inflated tree straight to bind. bind finds eighteen child views by id under the root
 * and casts each one to its widget type. It builds the instance only when every view is found, and
 * otherwise throws. The root must be a LinearLayout, and getRoot returns that same view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityEstateDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtodDOCUMENT;

  @NonNull
  public final TextView DocObject;

  @NonNull
  public final LinearLayout DocumentsList;

  /**
   * Bound from its own id, DocumentsList1, which is separate from DocumentsList; the two are
   * distinct views.
   */
  @NonNull
  public final LinearLayout DocumentsList1;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final TextView ProjectDoc;

  @NonNull
  public final TextView TollbarText;

  @NonNull
  public final LinearLayout dops;

  @NonNull
  public final FrameLayout headHouse;

  @NonNull
  public final WebView pdfWebView;

  /**
   * Bound from R.id.project_doc as a LinearLayout; ProjectDoc above is a different id and a
   * TextView, and the two names differ only in the case of the first letter.
   */
  @NonNull
  public final LinearLayout projectDoc;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView sharePdf;

  @NonNull
  public final Toolbar toolbarMyObject;

  @NonNull
  public final Toolbar toolbarPdf;

  @NonNull
  public final View v0;

  /**
   * v0 and v1 are typed as plain View, so bind applies no cast and any view type under these ids
   * is accepted.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final RelativeLayout webViewWrap;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityEstateDocumentsBinding(@NonNull LinearLayout rootView, @NonNull Button ButtodDOCUMENT,
      @NonNull TextView DocObject, @NonNull LinearLayout DocumentsList,
      @NonNull LinearLayout DocumentsList1, @NonNull ProgressBar ProgressLoadProgramm,
      @NonNull TextView ProjectDoc, @NonNull TextView TollbarText, @NonNull LinearLayout dops,
      @NonNull FrameLayout headHouse, @NonNull WebView pdfWebView,
      @NonNull LinearLayout projectDoc, @NonNull ScrollView scroll, @NonNull ImageView sharePdf,
      @NonNull Toolbar toolbarMyObject, @NonNull Toolbar toolbarPdf, @NonNull View v0,
      @NonNull View v1, @NonNull RelativeLayout webViewWrap) {
    this.rootView = rootView;
    this.ButtodDOCUMENT = ButtodDOCUMENT;
    this.DocObject = DocObject;
    this.DocumentsList = DocumentsList;
    this.DocumentsList1 = DocumentsList1;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.ProjectDoc = ProjectDoc;
    this.TollbarText = TollbarText;
    this.dops = dops;
    this.headHouse = headHouse;
    this.pdfWebView = pdfWebView;
    this.projectDoc = projectDoc;
    this.scroll = scroll;
    this.sharePdf = sharePdf;
    this.toolbarMyObject = toolbarMyObject;
    this.toolbarPdf = toolbarPdf;
    this.v0 = v0;
    this.v1 = v1;
    this.webViewWrap = webViewWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstateDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent, and bind depends on that. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_estate_documents, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateDocumentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves this block with id still set to the id that was not found, skipping the
    // return and reaching the throw below.
    missingId: {
      id = R.id.Buttod_DOCUMENT;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view under this id has another type, which is a separate failure from a missing view.
      Button ButtodDOCUMENT = (Button) rootView.findViewById(id);
      if (ButtodDOCUMENT == null) {
        break missingId;
      }

      id = R.id.DocObject;
      TextView DocObject = (TextView) rootView.findViewById(id);
      if (DocObject == null) {
        break missingId;
      }

      id = R.id.DocumentsList;
      LinearLayout DocumentsList = (LinearLayout) rootView.findViewById(id);
      if (DocumentsList == null) {
        break missingId;
      }

      id = R.id.DocumentsList1;
      LinearLayout DocumentsList1 = (LinearLayout) rootView.findViewById(id);
      if (DocumentsList1 == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = (ProgressBar) rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.ProjectDoc;
      TextView ProjectDoc = (TextView) rootView.findViewById(id);
      if (ProjectDoc == null) {
        break missingId;
      }

      id = R.id.TollbarText;
      TextView TollbarText = (TextView) rootView.findViewById(id);
      if (TollbarText == null) {
        break missingId;
      }

      id = R.id.dops;
      LinearLayout dops = (LinearLayout) rootView.findViewById(id);
      if (dops == null) {
        break missingId;
      }

      id = R.id.headHouse;
      FrameLayout headHouse = (FrameLayout) rootView.findViewById(id);
      if (headHouse == null) {
        break missingId;
      }

      id = R.id.pdfWebView;
      WebView pdfWebView = (WebView) rootView.findViewById(id);
      if (pdfWebView == null) {
        break missingId;
      }

      id = R.id.project_doc;
      LinearLayout projectDoc = (LinearLayout) rootView.findViewById(id);
      if (projectDoc == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.share_pdf;
      ImageView sharePdf = (ImageView) rootView.findViewById(id);
      if (sharePdf == null) {
        break missingId;
      }

      id = R.id.toolbarMyObject;
      Toolbar toolbarMyObject = (Toolbar) rootView.findViewById(id);
      if (toolbarMyObject == null) {
        break missingId;
      }

      id = R.id.toolbar_pdf;
      Toolbar toolbarPdf = (Toolbar) rootView.findViewById(id);
      if (toolbarPdf == null) {
        break missingId;
      }

      id = R.id.v0;
      View v0 = rootView.findViewById(id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.web_view_wrap;
      RelativeLayout webViewWrap = (RelativeLayout) rootView.findViewById(id);
      if (webViewWrap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityEstateDocumentsBinding((LinearLayout) rootView, ButtodDOCUMENT, DocObject,
          DocumentsList, DocumentsList1, ProgressLoadProgramm, ProjectDoc, TollbarText, dops,
          headHouse, pdfWebView, projectDoc, scroll, sharePdf, toolbarMyObject, toolbarPdf, v0, v1,
          webViewWrap);
    }
    // Converts the numeric id to its resource name, e.g. "ru.zenrara.mobile:id/scroll", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only toolbar_pdf were absent, every earlier lookup succeeds, id is left as
    // R.id.toolbar_pdf, and the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
