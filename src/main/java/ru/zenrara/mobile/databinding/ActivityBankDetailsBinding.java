/*
 * Holds typed references to the views of the activity_bank_details layout, so callers can reach
 * them without looking each one up again. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up thirteen child views by ID, checks each one for null, and only then
 * calls the private constructor, so a binding exists only when every view was found. The root is
 * kept privately and returned by getRoot. Instances hold no other state and do no work after
 * construction.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Each public field is assigned once in the private constructor. Because bind checks every lookup
 * before it constructs, no field is ever null in an instance.
 */
public final class ActivityBankDetailsBinding implements ViewBinding {
    public final Button agreeBankRecipe;
    public final RelativeLayout closePDF;
    public final WebView docWeb;
    public final RoundKornerRelativeLayout filePDF;
    public final RelativeLayout loaderDialog;
    public final RelativeLayout parentPDF;
    /**
     * Found under the resource ID pdf_doc, whose spelling differs from the field name.
     */
    public final PDFView pdfDoc;
    public final RoundKornerRelativeLayout point1;
    public final RoundKornerRelativeLayout point2;
    public final RoundKornerRelativeLayout point3;
    /**
     * Exposed only through getRoot. bind casts the given view to RelativeLayout when it
     * constructs, so a layout root of another class throws ClassCastException even if every child
     * was found.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout shareFile;
    public final TextView textLoader1;
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance. Arguments are stored without checks,
     * relying on bind having rejected nulls first.
     */
    private ActivityBankDetailsBinding(RelativeLayout rootView, Button agreeBankRecipe, RelativeLayout closePDF, WebView docWeb, RoundKornerRelativeLayout filePDF, RelativeLayout loaderDialog, RelativeLayout parentPDF, PDFView pdfDoc, RoundKornerRelativeLayout point1, RoundKornerRelativeLayout point2, RoundKornerRelativeLayout point3, RelativeLayout shareFile, TextView textLoader1, Toolbar toolbar) {
        this.rootView = rootView;
        this.agreeBankRecipe = agreeBankRecipe;
        this.closePDF = closePDF;
        this.docWeb = docWeb;
        this.filePDF = filePDF;
        this.loaderDialog = loaderDialog;
        this.parentPDF = parentPDF;
        this.pdfDoc = pdfDoc;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.shareFile = shareFile;
        this.textLoader1 = textLoader1;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent nothing is attached, and the inflater has no container from which to
     * build layout params for the root.
     */
    public static ActivityBankDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is forced to false, so the inflater never adds the view itself, while parent
     * still shapes the root's layout params. When attachToParent is true, the root is added here
     * with addView, which needs a non-null parent or a NullPointerException is thrown. Both paths
     * end in bind, so a missing view fails the same way.
     */
    public static ActivityBankDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stores each ID in id just before searching for
     * it. When a lookup returns null, every later branch is skipped and the throw reports that
     * first missing view. For example, if agreeBankRecipe and closePDF are found but docWeb is
     * not, id holds R.id.docWeb and the message names it. A found view of the wrong class fails
     * its cast with ClassCastException instead.
     */
    public static ActivityBankDetailsBinding bind(View rootView) {
        int id = R.id.agreeBankRecipe;
        // findViewById searches rootView itself and its descendants. Casting a null result
        // succeeds, so absence is caught by the check below rather than by the cast.
        Button button = (Button) rootView.findViewById(R.id.agreeBankRecipe);
        if (button != null) {
            id = R.id.closePDF;
            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.closePDF);
            if (relativeLayout != null) {
                id = R.id.docWeb;
                WebView webView = (WebView) rootView.findViewById(R.id.docWeb);
                if (webView != null) {
                    id = R.id.filePDF;
                    RoundKornerRelativeLayout roundKornerRelativeLayout = (RoundKornerRelativeLayout) rootView.findViewById(R.id.filePDF);
                    if (roundKornerRelativeLayout != null) {
                        id = R.id.loaderDialog;
                        RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.loaderDialog);
                        if (relativeLayout2 != null) {
                            id = R.id.parentPDF;
                            RelativeLayout relativeLayout3 = (RelativeLayout) rootView.findViewById(R.id.parentPDF);
                            if (relativeLayout3 != null) {
                                id = R.id.pdf_doc;
                                PDFView pDFView = (PDFView) rootView.findViewById(R.id.pdf_doc);
                                if (pDFView != null) {
                                    id = R.id.point1;
                                    RoundKornerRelativeLayout roundKornerRelativeLayout2 = (RoundKornerRelativeLayout) rootView.findViewById(R.id.point1);
                                    if (roundKornerRelativeLayout2 != null) {
                                        id = R.id.point2;
                                        RoundKornerRelativeLayout roundKornerRelativeLayout3 = (RoundKornerRelativeLayout) rootView.findViewById(R.id.point2);
                                        if (roundKornerRelativeLayout3 != null) {
                                            id = R.id.point3;
                                            RoundKornerRelativeLayout roundKornerRelativeLayout4 = (RoundKornerRelativeLayout) rootView.findViewById(R.id.point3);
                                            if (roundKornerRelativeLayout4 != null) {
                                                id = R.id.shareFile;
                                                RelativeLayout relativeLayout4 = (RelativeLayout) rootView.findViewById(R.id.shareFile);
                                                if (relativeLayout4 != null) {
                                                    id = R.id.textLoader1;
                                                    TextView textView = (TextView) rootView.findViewById(R.id.textLoader1);
                                                    if (textView != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // Reached only after all thirteen lookups succeeded.
                                                            // The root cast happens here, after the children.
                                                            // Argument order must follow the constructor because
                                                            // several arguments share a type.
                                                            return new ActivityBankDetailsBinding((RelativeLayout) rootView, button, relativeLayout, webView, roundKornerRelativeLayout, relativeLayout2, relativeLayout3, pDFView, roundKornerRelativeLayout2, roundKornerRelativeLayout3, roundKornerRelativeLayout4, relativeLayout4, textView, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message carries the full resource
        // name of the missing view, for example "ru.zenrara.mobile:id/closePDF".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
