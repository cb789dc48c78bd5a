/*
 * Binds the item_contact_file layout: icon, preview and remove ImageViews, a name TextView and a
 * PDFView, all under a FrameLayout root. inflate creates the tree from the resource and passes it
 * to bind. bind looks up the five children in order and builds the binding only if all are found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import ru.zenrara.mobile.R;

public final class ItemContactFileBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView name;
    /**
     * Typed as the library's PDFView, so the layout must declare that class for the cast in bind
     * to succeed.
     */
    public final PDFView pdfDocView;
    public final ImageView preview;
    public final ImageView remove;
    private final FrameLayout rootView;

    private ItemContactFileBinding(FrameLayout rootView, ImageView icon, TextView name, PDFView pdfDocView, ImageView preview, ImageView remove) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.pdfDocView = pdfDocView;
        this.preview = preview;
        this.remove = remove;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemContactFileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemContactFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used only for layout params during inflation. It must be non-null if
        // attachToParent is true, since addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.item_contact_file, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemContactFileBinding bind(View view) {
        // Lookup order is icon, name, pdfDocView, preview, remove. If several are missing, the
        // exception names the earliest in that order; for example, it names icon when icon and
        // remove are both absent.
        ImageView iconImageView = (ImageView) view.findViewById(R.id.icon);
        if (iconImageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.name);
            if (textView != null) {
                PDFView pdfView = (PDFView) view.findViewById(R.id.pdfDocView);
                if (pdfView != null) {
                    ImageView previewImageView = (ImageView) view.findViewById(R.id.preview);
                    if (previewImageView != null) {
                        ImageView removeImageView = (ImageView) view.findViewById(R.id.remove);
                        if (removeImageView != null) {
                            // The three ImageView arguments are told apart only by position: icon,
                            // then preview, then remove.
                            return new ItemContactFileBinding((FrameLayout) view, iconImageView, textView, pdfView, previewImageView, removeImageView);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.remove)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.preview)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pdfDocView)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
    }
}
