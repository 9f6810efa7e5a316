/*
 * Handles the outcome of a conversation fetch for ConversationFragment. A Success is unwrapped to
 * a SchoolConversation, while a Failure only switches the fragment's progress state on. On a
 * Successful result the fetched messages go to addMessagesToDatabase, leaving out any the fragment
 * already holds. A badge-update Intent then goes out and fillData redraws the list. Other result
 * codes go to handleReturnCode as their int value, and conversationMessages is only read here,
 * never replaced.
 */
package com.zalletor.sga.messages.messageConversation;

import S5.x_2;

import android.content.Intent;

import com.zalletor.sga.Failure;
import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Success;
import com.zalletor.sga.messages.messageConversation.models.AppMessagingResultEnum;
import com.zalletor.sga.messages.messageConversation.models.SchoolConversation;
import com.zalletor.sga.messages.messageConversation.models.SchoolConversationMessage;
import com.zalletor.sga.tabnavigation.MainActivity;

import g6.j;
import g6.k;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConversationFetchCallback extends k implements f6.c_2 {
    public final ConversationFragment fragment;

    public ConversationFetchCallback(ConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        List<SchoolConversationMessage> latest;
        IRepositoryResult response;
        List<SchoolConversationMessage> messages;
        List<SchoolConversationMessage> appended;
        IRepositoryResult fetchResult = (IRepositoryResult) result;
        // True exactly when the result is a Success; both outer branches key off it.
        boolean empty = fetchResult instanceof Success;
        ConversationFragment conversation = this.fragment;
        if (empty) {
            latest = conversation.conversationMessages;
            // The empty state is shown only when the local list and the fetched list are both
            // non-null and empty. A null local list, or messages on either side, falls through to
            // the result check. Example: local [] with fetched [] shows the empty state, and local
            // [] with fetched [A] stores A.
            if (latest == null || !latest.isEmpty()
                    || (messages = ((SchoolConversation) ((Success) fetchResult).getValue()).getConversations()) == null
                    || !messages.isEmpty()) {
                response = fetchResult;
                if (((SchoolConversation) ((Success) response).getValue()).getResult()
                        == AppMessagingResultEnum.Successful) {
                    conversation.showProgress$app_liveRelease(false);
                    Collection existingCollection = (Collection) conversation.conversationMessages;
                    // With nothing held locally, the whole fetched list is stored in one call.
                    if (existingCollection == null || existingCollection.isEmpty()) {
                        List incomingMessages = ((SchoolConversation) ((Success) response).getValue()).getConversations();
                        j.c(incomingMessages);
                        conversation.addMessagesToDatabase(incomingMessages);
                    } else {
                        // only store messages not already shown
                        appended = new ArrayList();
                        latest = ((SchoolConversation) ((Success) response).getValue()).getConversations();
                        j.c(latest);
                        // conversationMessages is re-read on each pass and membership uses
                        // List.contains, so with local [A, B] and fetched [B, C] only C is stored.
                        for (SchoolConversationMessage message : latest) {
                            messages = conversation.conversationMessages;
                            j.c(messages);
                            if (!messages.contains(message)) {
                                appended.add(message);
                            }
                        }
                        // When every fetched message is already present, the database call is
                        // skipped.
                        if (!appended.isEmpty()) {
                            conversation.addMessagesToDatabase(appended);
                        }
                    }
                    // Runs after either store path, before fillData redraws from the fragment's
                    // state.
                    W1.c_2.a(conversation.requireContext()).c(new Intent(MainActivity.Companion.getUPDATE_BADGE()));
                    conversation.fillData$app_liveRelease();
                } else {
                    // Non-successful codes skip storing and the badge Intent, and the fragment
                    // receives the enum's number, for example 2 for AccountLocked.
                    conversation.handleReturnCode$app_liveRelease(((SchoolConversation) ((Success) response).getValue()).getResult().getValue());
                }
            } else {
                conversation.showEmptyState();
            }
        } else if (fetchResult instanceof Failure) {
            // A failed fetch turns the progress state on rather than off.
            conversation.showProgress$app_liveRelease(true);
        }
        return x_2.a;
    }
}
