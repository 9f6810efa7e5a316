/*
 * JSON shape of a conversation reply: its messages plus a numeric result code.
 */
package com.zalletor.sga.messages.messageConversation.models

data class ConversationResponse(
    val Conversations: List<ConversationMessage>,
    val Result: Int
)
