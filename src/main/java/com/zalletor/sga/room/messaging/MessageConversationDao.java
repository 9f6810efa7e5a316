package com.zalletor.sga.room.messaging;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.D_2;

import java.util.List;

/**
 * Room data access for the message table. The two insert methods suspend and finish through the
 * continuation passed in.
 */
public interface MessageConversationDao {

    D_2 getAll();

    D_2 getFailedMessage(String identifier);

    D_2 getAllFailedMessages();

    D_2 getMessagesFromSchools(long schoolId);

    Object insertMessage(Message message, Continuation<? super Unit> continuation);

    Object insertMessages(List<Message> messages, Continuation<? super Unit> continuation);

    void deleteMessage(Message message);
}
