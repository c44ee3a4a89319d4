package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

/**
 * The waterfall cell of a show list: two shows side by side, each with its cover, picture
 * count or play mark, text, author and an applaud done in place.
 */
public class ShowWaterfallDataView extends TopicApplaudDataView {

    /**
     * Adds nothing of its own; every behavior comes from TopicApplaudDataView.
     */
    public ShowWaterfallDataView(Context context) {
        super(context);
    }
}
