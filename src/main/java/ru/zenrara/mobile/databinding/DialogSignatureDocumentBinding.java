/*
 * Binds the views of the dialog_signature_document layout to typed public fields, so callers reach
 * the document dialog's controls without doing their own lookups. An instance comes from one of
 * the inflate overloads, which build the view tree and pass it to bind, or from bind called
 * directly on a tree the caller already holds. bind resolves each required id in a fixed order. It
 * either returns a fully populated binding or throws, naming the first id it could not find. Every
 * field is final and refers to a view inside that one tree.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class DialogSignatureDocumentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundKornerRelativeLayout DoAction;

    @NonNull
    public final ProgressBar ProgressLoadProgramm;

    @NonNull
    public final RelativeLayout actionContainer;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView backButton;

    /**
     * Holds the same object as rootView. bind fills it by casting the root rather than by looking
     * up an id, so it exists even though the root is not searched for.
     */
    @NonNull
    public final RelativeLayout dialogRoot;

    @NonNull
    public final TextView idPointDesc;

    @NonNull
    public final RelativeLayout miniContainer;

    @NonNull
    public final TextView miniTitle;

    @NonNull
    public final WebView pdfWebView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView sharePdf;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final Toolbar toolbarPdf;

    @NonNull
    public final RelativeLayout webViewWrap;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every view argument was found.
     */
    private DialogSignatureDocumentBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundKornerRelativeLayout DoAction, @NonNull ProgressBar ProgressLoadProgramm,
            @NonNull RelativeLayout actionContainer, @NonNull TextView actionText,
            @NonNull ImageView backButton, @NonNull RelativeLayout dialogRoot, @NonNull TextView idPointDesc,
            @NonNull RelativeLayout miniContainer, @NonNull TextView miniTitle, @NonNull WebView pdfWebView,
            @NonNull RecyclerView recycler, @NonNull ImageView sharePdf, @NonNull RelativeLayout toolbar,
            @NonNull Toolbar toolbarPdf, @NonNull RelativeLayout webViewWrap) {
        this.rootView = rootView;
        this.DoAction = DoAction;
        this.ProgressLoadProgramm = ProgressLoadProgramm;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.backButton = backButton;
        this.dialogRoot = dialogRoot;
        this.idPointDesc = idPointDesc;
        this.miniContainer = miniContainer;
        this.miniTitle = miniTitle;
        this.pdfWebView = pdfWebView;
        this.recycler = recycler;
        this.sharePdf = sharePdf;
        this.toolbar = toolbar;
        this.toolbarPdf = toolbarPdf;
        this.webViewWrap = webViewWrap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the top of the bound tree, which is the view to hand to a dialog or container as
        // its content.
        return rootView;
    }

    @NonNull
    public static DialogSignatureDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignatureDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed in but attaching is forced off, so the inflater can still build
        // layout params that match the parent's type. Attaching is then done by hand, which keeps
        // the returned root as the layout's own root. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.dialog_signature_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignatureDocumentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block. Each lookup writes its id into id before searching, so a break leaves id
        // naming the missing view and control drops to the throw after the block. For example, if
        // back_button is absent, the first four lookups pass, id holds R.id.back_button, and later
        // ids are never checked.
        missingId: {
            id = R.id.DoAction;
            // findViewById searches the root and its descendants. The result is cast to the
            // variable's type, so a view of the wrong class under this id fails with
            // ClassCastException rather than the missing-id message.
            RoundKornerRelativeLayout DoAction = rootView.findViewById(id);
            if (DoAction == null) {
                break missingId;
            }

            id = R.id.ProgressLoadProgramm;
            ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
            if (ProgressLoadProgramm == null) {
                break missingId;
            }

            id = R.id.action_container;
            RelativeLayout actionContainer = rootView.findViewById(id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a RelativeLayout
            // therefore fails here with ClassCastException, before the remaining ids are checked.
            RelativeLayout dialog = (RelativeLayout) rootView;

            id = R.id.idPointDesc;
            TextView idPointDesc = rootView.findViewById(id);
            if (idPointDesc == null) {
                break missingId;
            }

            id = R.id.mini_container;
            RelativeLayout miniContainer = rootView.findViewById(id);
            if (miniContainer == null) {
                break missingId;
            }

            id = R.id.mini_title;
            TextView miniTitle = rootView.findViewById(id);
            if (miniTitle == null) {
                break missingId;
            }

            id = R.id.pdfWebView;
            WebView pdfWebView = rootView.findViewById(id);
            if (pdfWebView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.sharePdf;
            ImageView sharePdf = rootView.findViewById(id);
            if (sharePdf == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarPdf;
            Toolbar toolbarPdf = rootView.findViewById(id);
            if (toolbarPdf == null) {
                break missingId;
            }

            id = R.id.webViewWrap;
            RelativeLayout webViewWrap = rootView.findViewById(id);
            if (webViewWrap == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. The root is cast again to fill
            // rootView, so rootView and dialogRoot refer to the same object.
            return new DialogSignatureDocumentBinding((RelativeLayout) rootView, DoAction,
                    ProgressLoadProgramm, actionContainer, actionText, backButton, dialog,
                    idPointDesc, miniContainer, miniTitle, pdfWebView, recycler, sharePdf, toolbar,
                    toolbarPdf, webViewWrap);
        }
        // Converts the numeric id into its full resource name, in package:type/entry form, so the
        // message identifies which layout id was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
