/*
 * Binds the item_complex layout: ten children, including a scroll view, an image, several
 * TextViews, two LinearLayout containers and a nested metro widget exposed as its own
 * ItemMetroBinding. inflate builds the tree from the resource and defers to bind. bind walks the
 * required ids in a fixed order, recording in a local the id about to be checked, and on the first
 * missing view falls through to one exception that names that id. The root ConstraintLayout is
 * stored twice, as rootView and as backgroundConstraintLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ItemComplexBinding implements ViewBinding {
    public final LinearLayout animationContainerLinearLayout;
    public final ScrollView animationScrollView;
    /**
     * Holds the same object as rootView, since bind passes the root for both; a change made
     * through either field shows in the other.
     */
    public final ConstraintLayout backgroundConstraintLayout;
    public final RoundedImageView complexImageView;
    public final TextView liveTextView;
    /**
     * Unlike the other fields, this is a nested binding, giving typed access to the views inside
     * the included metro widget.
     */
    public final ItemMetroBinding metroWidgetInclude;
    public final TextView nameOfGkOrDescriptionTextView;
    public final LinearLayout newBuildingsContainerLinearLayout;
    public final TextView priceTextView;
    public final TextView smallNameGkTextView;
    public final TextView stickerNameTextView;
    private final ConstraintLayout rootView;

    private ItemComplexBinding(ConstraintLayout rootView, LinearLayout animationContainerLinearLayout, ScrollView animationScrollView, ConstraintLayout backgroundConstraintLayout, RoundedImageView complexImageView, TextView liveTextView, ItemMetroBinding metroWidgetInclude, TextView nameOfGkOrDescriptionTextView, LinearLayout newBuildingsContainerLinearLayout, TextView priceTextView, TextView smallNameGkTextView, TextView stickerNameTextView) {
        this.rootView = rootView;
        this.animationContainerLinearLayout = animationContainerLinearLayout;
        this.animationScrollView = animationScrollView;
        this.backgroundConstraintLayout = backgroundConstraintLayout;
        this.complexImageView = complexImageView;
        this.liveTextView = liveTextView;
        this.metroWidgetInclude = metroWidgetInclude;
        this.nameOfGkOrDescriptionTextView = nameOfGkOrDescriptionTextView;
        this.newBuildingsContainerLinearLayout = newBuildingsContainerLinearLayout;
        this.priceTextView = priceTextView;
        this.smallNameGkTextView = smallNameGkTextView;
        this.stickerNameTextView = stickerNameTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemComplexBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemComplexBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false here; the addView below handles attachment, so bind receives the
        // inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_complex, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemComplexBinding bind(View view) {
        // i always holds the id of the lookup about to run, so the shared throw at the end reports
        // the right view. For example, if priceTextView is missing, i was set to
        // R.id.priceTextView just before, and the message names it.
        int i = R.id.animationContainerLinearLayout;
        LinearLayout animationContainerLinearLayout = (LinearLayout) view.findViewById(R.id.animationContainerLinearLayout);
        if (animationContainerLinearLayout != null) {
            i = R.id.animationScrollView;
            ScrollView animationScrollView = (ScrollView) view.findViewById(R.id.animationScrollView);
            if (animationScrollView != null) {
                // The root layout doubles as the background layout
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // No id is looked up between animationScrollView and complexImageView, because the
                // background view is the root itself, cast without a null check.
                i = R.id.complexImageView;
                RoundedImageView complexImageView = (RoundedImageView) view.findViewById(R.id.complexImageView);
                if (complexImageView != null) {
                    i = R.id.liveTextView;
                    TextView liveTextView = (TextView) view.findViewById(R.id.liveTextView);
                    if (liveTextView != null) {
                        i = R.id.metroWidgetInclude;
                        // The include is looked up as a plain View and only then wrapped, since
                        // its typed fields come from ItemMetroBinding.bind rather than from a
                        // cast.
                        View metroWidgetView = view.findViewById(R.id.metroWidgetInclude);
                        if (metroWidgetView != null) {
                            ItemMetroBinding metroWidgetBinding = ItemMetroBinding.bind(metroWidgetView);
                            i = R.id.nameOfGkOrDescriptionTextView;
                            TextView nameOfGkOrDescriptionTextView = (TextView) view.findViewById(R.id.nameOfGkOrDescriptionTextView);
                            if (nameOfGkOrDescriptionTextView != null) {
                                i = R.id.newBuildingsContainerLinearLayout;
                                LinearLayout newBuildingsContainerLinearLayout = (LinearLayout) view.findViewById(R.id.newBuildingsContainerLinearLayout);
                                if (newBuildingsContainerLinearLayout != null) {
                                    i = R.id.priceTextView;
                                    TextView priceTextView = (TextView) view.findViewById(R.id.priceTextView);
                                    if (priceTextView != null) {
                                        i = R.id.smallNameGkTextView;
                                        TextView smallNameGkTextView = (TextView) view.findViewById(R.id.smallNameGkTextView);
                                        if (smallNameGkTextView != null) {
                                            i = R.id.stickerNameTextView;
                                            TextView stickerNameTextView = (TextView) view.findViewById(R.id.stickerNameTextView);
                                            if (stickerNameTextView != null) {
                                                // The constraintLayout local appears twice, first as
                                                // rootView and then as backgroundConstraintLayout;
                                                // the other arguments follow the constructor's
                                                // parameter order.
                                                return new ItemComplexBinding(constraintLayout, animationContainerLinearLayout, animationScrollView, constraintLayout, complexImageView, liveTextView, metroWidgetBinding, nameOfGkOrDescriptionTextView, newBuildingsContainerLinearLayout, priceTextView, smallNameGkTextView, stickerNameTextView);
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
        // Every failed null check in the nesting falls through to here, so this one throw covers
        // all ten lookups. The resource name comes from the i set just before the failing check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
