/*
 * Runs one deletion of a message from the local Room database as a Kotlin suspend lambda that
 * takes a CoroutineScope. A launcher calls invoke, which uses create to build a fresh instance
 * bound to the same captured message and the given continuation, then runs invokeSuspend on it.
 * invokeSuspend fetches the shared database from the repository companion, stops with an exception
 * if it is null, and hands the message to the conversation DAO.
 */
package com.zalletor.sga.messages.messageShared;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import com.zalletor.sga.room.AppDatabase;
import com.zalletor.sga.room.messaging.Message;

// Deletes the given message from the local database
public final class DeleteMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Message $message;

    public DeleteMessageCoroutine(Message message, Continuation $completion) {
        // Arity 2 matches Function2, whose two inputs are the scope and the continuation.
        super(2, $completion);
        this.$message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is ignored, so every copy made here deletes the same captured
        // message.
        return new DeleteMessageCoroutine(this.$message, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DeleteMessageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0($result);
        AppDatabase appDatabase = MessagingRepository.Companion.getAppDatabase();
        // Throws NullPointerException when the companion holds no database yet, so the DAO is
        // never called on null.
        Intrinsics.checkNotNull(appDatabase);
        // The delete runs inside this call with no suspension point, so the body always completes
        // and returns Unit.
        appDatabase.messageConversationDao().deleteMessage(this.$message);
        return Unit.INSTANCE;
    }
}
