/*
 * Connects the signature-document screen to typed view references. inflate builds the tree from
 * activity_signature_document and hands its root to bind. bind looks up twenty views by id and
 * passes them, with the root, to the private constructor. A binding therefore exists only when
 * every view was found, and no public field is ever null. bind casts the root to RelativeLayout.
 * All fields are final, so if the view tree is replaced, a new binding must be made from the new
 * root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import eightbitlab.com.blurview.BlurView;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class ActivitySignatureDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind itself, not a child found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backDoc;

  @NonNull
  public final BlurView blurViewInternetError;

  @NonNull
  public final RoundKornerRelativeLayout connectAgain;

  @NonNull
  public final ScrollView containerDocs;

  @NonNull
  public final LinearLayout docViewParent;

  @NonNull
  public final WebView docWebSignDoc;

  @NonNull
  public final TextView idPointDesc;

  @NonNull
  public final RelativeLayout internetError;

  @NonNull
  public final LinearLayout listDocSigning;

  @NonNull
  public final RelativeLayout loaderDialog;

  @NonNull
  public final TextView loaderText;

  @NonNull
  public final TextView loaderTextDescription;

  @NonNull
  public final TextView nameDocument;

  @NonNull
  public final MaterialButton notSignDocumentButton;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final RelativeLayout shareDoc;

  @NonNull
  public final Button signDocument;

  @NonNull
  public final LinearLayout signDocumentContainer;

  @NonNull
  public final WebView socketWebview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and only after all lookups succeeded. It
   * stores its arguments as given and checks nothing itself.
   */
  private ActivitySignatureDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backDoc, @NonNull BlurView blurViewInternetError,
      @NonNull RoundKornerRelativeLayout connectAgain, @NonNull ScrollView containerDocs,
      @NonNull LinearLayout docViewParent, @NonNull WebView docWebSignDoc,
      @NonNull TextView idPointDesc, @NonNull RelativeLayout internetError,
      @NonNull LinearLayout listDocSigning, @NonNull RelativeLayout loaderDialog,
      @NonNull TextView loaderText, @NonNull TextView loaderTextDescription,
      @NonNull TextView nameDocument, @NonNull MaterialButton notSignDocumentButton,
      @NonNull PikProgressBar progress, @NonNull RelativeLayout shareDoc,
      @NonNull Button signDocument, @NonNull LinearLayout signDocumentContainer,
      @NonNull WebView socketWebview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backDoc = backDoc;
    this.blurViewInternetError = blurViewInternetError;
    this.connectAgain = connectAgain;
    this.containerDocs = containerDocs;
    this.docViewParent = docViewParent;
    this.docWebSignDoc = docWebSignDoc;
    this.idPointDesc = idPointDesc;
    this.internetError = internetError;
    this.listDocSigning = listDocSigning;
    this.loaderDialog = loaderDialog;
    this.loaderText = loaderText;
    this.loaderTextDescription = loaderTextDescription;
    this.nameDocument = nameDocument;
    this.notSignDocumentButton = notSignDocumentButton;
    this.progress = progress;
    this.shareDoc = shareDoc;
    this.signDocument = signDocument;
    this.signDocumentContainer = signDocumentContainer;
    this.socketWebview = socketWebview;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout's root type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container. The
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets LayoutInflater build layout params that suit
    // that parent without adding the view. Attaching is done separately below, because with
    // attachToRoot true inflate returns the parent, and bind would then search from the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_signature_document, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If a child view is missing, the exception is raised here, after the root may already have
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before searching, so after a break, id still holds the view that was not
    // found. The lookup order decides which id is reported: if share_doc and toolbar are both
    // absent, the message names share_doc.
    missingId: {
      id = R.id.back_doc;
      // findViewById searches rootView itself and all its descendants. The result is assigned to
      // the declared type, so a view of another class under this id throws ClassCastException.
      RelativeLayout backDoc = rootView.findViewById(id);
      if (backDoc == null) {
        break missingId;
      }

      id = R.id.blurViewInternetError;
      BlurView blurViewInternetError = rootView.findViewById(id);
      if (blurViewInternetError == null) {
        break missingId;
      }

      id = R.id.connect_again;
      RoundKornerRelativeLayout connectAgain = rootView.findViewById(id);
      if (connectAgain == null) {
        break missingId;
      }

      id = R.id.container_docs;
      ScrollView containerDocs = rootView.findViewById(id);
      if (containerDocs == null) {
        break missingId;
      }

      id = R.id.doc_view_parent;
      LinearLayout docViewParent = rootView.findViewById(id);
      if (docViewParent == null) {
        break missingId;
      }

      id = R.id.doc_web_sign_doc;
      WebView docWebSignDoc = rootView.findViewById(id);
      if (docWebSignDoc == null) {
        break missingId;
      }

      id = R.id.id_point_desc;
      TextView idPointDesc = rootView.findViewById(id);
      if (idPointDesc == null) {
        break missingId;
      }

      id = R.id.internet_error;
      RelativeLayout internetError = rootView.findViewById(id);
      if (internetError == null) {
        break missingId;
      }

      id = R.id.list_doc_signing;
      LinearLayout listDocSigning = rootView.findViewById(id);
      if (listDocSigning == null) {
        break missingId;
      }

      id = R.id.loaderDialog;
      RelativeLayout loaderDialog = rootView.findViewById(id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.loader_text;
      TextView loaderText = rootView.findViewById(id);
      if (loaderText == null) {
        break missingId;
      }

      id = R.id.loader_text_description;
      TextView loaderTextDescription = rootView.findViewById(id);
      if (loaderTextDescription == null) {
        break missingId;
      }

      id = R.id.name_document;
      TextView nameDocument = rootView.findViewById(id);
      if (nameDocument == null) {
        break missingId;
      }

      id = R.id.notSignDocumentButton;
      MaterialButton notSignDocumentButton = rootView.findViewById(id);
      if (notSignDocumentButton == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.share_doc;
      RelativeLayout shareDoc = rootView.findViewById(id);
      if (shareDoc == null) {
        break missingId;
      }

      id = R.id.sign_document;
      Button signDocument = rootView.findViewById(id);
      if (signDocument == null) {
        break missingId;
      }

      id = R.id.sign_document_container;
      LinearLayout signDocumentContainer = rootView.findViewById(id);
      if (signDocumentContainer == null) {
        break missingId;
      }

      id = R.id.socket_webview;
      WebView socketWebview = rootView.findViewById(id);
      if (socketWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivitySignatureDocumentBinding((RelativeLayout) rootView, backDoc,
          blurViewInternetError, connectAgain, containerDocs, docViewParent, docWebSignDoc,
          idPointDesc, internetError, listDocSigning, loaderDialog, loaderText, loaderTextDescription,
          nameDocument, notSignDocumentButton, progress, shareDoc, signDocument,
          signDocumentContainer, socketWebview, toolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor inflate ever hands out a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
