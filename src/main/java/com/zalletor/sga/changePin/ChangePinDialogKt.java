/*
 * Copies the three PIN fields of the form binding into a ChangePinInputModel, turning each field's
 * text into a plain String, so that "1234" typed becomes the String "1234".
 */
package com.zalletor.sga.changePin;

import com.zalletor.sga.databinding.FragmentChangePinBinding;

public final class ChangePinDialogKt {
	static final ChangePinService.ChangePinInputModel toChangePinInputModel(FragmentChangePinBinding $this$toChangePinInputModel) {
		return new ChangePinService.ChangePinInputModel((new StringBuilder()).append($this$toChangePinInputModel.currentPin.getText()).toString(), (new StringBuilder()).append($this$toChangePinInputModel.newPin.getText()).toString(), (new StringBuilder()).append($this$toChangePinInputModel.confirmPin.getText()).toString());
	}
}
