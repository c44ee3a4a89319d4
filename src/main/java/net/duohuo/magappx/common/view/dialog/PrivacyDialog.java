/*
 * Shows a privacy consent dialog with a fixed agree label and a fixed disagree-and-exit label, and
 * reports the choice to a DialogCallBack as BUTTON_POSITIVE or BUTTON_NEGATIVE. The constructors
 * only store the text and labels; onCreate pushes them into the views. onCreate also gives the
 * content two clickable link spans at fixed character offsets. show and dismiss swallow any
 * exception or error and request a garbage collection instead.
 */
package net.duohuo.magappx.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.magapp.BuildConfig;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.TextClickableSpan;

public class PrivacyDialog extends AlertDialog {
    Context mContext;
    TextView contentV;
    TextView titleV;
    public TextView cancelV;
    public TextView confirmV;
    CharSequence content;
    CharSequence title;
    CharSequence negativeButton;
    CharSequence positiveButton;
    DialogCallBack dialogCallBack;

    /**
     * This form makes the dialog non-cancelable, so back presses and outside taps don't close it;
     * the other constructor takes that flag from the caller.
     */
    public PrivacyDialog(Context context, CharSequence title, CharSequence content, DialogCallBack callBack) {
        super(context);
        this.mContext = context;
        this.negativeButton = "不同意并退出";
        this.positiveButton = "同意";
        this.content = content;
        this.title = title;
        this.dialogCallBack = callBack;
        setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public PrivacyDialog(Context context, CharSequence title, CharSequence content, boolean canacel, DialogCallBack callBack) {
        super(context);
        this.mContext = context;
        this.negativeButton = "不同意并退出";
        this.positiveButton = "同意";
        this.content = content;
        this.title = title;
        this.dialogCallBack = callBack;
        setCancelable(canacel);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_msg);
        contentV = findViewById(net.duohuo.core.R.id.content);
        titleV = findViewById(net.duohuo.core.R.id.title);
        // An empty title or content leaves the text already set in the layout.
        if (!TextUtils.isEmpty(title))
            titleV.setText(title);
        cancelV = findViewById(R.id.cancel);
        confirmV = findViewById(R.id.confirm);
        if (!TextUtils.isEmpty(content)) {
            contentV.setText(content);
        }
        // Both labels are set by the constructors and are non-empty, so both buttons start visible
        // here.
        boolean positive = !TextUtils.isEmpty(positiveButton);
        confirmV.setVisibility(positive ? View.VISIBLE : View.GONE);
        confirmV.setText(positiveButton);
        boolean nega = !TextUtils.isEmpty(negativeButton);
        cancelV.setVisibility(nega ? View.VISIBLE : View.GONE);
        cancelV.setText(negativeButton);

        cancelV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback runs after
                // dismissal has begun.
                dismiss();
                if (dialogCallBack != null)
                    dialogCallBack.onClick(DialogInterface.BUTTON_NEGATIVE);
            }
        });

        confirmV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogCallBack != null)
                    dialogCallBack.onClick(DialogInterface.BUTTON_POSITIVE);
            }
        });

        // Without a callback the disagree button is hidden, which leaves only agree, and agree
        // then just dismisses.
        if (dialogCallBack == null) {
            cancelV.setVisibility(View.GONE);
        }
        // The spans use fixed offsets: characters 8 to 11 link to the user agreement and 13 to 16
        // link to API.User.privacy. The content text must place those titles exactly there and be
        // at least 17 characters long.
        if (contentV.getText().length() > 10) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(contentV.getText());
            ssb.setSpan(new TextClickableSpan(mContext, "https://community.example/mag/user/v1/user/userAgreement"), 8, 12,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new TextClickableSpan(mContext, API.User.privacy), 13, 17,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // In builds where BuildConfig.google is true, characters 110 to 163 are colored red,
            // which needs content of at least 164 characters.
            if (BuildConfig.google) {
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red)), 110, 164,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod routes taps to the clickable spans, and highlight color 0 removes
            // the tap highlight.
            contentV.setMovementMethod(LinkMovementMethod.getInstance());
            contentV.setText(ssb);
            contentV.setHighlightColor(0);
            contentV.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception | Error e) {
            System.gc();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception | Error e) {
            System.gc();
        }
    }
}
