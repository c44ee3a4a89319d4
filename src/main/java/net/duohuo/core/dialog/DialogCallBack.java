package net.duohuo.core.dialog;

/**
 * Told which button closed a dialog: DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2).
 */
public interface DialogCallBack {
    /**
     * Called after the dialog is dismissed; closing it with back or an outside touch calls
     * nothing.
     */
    void onClick(int which);
}
