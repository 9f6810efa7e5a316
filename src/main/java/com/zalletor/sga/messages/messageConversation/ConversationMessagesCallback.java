/*
 * Serves two callbacks for ConversationFragment, chosen by kind at construction. Kind 0 reacts to
 * a repository result: on Success it refreshes the badge count and clears progress, and on Failure
 * it sets progress. Any other kind takes stored Message rows and converts each to a
 * SchoolConversationMessage in the same order. That list becomes the fragment's
 * conversationMessages, is redrawn, and is followed by a request for the latest message detail.
 */
package com.zalletor.sga.messages.messageConversation;

import S5.x_2;

import T5.n_2;

import com.zalletor.sga.Failure;
import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Success;
import com.zalletor.sga.messages.messageConversation.models.SchoolConversationMessage;
import com.zalletor.sga.room.messaging.Message;

import g6.j;
import g6.k;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConversationMessagesCallback extends k implements f6.c_2 {
    // 0 handles a repository result, anything else a list of stored messages
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationMessagesCallback(ConversationFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        ConversationFragment conversation;
        Collection current;
        List messages;
        ArrayList mapped;
        if (kind == 0) {
            IRepositoryResult deleteResult = (IRepositoryResult) result;
            conversation = this.fragment;
            if (deleteResult instanceof Success) {
                conversation.updateBadgeCount();
                conversation.showProgress$app_liveRelease(false);
            } else if (deleteResult instanceof Failure) {
                conversation.showProgress$app_liveRelease(true);
            }
        } else {
            messages = (List) result;
            j.c(messages);
            Iterable storedEntries = (Iterable) messages;
            mapped = new ArrayList(n_2.U(storedEntries, 10));
            for (Message storedMessage : (Iterable<Message>) storedEntries) {
                // All seven fields are copied, including failed and failedMessageIdentifier, so
                // FailedMessageReceiver can still find failed entries in the replaced list.
                mapped.add(new SchoolConversationMessage(storedMessage.getMessageId(), storedMessage.getMessageDirection(),
                    storedMessage.getMessageSentDateTime(), storedMessage.getMessageText(), storedMessage.getSchoolId(),
                    storedMessage.getFailed(), storedMessage.getFailedMessageIdentifier()));
            }
            conversation = this.fragment;
            // The mapped list replaces the fragment's list outright instead of being merged into
            // it.
            conversation.conversationMessages = mapped;
            conversation.fillData$app_liveRelease();
            current = (Collection) conversation.conversationMessages;
            // Progress stays on when the stored list has zero rows and goes off once it has any.
            conversation.showProgress$app_liveRelease(current == null || current.isEmpty());
            // Called only after the new list is installed and drawn.
            conversation.getLatestMessageDetail();
        }
        return x_2.a;
    }
}
