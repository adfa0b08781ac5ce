/*
 * Shows the Play services error dialog for the code PlayServicesConnection stores under
 * DIALOG_ERROR, tagging its result with REQUEST_RESOLVE_ERROR, which
 * AndroidLauncher.onActivityResult matches.
 */
package com.teldelin.owlcoaster.androidgame;

import com.google.android.gms.common.GooglePlayServicesUtil;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class ErrorDialogFragment extends DialogFragment {

    public static final String DIALOG_ERROR = "dialog_error";
    public static final int REQUEST_RESOLVE_ERROR = 1001;

    /**
     * Dismissal clears resolvingError in PlayServicesConnection so later connection failures are
     * acted on again; the host activity must be an AndroidLauncher or the cast throws
     * ClassCastException.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ((AndroidLauncher) getActivity()).services.setResolvingError(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int errorCode = this.getArguments().getInt(DIALOG_ERROR);
        return GooglePlayServicesUtil.getErrorDialog(errorCode, this.getActivity(), REQUEST_RESOLVE_ERROR);
    }
}
