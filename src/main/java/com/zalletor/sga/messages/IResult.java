/*
 * Empty marker type implemented by Cancelled, MessagingFailure and MessagingSuccess.
 */
package com.zalletor.sga.messages;

public interface IResult { }
