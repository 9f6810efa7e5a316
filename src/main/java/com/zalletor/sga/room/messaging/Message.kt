/*
 * Holds one chat message with its direction, send time, school and failure details.
 */
package com.zalletor.sga.room.messaging

import java.time.LocalDateTime

data class Message(
    val messageId: Long,
    val messageDirection: Int,
    val messageSentDateTime: LocalDateTime,
    val MessageText: String,
    val SchoolId: Long,
    val failed: Boolean? = false,
    val failedMessageIdentifier: String? = null
) {
}
