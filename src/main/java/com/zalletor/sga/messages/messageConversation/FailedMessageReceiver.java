/*
 * Reacts to a failed-send broadcast for ConversationFragment by resending the message it names.
 * The FAILED_ID extra is stored in mLastUniqueMessageId, and the fragment's list is searched for
 * the matching failed entry. That entry's text is copied into mMessage and the entry is removed
 * through removeDeletedMessage. sendMessageAsync, which takes no arguments, is called last, after
 * both fields are set.
 */
package com.zalletor.sga.messages.messageConversation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.zalletor.sga.messages.messageConversation.models.SchoolConversationMessage;

import g6.j;

import java.util.Iterator;
import java.util.List;

public final class FailedMessageReceiver extends BroadcastReceiver {
    public final ConversationFragment fragment;

    public FailedMessageReceiver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        List targetList;
        Object match;
        SchoolConversationMessage message;
        j.f("context", context);
        j.f("intent", intent);
        BaseBundle extras = intent.getExtras();
        j.c(extras);
        String failedId = extras.getString("FAILED_ID");
        ConversationFragment fragment = this.fragment;
        // Stored before the search, because the loop compares against this field rather than the
        // local value.
        fragment.mLastUniqueMessageId = failedId;
        targetList = fragment.conversationMessages;
        if (targetList != null) {
            // first failed message carrying the broadcast identifier
            Iterator iterator = targetList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // Reaching the end without a hit leaves match null, the same result as a null
                    // list.
                    match = null;
                    break;
                }
                match = iterator.next();
                SchoolConversationMessage candidate = (SchoolConversationMessage) match;
                if (j.a(candidate.getFailedMessageIdentifier(), fragment.mLastUniqueMessageId)
                        && j.a(candidate.getFailed(), Boolean.TRUE)) {
                    break;
                }
            }
            message = (SchoolConversationMessage) match;
        } else {
            message = null;
        }
        j.c(message);
        fragment.mMessage = message.getMessageText();
        fragment.removeDeletedMessage$app_liveRelease(message);
        fragment.sendMessageAsync$app_liveRelease();
    }
}
