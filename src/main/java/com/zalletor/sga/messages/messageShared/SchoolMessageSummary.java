/*
 * Holds one school's id and unread-message count as an immutable Serializable value.
 */
package com.zalletor.sga.messages.messageShared;

import java.io.Serializable;

public final class SchoolMessageSummary implements Serializable {

    /**
     * Fixed so that serialized instances keep loading as long as the fields stay the same.
     */
    private static final long serialVersionUID = -30L;

    public static final Companion Companion = new Companion();

    private final long SchoolId;
    private final long UnreadMessageCount;

    public SchoolMessageSummary(long schoolId, long unreadMessageCount) {
        SchoolId = schoolId;
        UnreadMessageCount = unreadMessageCount;
    }

    public long getSchoolId() {
        return SchoolId;
    }

    public long getUnreadMessageCount() {
        return UnreadMessageCount;
    }

    public boolean getHasUnreadMessages() {
        // Only a strictly positive count counts as unread, so 0 or any negative count gives false.
        return UnreadMessageCount > 0;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
