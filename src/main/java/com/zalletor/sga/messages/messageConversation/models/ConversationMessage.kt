/*
 * Plain data holder for one message in a conversation, as read from JSON.
 */
package com.zalletor.sga.messages.messageConversation.models

data class ConversationMessage (
    val MessageId: Long,
    val MessageDirection: Int,
    val MessageSent: String,
    val MessageText: String,
    val SchoolId: Long
)
