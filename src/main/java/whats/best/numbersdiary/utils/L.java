/*
 * Shows short toasts and keeps one progress dialog in a static field, so a hide call closes
 * whatever dialog the last show call opened, whoever calls it.
 */
package whats.best.numbersdiary.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import whats.best.numbersdiary.R;

/**
 * Small UI helpers: a short toast, and the one progress dialog that QuizFragment shows and hides.
 */
public class L {
    private static ProgressDialog progressDialog;

    public static void t(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgressDialog(Context context) {
        // Dismisses any dialog still open, so two shows in a row never leave two dialogs up.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        // Back presses and outside touches cannot close it; only hideProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
