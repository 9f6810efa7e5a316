/*
 * Routes clicks from the change-PIN screen to the owning dialog, picking one of two handlers by
 * the integer code given at construction: 0 dismisses through the navigation handler, any other
 * code saves.
 */
package com.zalletor.sga.changePin;

import android.view.View;

public final class ChangePinClickListener implements View.OnClickListener {
	public final int action;

	public final ChangePinDialog dialog;

	public ChangePinClickListener(ChangePinDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}

	// 0 handles the toolbar navigation, any other value the save button.
	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				ChangePinDialog.navigationClicked(dialog, view);
				return;
			default:
				ChangePinDialog.saveClicked(dialog, view);
				return;
		}
	}
}
