package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The app's toasts, confirm dialogs and progress dialog; one shared instance through Ioc.
 */
public class IDialog {

    /**
     * Toasts need a thread with a Looper, normally the main thread.
     */
    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        // Cancel is the negative button and OK the positive one.
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    /** A confirm dialog with a negative and a positive button; callBack hears which one was pressed. */
    public Dialog showDialog(Context context, String title, String msg, String cancelText, String okText, final DialogCallBack callBack) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the callback runs, so the callback may open
                // another dialog.
                dialog.dismiss();
                // With a null callBack, the buttons only close the dialog.
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(cancelText, listener)
                .setPositiveButton(okText, listener);
        // An empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // Returns the shown dialog so the caller can dismiss it early.
        return builder.show();
    }

    /** A progress dialog with msg; the caller dismisses it. */
    public Dialog showProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Outside touches do not close it, but back still can, because setCancelable is not
        // called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
