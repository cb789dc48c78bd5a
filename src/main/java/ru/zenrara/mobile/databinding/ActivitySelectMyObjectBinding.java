/*
 * Binds the activity_select_my_object layout to typed view references. inflate builds the view
 * tree from the layout and passes its root to bind, which looks up fifty-two child views by id
 * under that root, one after another, and passes them with the root to the private constructor;
 * getRoot returns that root afterwards. The first id that cannot be found stops the lookups and
 * ends in a NullPointerException that names the id, so any binding that is returned has every
 * field set. The root itself must be a RelativeLayout, or the final cast in bind fails.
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

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Holds fifty-two child view references plus the root, all found by bind by searching from a
 * single root view.
 */
public final class ActivitySelectMyObjectBinding implements ViewBinding {
    /**
     * Returned by getRoot; every other field lies at or below this view, since bind only searches
     * from it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow the id spelling, capitals included, so Checking and RecordHouse start
     * upper-case; underscored ids such as rent_button become camelCase fields such as rentButton.
     */
    @NonNull
    public final RelativeLayout Checking;

    @NonNull
    public final RelativeLayout Market;

    @NonNull
    public final RelativeLayout News;

    @NonNull
    public final ProgressBar ProgressLoadProgramm;

    @NonNull
    public final Button RecordHouse;

    @NonNull
    public final RelativeLayout blockinfo;

    @NonNull
    public final RelativeLayout btn3D;

    @NonNull
    public final RelativeLayout btnFloor;

    @NonNull
    public final TextView btnFloorText;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final LinearLayout colorRoom;

    @NonNull
    public final RelativeLayout documets;

    @NonNull
    public final RoundKornerRelativeLayout finishFalse;

    @NonNull
    public final RoundKornerRelativeLayout finishTrue;

    @NonNull
    public final FrameLayout headHouse;

    @NonNull
    public final ImageView imageFinish;

    @NonNull
    public final RelativeLayout info;

    @NonNull
    public final TextView korpus;

    @NonNull
    public final RelativeLayout loaderDialog;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView lockText;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout parent3D;

    @NonNull
    public final RelativeLayout parentFlat;

    @NonNull
    public final RelativeLayout parentFloor;

    @NonNull
    public final RoundKornerRelativeLayout parentWindowImg;

    @NonNull
    public final TextView parkingNumber;

    @NonNull
    public final RelativeLayout pikPoint;

    @NonNull
    public final WebView planFloorSvg;

    @NonNull
    public final ImageView planHouse2D;

    @NonNull
    public final ImageView planHouse3D;

    @NonNull
    public final ImageView planHouseFloor;

    @NonNull
    public final WebView planHouseSvg;

    @NonNull
    public final RoundKornerRelativeLayout point1;

    @NonNull
    public final RoundKornerRelativeLayout point2;

    @NonNull
    public final RoundKornerRelativeLayout point3;

    @NonNull
    public final RelativeLayout progressbar;

    @NonNull
    public final RelativeLayout progressbuilding;

    @NonNull
    public final RelativeLayout progressdealing;

    @NonNull
    public final RoundKornerRelativeLayout rentButton;

    @NonNull
    public final TextView rewrite;

    @NonNull
    public final TextView rooms;

    @NonNull
    public final RelativeLayout statusParent;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView textFinish;

    @NonNull
    public final TextView textLoader1;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final Toolbar toolbarMyObject;

    /**
     * Typed as plain View, so any widget class carrying this id is accepted.
     */
    @NonNull
    public final View view;

    @NonNull
    public final WebView windowImg;

    @NonNull
    public final TextView windowLabel;

    @NonNull
    public final LinearLayout windowView;

