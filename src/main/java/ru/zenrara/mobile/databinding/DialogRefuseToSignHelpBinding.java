/*
 * Exposes the dialog_refuse_to_sign_help layout, rooted in a ConstraintLayout, through thirteen
 * typed child references: four Guidelines, two MaterialButtons, four TextViews, a PikProgressBar,
 * a plain View and a Group. inflate creates the tree and delegates to bind, the one place that
 * resolves IDs. bind checks all thirteen before the private constructor runs and reports the first
 * absent one by its resource name. The Guidelines and the Group are ConstraintLayout helpers
 * rather than visible content, but bind still requires them. Removing one from the layout breaks
 * binding even if no code reads its field.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class DialogRefuseToSignHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four Guidelines draw nothing, and ConstraintLayout uses their positions as anchors.
     * Moving one at runtime means changing its begin, end or percent value, for example through
     * setGuidelinePercent.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton chatBottomButton;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final MaterialButton next;

    @NonNull
    public final TextView otherResonTextView;

    @NonNull
    public final PikProgressBar progress;

    /**
     * Typed only as View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View progressBackground;

    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the Group
     * references. Those members are listed in the layout, not here.
     */
    @NonNull
    public final Group progressGroup;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView textLoader;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Takes the root and thirteen children in field order, and bind passes them in that same
     * order. Reordering the parameters means changing the call in bind too.
     */
    private DialogRefuseToSignHelpBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
                                          @NonNull MaterialButton chatBottomButton,
                                          @NonNull TextView descriptionTextView, @NonNull Guideline endGuideline,
                                          @NonNull TextView headerTextView, @NonNull MaterialButton next,
                                          @NonNull TextView otherResonTextView, @NonNull PikProgressBar progress,
                                          @NonNull View progressBackground, @NonNull Group progressGroup,
                                          @NonNull Guideline startGuideline, @NonNull TextView textLoader,
                                          @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.chatBottomButton = chatBottomButton;
        this.descriptionTextView = descriptionTextView;
        this.endGuideline = endGuideline;
        this.headerTextView = headerTextView;
        this.next = next;
        this.otherResonTextView = otherResonTextView;
        this.progress = progress;
        this.progressBackground = progressBackground;
        this.progressGroup = progressGroup;
        this.startGuideline = startGuideline;
        this.textLoader = textLoader;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefuseToSignHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefuseToSignHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts to
        // ConstraintLayout. Any attaching is done separately by addView.
        View root = inflater.inflate(R.layout.dialog_refuse_to_sign_help, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefuseToSignHelpBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order and stop at the first miss. For example, a layout lacking
        // both end_guideline and top_guideline is reported as missing end_guideline only, because
        // that lookup comes first.
        missingId: {
            // Each field name is its ID with underscores turned into camel case, for example
            // bottom_guideline to bottomGuideline. A renamed ID therefore renames the field.
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = rootView.findViewById(R.id.bottom_guideline);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.chat_bottom_button;
            MaterialButton chatBottomButton = rootView.findViewById(R.id.chat_bottom_button);
            if (chatBottomButton == null) {
                break missingId;
            }

            id = R.id.description_text_view;
            TextView descriptionTextView = rootView.findViewById(R.id.description_text_view);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline endGuideline = rootView.findViewById(R.id.end_guideline);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.header_text_view;
            TextView headerTextView = rootView.findViewById(R.id.header_text_view);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.next;
            MaterialButton next = rootView.findViewById(R.id.next);
            if (next == null) {
                break missingId;
            }

            id = R.id.other_reson_text_view;
            TextView otherResonTextView = rootView.findViewById(R.id.other_reson_text_view);
            if (otherResonTextView == null) {
                break missingId;
            }

            id = R.id.progress;
            // The assignment casts the found view to PikProgressBar. A view of another class under
            // this ID throws ClassCastException instead of the missing-view error.
            PikProgressBar progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_background;
            View progressBackground = rootView.findViewById(R.id.progress_background);
            if (progressBackground == null) {
                break missingId;
            }

            id = R.id.progress_group;
            Group progressGroup = rootView.findViewById(R.id.progress_group);
            if (progressGroup == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = rootView.findViewById(R.id.start_guideline);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.text_loader;
            TextView textLoader = rootView.findViewById(R.id.text_loader);
            if (textLoader == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = rootView.findViewById(R.id.top_guideline);
            if (topGuideline == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all
            // thirteen children were found.
            return new DialogRefuseToSignHelpBinding((ConstraintLayout) rootView, bottomGuideline, chatBottomButton,
                    descriptionTextView, endGuideline, headerTextView, next, otherResonTextView, progress,
                    progressBackground, progressGroup, startGuideline, textLoader, topGuideline);
        }
        // Reached only after a break, with id still holding the ID that failed. getResourceName
        // gives its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
