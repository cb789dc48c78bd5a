/*
 * Binds the select_chat_image layout, a RelativeLayout holding a back LinearLayout, a chat_image
 * ImageViewTouch from the imagezoom library, a menu_image_chat RoundKornerRelativeLayout and a
 * more_menu LinearLayout. inflate builds the tree and passes the root to bind, which resolves the
 * four children in that order and returns an immutable holder. The first absent child stops
 * binding with a NullPointerException naming its resource. The library view types must match the
 * classes declared in the layout, because bind casts to them directly.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import ru.zenrara.mobile.R;

public final class SelectChatImageBinding implements ViewBinding {
    public final LinearLayout back;
    public final ImageViewTouch chatImage;
    public final RoundKornerRelativeLayout menuImageChat;
    public final LinearLayout moreMenu;
    private final RelativeLayout rootView;

    private SelectChatImageBinding(RelativeLayout rootView, LinearLayout back, ImageViewTouch chatImage, RoundKornerRelativeLayout menuImageChat, LinearLayout moreMenu) {
        this.rootView = rootView;
        this.back = back;
        this.chatImage = chatImage;
        this.menuImageChat = menuImageChat;
        this.moreMenu = moreMenu;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SelectChatImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater gets false so that the
     * inflated root, not parent, is returned and then added explicitly.
     */
    public static SelectChatImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.select_chat_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Order of lookup is back, chat_image, menu_image_chat, more_menu. If chat_image is absent, id
     * becomes chatImageId and the later two IDs are never searched. A view found under chat_image
     * or menu_image_chat that is not the expected library class throws ClassCastException instead
     * of the missing-view message.
     */
    public static SelectChatImageBinding bind(View rootView) {
        int id = R.id.back;
        LinearLayout back = (LinearLayout) rootView.findViewById(R.id.back);
        if (back != null) {
            int chatImageId = R.id.chat_image;
            ImageViewTouch chatImage = (ImageViewTouch) rootView.findViewById(R.id.chat_image);
            if (chatImage != null) {
                int menuImageChatId = R.id.menu_image_chat;
                RoundKornerRelativeLayout menuImageChat = (RoundKornerRelativeLayout) rootView.findViewById(R.id.menu_image_chat);
                if (menuImageChat != null) {
                    int moreMenuId = R.id.more_menu;
                    LinearLayout moreMenu = (LinearLayout) rootView.findViewById(R.id.more_menu);
                    if (moreMenu != null) {
                        return new SelectChatImageBinding((RelativeLayout) rootView, back, chatImage, menuImageChat, moreMenu);
                    }
                    id = moreMenuId;
                } else {
                    id = menuImageChatId;
                }
            } else {
                id = chatImageId;
            }
        }
        // getResourceName resolves the integer ID to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
