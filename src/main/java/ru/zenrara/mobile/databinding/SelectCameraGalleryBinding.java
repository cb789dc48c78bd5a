/*
 * Binds the select_camera_gallery layout, a LinearLayout holding three LinearLayout children:
 * file_selected, select_camera and select_gallery. inflate builds the tree and passes the root to
 * bind, which resolves the three in that order and returns an immutable holder. Binding fails with
 * a NullPointerException naming the first absent ID, so every one of the three must exist in the
 * layout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SelectCameraGalleryBinding implements ViewBinding {
    public final LinearLayout fileSelected;
    public final LinearLayout selectCamera;
    public final LinearLayout selectGallery;
    private final LinearLayout rootView;

    private SelectCameraGalleryBinding(LinearLayout rootView, LinearLayout fileSelected, LinearLayout selectCamera, LinearLayout selectGallery) {
        this.rootView = rootView;
        this.fileSelected = fileSelected;
        this.selectCamera = selectCamera;
        this.selectGallery = selectGallery;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SelectCameraGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent may not be null. Inflating with false and adding by hand
     * keeps the returned view as the layout root.
     */
    public static SelectCameraGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.select_camera_gallery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The three lookups are nested so id ends as the ID that failed; with select_camera missing,
     * select_gallery is never searched and the message names select_camera.
     */
    public static SelectCameraGalleryBinding bind(View rootView) {
        int id = R.id.file_selected;
        LinearLayout fileSelected = (LinearLayout) rootView.findViewById(R.id.file_selected);
        if (fileSelected != null) {
            int selectCameraId = R.id.select_camera;
            LinearLayout selectCamera = (LinearLayout) rootView.findViewById(R.id.select_camera);
            if (selectCamera != null) {
                int selectGalleryId = R.id.select_gallery;
                LinearLayout selectGallery = (LinearLayout) rootView.findViewById(R.id.select_gallery);
                if (selectGallery != null) {
                    // All four views, the root included, are cast to LinearLayout; a different
                    // view class under any of these IDs throws ClassCastException.
                    return new SelectCameraGalleryBinding((LinearLayout) rootView, fileSelected, selectCamera, selectGallery);
                }
                id = selectGalleryId;
            } else {
                id = selectCameraId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
