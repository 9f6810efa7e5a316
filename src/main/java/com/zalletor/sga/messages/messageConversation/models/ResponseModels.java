/*
 * Declares nothing beyond the $stable constant: no fields or methods.
 */
package com.zalletor.sga.messages.messageConversation.models;

public final class ResponseModels {
    public static final int $stable = 0;
}
