/*
 * A click listener that keeps a chat object, three lists and an int given at construction, and on
 * each click hands them and the clicked view to a second handler method on that chat object.
 */
package ru.zenrara.mobile.chat;

import android.view.View;

import java.util.ArrayList;

public final /* synthetic */ class _$$Lambda$ChatActivity$OtherMessagesChat$rlhQ_E190HplpZ4iwZZG3e_LRek implements View.OnClickListener {
    public final /* synthetic */ ChatActivity.OtherMessagesChat f$0;
    public final /* synthetic */ ArrayList f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ ArrayList f$3;
    public final /* synthetic */ ArrayList f$4;

    public /* synthetic */ _$$Lambda$ChatActivity$OtherMessagesChat$rlhQ_E190HplpZ4iwZZG3e_LRek(ChatActivity.OtherMessagesChat otherMessagesChat, ArrayList arrayList, int i, ArrayList arrayList2, ArrayList arrayList3) {
        this.f$0 = otherMessagesChat;
        this.f$1 = arrayList;
        this.f$2 = i;
        this.f$3 = arrayList2;
        this.f$4 = arrayList3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatActivity.OtherMessagesChat otherMessagesChat = this.f$0;
        // Arguments go in stored order, f$1, f$2, f$3, f$4, then the view, so this call must
        // follow any change to that handler's parameter order.
        otherMessagesChat._lambda$sms_file_url_1$7$ChatActivity$OtherMessagesChat(this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
