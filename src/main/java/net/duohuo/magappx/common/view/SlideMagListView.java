package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list of rows that slide aside to show their actions (SwipeMenuLayout rows); pages like
 * MagListView.
 */
public class SlideMagListView extends MagListView {

    /**
     * Adds nothing to MagListView. The sliding is done by the rows.
     */
    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
