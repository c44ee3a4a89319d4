/*
 * Builds its content in code the first time it is shown: a horizontal box with a spinner and the
 * message text beside it, padded by 16dp. The back key can dismiss the dialog, but a touch outside
 * cannot.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A cancelable progress dialog with a message, shown while a video is processed.
 */
public class CustomProgressDialog extends Dialog {
    private final String message;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        // Kept until onCreate, which builds the views only when the dialog is first shown.
        this.message = message;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(message);
        // Only left padding, so the text sits 16dp from the spinner without adding to the box's
        // own padding on the other sides.
        text.setPadding(padding, 0, 0, 0);
        box.addView(text);
        setContentView(box);
    }
}
