/*
 * Routes dialog key events by kind: 0 goes to ConversationFragment.onDialogKey, anything else to
 * the main activity's logout-dialog handler. The boolean that handler returns is passed back
 * unchanged.
 */
package com.zalletor.sga.messages.messageConversation;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.zalletor.sga.tabnavigation.MainActivity;
import com.zalletor.sga.tabnavigation.MainActivity$4;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    // 0 forwards to the conversation screen, anything else to the main activity
    public final int kind;
    public final Object owner;

    public DialogKeyListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (kind == 0) {
            return ((ConversationFragment) owner).onDialogKey(dialog, keyCode, event);
        }
        // For any nonzero kind, owner must be a MainActivity or this cast throws.
        return MainActivity$4.onLogoutDialogKey((MainActivity) owner, dialog, keyCode, event);
    }
}
