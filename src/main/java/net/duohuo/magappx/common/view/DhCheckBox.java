/*
 * A check box drawn with images, whose state lives in checked and shows as one of two image
 * resources (the platform check box images by default). A tap flips the state through setChecked
 * and then calls the listener with the new value. A call to setChecked from code only redraws and
 * does not notify.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A check box drawn with two images (setCheckBg); a tap toggles it and tells the listener,
 * setChecked only changes the state.
 */
public class DhCheckBox extends ImageView {

    public interface OnCheckChangeListener {
        void onChange(View v, boolean isCheck);
    }

    boolean checked;
    int checkedRes = android.R.drawable.checkbox_on_background;
    int uncheckedRes = android.R.drawable.checkbox_off_background;
    OnCheckChangeListener listener;

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(uncheckedRes);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
                if (listener != null) {
                    listener.onChange(DhCheckBox.this, checked);
                }
            }
        });
    }

    /**
     * Redraws at once with the image for the current state, so new images take effect even when
     * they are set after setChecked.
     */
    public void setCheckBg(int checkedRes, int uncheckedRes) {
        this.checkedRes = checkedRes;
        this.uncheckedRes = uncheckedRes;
        setImageResource(checked ? checkedRes : uncheckedRes);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? checkedRes : uncheckedRes);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }
}
