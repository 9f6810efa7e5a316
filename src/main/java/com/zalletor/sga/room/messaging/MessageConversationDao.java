/*
 * Declares the message-table operations: four queries returned as LiveData lists, two inserts that
 * take a Kotlin continuation the way suspend functions do, and a blocking delete of one message.
 */
package com.zalletor.sga.room.messaging;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MessageConversationDao {

    LiveData<List<Message>> getAll();

    LiveData<List<Message>> getFailedMessage(String identifier);

    LiveData<List<Message>> getAllFailedMessages();

    LiveData<List<Message>> getMessagesFromSchools(long schoolId);

    Object insertMessage(Message message, Continuation<? super Unit> continuation);

    Object insertMessages(List<Message> messages, Continuation<? super Unit> continuation);

    void deleteMessage(Message message);
}
