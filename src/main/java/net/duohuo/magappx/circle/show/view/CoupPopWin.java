/*
 * Builds a popup whose whole content is one padded TextView reading 复制, white on dark grey, placed
 * at a fixed offset from an anchor view's top-left corner on screen. The offset (x, y) is given at
 * construction, and show(anchor) adds it to the anchor's screen position. Tapping the text calls
 * the callback set with setOnClickCallback, if there is one. The popup itself neither copies
 * anything nor dismisses itself.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * A small "copy" popup shown where the finger pressed a text.
 */
public class CoupPopWin extends PopupWindow {
    public interface OnClickCallback {
        void onClic();
    }

    int x;
    int y;
    OnClickCallback onClickCallback;

    public CoupPopWin(Context context, int x, int y) {
        super(new TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.x = x;
        this.y = y;
        TextView copyV = (TextView) getContentView();
        copyV.setText("复制");
        copyV.setTextColor(context.getResources().getColor(R.color.white));
        copyV.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
        // 8dp converted to pixels. With density 2 this is 16 px, giving 16 px of padding top and
        // bottom and 32 px left and right.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        copyV.setPadding(padding * 2, padding, padding * 2, padding);
        copyV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so setOnClickCallback may be called before or
                // after show.
                if (onClickCallback != null) {
                    onClickCallback.onClic();
                }
            }
        });
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at screen (100, 400) with x 20 and y -60 puts the popup's top-left at
        // (120, 340). NO_GRAVITY makes these plain screen coordinates.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + x, location[1] + y);
    }
}
