/*
 * Shares messaging state between screens by wrapping a MessagingRepository for summary,
 * conversation and mark-as-read requests, and the repository's static companion for local message
 * storage. Requests return LiveData of IRepositoryResult, and when a Success is already present on
 * return its payload is also cached in private MutableLiveData, with summaries exposed read-only
 * through getSchoolMessageSummary. Database helpers convert each SchoolConversationMessage into a
 * Room Message entity field by field before handing it to the companion. Those helpers take a
 * Context on every call instead of keeping one.
 */
package com.zalletor.sga.messages.messageShared;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Success;
import com.zalletor.sga.messages.messageConversation.models.LatestConversationMessageInfo;
import com.zalletor.sga.messages.messageConversation.models.SchoolConversation;
import com.zalletor.sga.messages.messageConversation.models.SchoolConversationMessage;
import com.zalletor.sga.room.messaging.Message;

import java.util.ArrayList;
import java.util.List;

public final class MessagingSharedViewModel extends ViewModel {
    private final MessagingRepository repository;

    // Constructor with dependency injection
    public MessagingSharedViewModel(MessagingRepository repository) {
        this.repository = repository;
    }

    // Message Summary
    private final MutableLiveData<List<SchoolMessageSummary>> _schoolMessageSummaries = new MutableLiveData<>(new ArrayList<>());
    /**
     * Read-only view of the same object, so observers see every setMessageSummary update but
     * cannot write to it; it starts as an empty list, not null.
     */
    private final LiveData<List<SchoolMessageSummary>> schoolMessageSummary = _schoolMessageSummaries;

    public LiveData<List<SchoolMessageSummary>> getSchoolMessageSummary() {
        return schoolMessageSummary;
    }

    private void setMessageSummary(List<SchoolMessageSummary> summaries) {
        // LiveData.setValue must run on the main thread, so getLatestSchoolMessageSummary must be
        // called from it too.
        _schoolMessageSummaries.setValue(summaries);
    }

    public LiveData markMessagesAsRead(long schoolId) {
        return repository.markMessagesAsRead(schoolId);
    }

    public LiveData<IRepositoryResult<List<SchoolMessageSummary>>> getLatestSchoolMessageSummary() {
        // The raw cast skips generic checks, so a payload of another type fails only when it is
        // later read as a list.
        LiveData<IRepositoryResult<List<SchoolMessageSummary>>> result = (LiveData) repository.getMessageSummary();

        // Only a value already present when the repository returns is copied into the summary; a
        // value that arrives later reaches observers of the returned LiveData but leaves
        // schoolMessageSummary unchanged.
        if (result.getValue() instanceof Success) {
            Success<List<SchoolMessageSummary>> successResult = (Success<List<SchoolMessageSummary>>) result.getValue();
            setMessageSummary(successResult.getValue());
        }

        return result;
    }

    // School Conversation
    private final MutableLiveData _conversationMessages = new MutableLiveData();

    private void setConversation(SchoolConversation conversationMessages) {
        // Same main-thread rule as setMessageSummary applies here.
        _conversationMessages.setValue(conversationMessages);
    }

    public LiveData<IRepositoryResult<SchoolConversation>> getLatestConversation(long schoolId, long userId, long lastMessageId) {
        // The three ids are packed in the order school, user, last message and sent as the request
        // body.
        LatestConversationMessageInfo lastMessageInfo = new LatestConversationMessageInfo(schoolId, userId, lastMessageId);
        LiveData<IRepositoryResult<SchoolConversation>> result = (LiveData) repository.getConversation(lastMessageInfo);

        // As with summaries, only a Success already set at return time is cached; an error result
        // or a later value is not.
        if (result.getValue() instanceof Success) {
            Success<SchoolConversation> successResult = (Success<SchoolConversation>) result.getValue();
            setConversation(successResult.getValue());
        }

        return result;
    }

    // Messages functions for communicating with the database
    public void addMessageToDB(Context context, SchoolConversationMessage message) {
        // Copies all seven fields in the constructor's order, the failed flag and its identifier
        // included, so the stored row keeps the failure state.
        Message messageDB = new Message(
                message.getMessageId(),
                message.getMessageDirection(),
                message.getMessageSentDateTime(),
                message.getMessageText(),
                message.getSchoolId(),
                message.getFailed(),
                message.getFailedMessageIdentifier()
        );
        MessagingRepository.Companion.addMessageToDB(context, messageDB);
    }

    public void addMessagesToDB(Context context, List<SchoolConversationMessage> messages) {
        // An empty input gives an empty list, and the batch call below is still made with it.
        List<Message> messageList = new ArrayList<>();
        for (SchoolConversationMessage message : messages) {
            Message messageDB = new Message(
                    message.getMessageId(),
                    message.getMessageDirection(),
                    message.getMessageSentDateTime(),
                    message.getMessageText(),
                    message.getSchoolId(),
                    message.getFailed(),
                    message.getFailedMessageIdentifier()
            );
            messageList.add(messageDB);
        }
        // One batch call for the whole list rather than one call per message.
        MessagingRepository.Companion.addMessagesToDB(context, messageList);
    }

    public LiveData<List<Message>> getMessagesFromDB(Context context, long schoolId) {
        // Returns the companion's LiveData as is, so updates flow straight from the database to
        // the caller.
        return MessagingRepository.Companion.getMessagesForSchool(context, schoolId);
    }

    public LiveData<List<Message>> getAllFailedMessages(Context context) {
        return MessagingRepository.Companion.getAllFailedMessages(context);
    }

    public void deleteMessage(Context context, SchoolConversationMessage message) {
        // Rebuilds the full entity from the UI message, because the companion takes a Message, not
        // an id.
        Message messageDB = new Message(
                message.getMessageId(),
                message.getMessageDirection(),
                message.getMessageSentDateTime(),
                message.getMessageText(),
                message.getSchoolId(),
                message.getFailed(),
                message.getFailedMessageIdentifier()
        );
        // Goes through the failed-message delete path of the companion.
        MessagingRepository.Companion.deleteFailedMessage(context, messageDB);
    }

    public LiveData<List<Message>> getFailedMessageFromDB(Context context, String failedMessageIdentifier) {
        // Lookup is by the failure identifier string, not by message id, and the result is a list.
        return MessagingRepository.Companion.getFailedMessage(context, failedMessageIdentifier);
    }
}
