package dialogactions;

import android.content.DialogInterface;

import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;

/**
 * OK button of the "no app can open this file" dialog (kind 1, the only one): hands on to
 * ReportSummaryViewModel.onNoAppDialogClick.
 */
public final class NoAppDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoAppDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ReportSummaryViewModel.onNoAppDialogClick(dialog, which);
    }
}