    /**
     * Private and reached only from bind, so every instance has all fifty-three references
     * non-null. Arguments are positional and many share a type, seventeen RelativeLayout
     * parameters besides the root and twelve TextViews, so a swapped pair compiles and silently
     * wires a field to the wrong view.
     */
    private ActivitySelectMyObjectBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout Checking, @NonNull RelativeLayout Market,
            @NonNull RelativeLayout News, @NonNull ProgressBar ProgressLoadProgramm,
            @NonNull Button RecordHouse, @NonNull RelativeLayout blockinfo,
            @NonNull RelativeLayout btn3D, @NonNull RelativeLayout btnFloor,
            @NonNull TextView btnFloorText, @NonNull TextView buttonText,
            @NonNull LinearLayout colorRoom, @NonNull RelativeLayout documets,
            @NonNull RoundKornerRelativeLayout finishFalse,
            @NonNull RoundKornerRelativeLayout finishTrue, @NonNull FrameLayout headHouse,
            @NonNull ImageView imageFinish, @NonNull RelativeLayout info, @NonNull TextView korpus,
            @NonNull RelativeLayout loaderDialog, @NonNull ImageView lockIcon,
            @NonNull TextView lockText, @NonNull TextView name, @NonNull RelativeLayout parent3D,
            @NonNull RelativeLayout parentFlat, @NonNull RelativeLayout parentFloor,
            @NonNull RoundKornerRelativeLayout parentWindowImg, @NonNull TextView parkingNumber,
            @NonNull RelativeLayout pikPoint, @NonNull WebView planFloorSvg,
            @NonNull ImageView planHouse2D, @NonNull ImageView planHouse3D,
            @NonNull ImageView planHouseFloor, @NonNull WebView planHouseSvg,
            @NonNull RoundKornerRelativeLayout point1, @NonNull RoundKornerRelativeLayout point2,
            @NonNull RoundKornerRelativeLayout point3, @NonNull RelativeLayout progressbar,
            @NonNull RelativeLayout progressbuilding, @NonNull RelativeLayout progressdealing,
            @NonNull RoundKornerRelativeLayout rentButton, @NonNull TextView rewrite,
            @NonNull TextView rooms, @NonNull RelativeLayout statusParent, @NonNull ScrollView sv,
            @NonNull TextView textFinish, @NonNull TextView textLoader1,
            @NonNull TextView textMessage, @NonNull Toolbar toolbarMyObject, @NonNull View view,
            @NonNull WebView windowImg, @NonNull TextView windowLabel,
            @NonNull LinearLayout windowView) {
        // Assignment order mirrors the parameter list; keep both in step with the argument list
        // built in bind.
        this.rootView = rootView;
        this.Checking = Checking;
        this.Market = Market;
        this.News = News;
        this.ProgressLoadProgramm = ProgressLoadProgramm;
        this.RecordHouse = RecordHouse;
        this.blockinfo = blockinfo;
        this.btn3D = btn3D;
        this.btnFloor = btnFloor;
        this.btnFloorText = btnFloorText;
        this.buttonText = buttonText;
        this.colorRoom = colorRoom;
        this.documets = documets;
        this.finishFalse = finishFalse;
        this.finishTrue = finishTrue;
        this.headHouse = headHouse;
        this.imageFinish = imageFinish;
        this.info = info;
        this.korpus = korpus;
        this.loaderDialog = loaderDialog;
        this.lockIcon = lockIcon;
        this.lockText = lockText;
        this.name = name;
        this.parent3D = parent3D;
        this.parentFlat = parentFlat;
        this.parentFloor = parentFloor;
        this.parentWindowImg = parentWindowImg;
        this.parkingNumber = parkingNumber;
        this.pikPoint = pikPoint;
        this.planFloorSvg = planFloorSvg;
        this.planHouse2D = planHouse2D;
        this.planHouse3D = planHouse3D;
        this.planHouseFloor = planHouseFloor;
        this.planHouseSvg = planHouseSvg;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.progressbar = progressbar;
        this.progressbuilding = progressbuilding;
        this.progressdealing = progressdealing;
        this.rentButton = rentButton;
        this.rewrite = rewrite;
        this.rooms = rooms;
        this.statusParent = statusParent;
        this.sv = sv;
        this.textFinish = textFinish;
        this.textLoader1 = textLoader1;
        this.textMessage = textMessage;
        this.toolbarMyObject = toolbarMyObject;
        this.view = view;
        this.windowImg = windowImg;
        this.windowLabel = windowLabel;
        this.windowView = windowView;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMyObjectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the root's layout_
        // attributes against, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMyObjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent, which
        // bind needs, while a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_select_my_object, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root stays added to parent when attachToParent was true, since
        // addView has already run.
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMyObjectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labelled block: a failed lookup breaks straight to the throw below with id left on the
        // failing id; normal flow never leaves the block except through its closing return.
        missingId: {
            // Lookups run in ASCII order of field names, which puts the five capitalised ones
            // first, so when several views are absent only the first in this order is reported;
            // with Market and windowView both missing, the message names Market.
            id = R.id.Checking;
            // Each lookup assigns findViewById's generic result to the declared type; a view of
            // another class under this id throws ClassCastException at the assignment, not the
            // missing-id exception.
            RelativeLayout Checking = rootView.findViewById(id);
            if (Checking == null) {
                break missingId;
            }

            id = R.id.Market;
            RelativeLayout Market = rootView.findViewById(id);
            if (Market == null) {
                break missingId;
            }

            id = R.id.News;
            RelativeLayout News = rootView.findViewById(id);
            if (News == null) {
                break missingId;
            }

            id = R.id.ProgressLoadProgramm;
            ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
            if (ProgressLoadProgramm == null) {
                break missingId;
            }

            id = R.id.RecordHouse;
            Button RecordHouse = rootView.findViewById(id);
            if (RecordHouse == null) {
                break missingId;
            }

            id = R.id.blockinfo;
            RelativeLayout blockinfo = rootView.findViewById(id);
            if (blockinfo == null) {
                break missingId;
            }

            id = R.id.btn3D;
            RelativeLayout btn3D = rootView.findViewById(id);
            if (btn3D == null) {
                break missingId;
            }

            id = R.id.btnFloor;
            RelativeLayout btnFloor = rootView.findViewById(id);
            if (btnFloor == null) {
                break missingId;
            }

            id = R.id.btnFloorText;
            TextView btnFloorText = rootView.findViewById(id);
            if (btnFloorText == null) {
                break missingId;
            }

            // Field buttonText is bound from id button_text; when tracing a field back to the
            // layout XML, search for the underscored id.
            id = R.id.button_text;
            TextView buttonText = rootView.findViewById(id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.colorRoom;
            LinearLayout colorRoom = rootView.findViewById(id);
            if (colorRoom == null) {
                break missingId;
            }

            id = R.id.documets;
            RelativeLayout documets = rootView.findViewById(id);
            if (documets == null) {
                break missingId;
            }

            id = R.id.finishFalse;
            RoundKornerRelativeLayout finishFalse = rootView.findViewById(id);
            if (finishFalse == null) {
                break missingId;
            }

            id = R.id.finishTrue;
            RoundKornerRelativeLayout finishTrue = rootView.findViewById(id);
            if (finishTrue == null) {
                break missingId;
            }

            id = R.id.headHouse;
            FrameLayout headHouse = rootView.findViewById(id);
            if (headHouse == null) {
                break missingId;
            }

            id = R.id.imageFinish;
            ImageView imageFinish = rootView.findViewById(id);
            if (imageFinish == null) {
                break missingId;
            }

            id = R.id.info;
            RelativeLayout info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.korpus;
            TextView korpus = rootView.findViewById(id);
            if (korpus == null) {
                break missingId;
            }

            // The ids loaderDialog, point1, point2, point3 and textLoader1 are also looked up by
            // ActivitySelectDateTimeBinding; an R.id name is one int across layouts, and this
            // search stays inside this rootView, so the two bindings do not clash.
            id = R.id.loaderDialog;
            RelativeLayout loaderDialog = rootView.findViewById(id);
            if (loaderDialog == null) {
                break missingId;
            }

            id = R.id.lockIcon;
            ImageView lockIcon = rootView.findViewById(id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.lockText;
            TextView lockText = rootView.findViewById(id);
            if (lockText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.parent3D;
            RelativeLayout parent3D = rootView.findViewById(id);
            if (parent3D == null) {
                break missingId;
            }

            id = R.id.parentFlat;
            RelativeLayout parentFlat = rootView.findViewById(id);
            if (parentFlat == null) {
                break missingId;
            }

            id = R.id.parentFloor;
            RelativeLayout parentFloor = rootView.findViewById(id);
            if (parentFloor == null) {
                break missingId;
            }

            id = R.id.parentWindowImg;
            RoundKornerRelativeLayout parentWindowImg = rootView.findViewById(id);
            if (parentWindowImg == null) {
                break missingId;
            }

            id = R.id.parking_number;
            TextView parkingNumber = rootView.findViewById(id);
            if (parkingNumber == null) {
                break missingId;
            }

            id = R.id.pik_point;
            RelativeLayout pikPoint = rootView.findViewById(id);
            if (pikPoint == null) {
                break missingId;
            }

            // planFloorSvg, planHouseSvg and windowImg are the three WebViews here; bind only
            // looks them up and applies no settings to them.
            id = R.id.planFloorSvg;
            WebView planFloorSvg = rootView.findViewById(id);
            if (planFloorSvg == null) {
                break missingId;
            }

            id = R.id.planHouse2D;
            ImageView planHouse2D = rootView.findViewById(id);
            if (planHouse2D == null) {
                break missingId;
            }

            id = R.id.planHouse3D;
            ImageView planHouse3D = rootView.findViewById(id);
            if (planHouse3D == null) {
                break missingId;
            }

            id = R.id.planHouseFloor;
            ImageView planHouseFloor = rootView.findViewById(id);
            if (planHouseFloor == null) {
                break missingId;
            }

            id = R.id.planHouseSvg;
            WebView planHouseSvg = rootView.findViewById(id);
            if (planHouseSvg == null) {
                break missingId;
            }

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

            id = R.id.progressbar;
            RelativeLayout progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.progressbuilding;
            RelativeLayout progressbuilding = rootView.findViewById(id);
            if (progressbuilding == null) {
                break missingId;
            }

            id = R.id.progressdealing;
            RelativeLayout progressdealing = rootView.findViewById(id);
            if (progressdealing == null) {
                break missingId;
            }

            id = R.id.rent_button;
            RoundKornerRelativeLayout rentButton = rootView.findViewById(id);
            if (rentButton == null) {
                break missingId;
            }

            id = R.id.rewrite;
            TextView rewrite = rootView.findViewById(id);
            if (rewrite == null) {
                break missingId;
            }

            id = R.id.rooms;
            TextView rooms = rootView.findViewById(id);
            if (rooms == null) {
                break missingId;
            }

            // status_parent maps to statusParent; if this id appeared twice in the tree,
            // findViewById would return the first match it reaches and the other would go unbound.
            id = R.id.status_parent;
            RelativeLayout statusParent = rootView.findViewById(id);
            if (statusParent == null) {
                break missingId;
            }

            id = R.id.sv;
            ScrollView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.textFinish;
            TextView textFinish = rootView.findViewById(id);
            if (textFinish == null) {
                break missingId;
            }

            id = R.id.textLoader1;
            TextView textLoader1 = rootView.findViewById(id);
            if (textLoader1 == null) {
                break missingId;
            }

            id = R.id.textMessage;
            TextView textMessage = rootView.findViewById(id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.toolbarMyObject;
            Toolbar toolbarMyObject = rootView.findViewById(id);
            if (toolbarMyObject == null) {
                break missingId;
            }

            // The only lookup stored as plain View, so only the id's presence is checked and no
            // cast can fail here.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.windowImg;
            WebView windowImg = rootView.findViewById(id);
            if (windowImg == null) {
                break missingId;
            }

            id = R.id.windowLabel;
            TextView windowLabel = rootView.findViewById(id);
            if (windowLabel == null) {
                break missingId;
            }

            // Last check; passing it means all fifty-two children were found, leaving only the
            // root cast below able to fail.
            id = R.id.windowView;
            LinearLayout windowView = rootView.findViewById(id);
            if (windowView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout, even after
            // every lookup has succeeded. Arguments must match the constructor's parameter order
            // one for one.
            return new ActivitySelectMyObjectBinding((RelativeLayout) rootView, Checking, Market,
                    News, ProgressLoadProgramm, RecordHouse, blockinfo, btn3D, btnFloor,
                    btnFloorText, buttonText, colorRoom, documets, finishFalse, finishTrue,
                    headHouse, imageFinish, info, korpus, loaderDialog, lockIcon, lockText, name,
                    parent3D, parentFlat, parentFloor, parentWindowImg, parkingNumber, pikPoint,
                    planFloorSvg, planHouse2D, planHouse3D, planHouseFloor, planHouseSvg, point1,
                    point2, point3, progressbar, progressbuilding, progressdealing, rentButton,
                    rewrite, rooms, statusParent, sv, textFinish, textLoader1, textMessage,
                    toolbarMyObject, view, windowImg, windowLabel, windowView);
        }
        // Gives the full "package:type/name" form, for example "ru.zenrara.mobile:id/rent_button". The
        // message therefore shows the XML id, which can differ from the camelCase field name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order appears; later absent ids surface only once
        // the earlier ones are present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
