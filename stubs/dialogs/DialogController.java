// Stand-in for appcompat's AlertController under the renamed name dialogs.DialogController: the dialog's
// buttons, the messages they send, its handler and the dialog itself.
package dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class DialogController {
    public DialogInterface dialogInterface;
    public Handler handler;
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
}
