/*
 * Plain mutable holder for one conversation message's fields, all public.
 */
package com.zalletor.sga;

public class SGAConversationMessage {
	public int messageId;
	public int direction;
	public int partyType;
	public int withId;
	public long sentAt;
	public String failedId;
	public String messageText;
}
