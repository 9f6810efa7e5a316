// Stand-in for appcompat's AlertController.AlertParams under the renamed name
// dialogimpl.AlertDialogParams: the parameters the app sets on a dialogs.AlertDialogBuilder, which
// applies them to the dialog it creates.
package dialogimpl;

public final class AlertDialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
}
