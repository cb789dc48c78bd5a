/*
 * Binds the fragment_approve_document_web_view layout: a LinearLayout root holding a WebView, the
 * document name text, agree and disagree buttons, back and share containers, and an included
 * remarks section bound through LayoutRemarksBinding. bind resolves the children in a fixed order,
 * builds the nested binding as soon as its root is found, and throws naming the first missing ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class FragmentApproveDocumentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton agreeDoc;

  @NonNull
  public final RelativeLayout backDoc;

  @NonNull
  public final MaterialButton disagreeDoc;

  /**
   * Refers to the root itself, not a separate child; this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout docViewParent;

  @NonNull
  public final WebView docWeb;

  @NonNull
  public final TextView nameDocument;

  /**
   * A nested binding rather than a view: the included layout's views are reached through its own
   * fields, and its root is the view with ID remarks.
   */
  @NonNull
  public final LayoutRemarksBinding remarks;

  @NonNull
  public final RelativeLayout shareDoc;

  private FragmentApproveDocumentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton agreeDoc, @NonNull RelativeLayout backDoc,
      @NonNull MaterialButton disagreeDoc, @NonNull LinearLayout docViewParent,
      @NonNull WebView docWeb, @NonNull TextView nameDocument, @NonNull LayoutRemarksBinding remarks,
      @NonNull RelativeLayout shareDoc) {
    this.rootView = rootView;
    this.agreeDoc = agreeDoc;
    this.backDoc = backDoc;
    this.disagreeDoc = disagreeDoc;
    this.docViewParent = docViewParent;
    this.docWeb = docWeb;
    this.nameDocument = nameDocument;
    this.remarks = remarks;
    this.shareDoc = shareDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveDocumentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveDocumentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_approve_document_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveDocumentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_doc;
      MaterialButton agreeDoc = rootView.findViewById(id);
      if (agreeDoc == null) {
        break missingId;
      }

      id = R.id.back_doc;
      RelativeLayout backDoc = rootView.findViewById(id);
      if (backDoc == null) {
        break missingId;
      }

      id = R.id.disagree_doc;
      MaterialButton disagreeDoc = rootView.findViewById(id);
      if (disagreeDoc == null) {
        break missingId;
      }

      // Taken from the root cast instead of findViewById, so it needs no null check and id stays
      // at disagree_doc. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout docViewParent = (LinearLayout) rootView;

      id = R.id.doc_web;
      WebView docWeb = rootView.findViewById(id);
      if (docWeb == null) {
        break missingId;
      }

      id = R.id.name_document;
      TextView nameDocument = rootView.findViewById(id);
      if (nameDocument == null) {
        break missingId;
      }

      id = R.id.remarks;
      View remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }
      // Built before share_doc is checked, so if share_doc is missing this nested binding is
      // created and then dropped. Any exception LayoutRemarksBinding.bind throws passes out of
      // this method unchanged.
      LayoutRemarksBinding binding_remarks = LayoutRemarksBinding.bind(remarks);

      id = R.id.share_doc;
      RelativeLayout shareDoc = rootView.findViewById(id);
      if (shareDoc == null) {
        break missingId;
      }

      return new FragmentApproveDocumentWebViewBinding((LinearLayout) rootView, agreeDoc, backDoc,
          disagreeDoc, docViewParent, docWeb, nameDocument, binding_remarks, shareDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
