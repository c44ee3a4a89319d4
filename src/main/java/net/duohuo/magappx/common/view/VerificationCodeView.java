/*
 * Limits the field to number input of at most codeLength characters and reports each text change
 * to one listener, calling onComplete as well whenever the text reaches that length.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * The entry of an SMS code: digits only; every change goes to onTextChange, and onComplete runs
 * once all codeLength digits are in.
 */
public class VerificationCodeView extends EditText {

    /**
     * Both methods receive this view and the whole current text.
     */
    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }

    /**
     * Read once for the length filter in the constructor, then on each text change.
     */
    int codeLength = 6;
    OnCodeFinishListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input past six characters is dropped, so the text never exceeds codeLength while
        // codeLength stays 6.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, changes go unreported; a listener set later does not
                // receive earlier changes.
                if (listener == null) {
                    return;
                }
                String content = s.toString();
                listener.onTextChange(VerificationCodeView.this, content);
                // Runs on every change that leaves exactly codeLength characters: typing the sixth
                // digit calls it, and deleting a digit and typing it again calls it again.
                if (content.length() == codeLength) {
                    listener.onComplete(VerificationCodeView.this, content);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }
}
