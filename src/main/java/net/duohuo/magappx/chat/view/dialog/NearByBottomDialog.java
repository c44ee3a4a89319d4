/*
 * Builds a full-width dialog anchored to the bottom of the screen. Its three sex options report 0,
 * 1 or 2 to one registered callback, and the cancel row only dismisses. The callback is read at
 * click time, so it may be set with getSex before or after the dialog is shown. Until it is set,
 * option taps do nothing, and option taps never close the dialog themselves.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.duohuo.magapp.R;

/**
 * Bottom sheet that filters a user list by sex: all (0), male (1) or female (2).
 */
public class NearByBottomDialog extends Dialog {

    /**
     * Receives the chosen value; setSex gets the index of the tapped option.
     */
    public interface onSexChosen {
        void setSex(int sex);
    }

    private onSexChosen chosen;

    public NearByBottomDialog(Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nearby_bottom_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The array order defines the reported value: index 0 is all, 1 male and 2 female, so
        // reordering these ids changes what callers receive.
        int[] ids = {R.id.sex_all, R.id.sex_male, R.id.sex_female};
        for (int i = 0; i < ids.length; i++) {
            // A final copy of the loop index is captured for each listener, so each listener
            // reports its own position; the female row, for example, reports 2.
            final int sex = i;
            findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chosen != null) {
                        chosen.setSex(sex);
                    }
                }
            });
        }
        findViewById(R.id.sex_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only stores the callback, replacing any earlier one; passing null makes the option rows
     * inert.
     */
    public void getSex(onSexChosen chosen) {
        this.chosen = chosen;
    }
}
