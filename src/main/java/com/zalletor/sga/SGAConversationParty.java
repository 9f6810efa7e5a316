/*
 * Plain mutable holder summarising a conversation party: its identity, latest message details,
 * timestamps and unread count.
 */
package com.zalletor.sga;

public class SGAConversationParty
{
	public int partyType;
	public int withId;
	public String withName;
	public int messageId;
	public String introductoryText;
	public int latestBatchId;
	public int lastDirection;
	public long checkedTimestamp;
	public long messageSent;
	public int unreadMessages;
}
