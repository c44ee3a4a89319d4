// Stands in for MagicIndicator (net.lucode.hackware), which no registry serves: the frame that holds
// a screen's tab strip. Its callers only look it up; the tabs are the views put into it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library's MagicIndicator, this one has no setNavigator and draws no navigator of its
 * own.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
