package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

/**
 * The row of the user and friend activity pages: the activity item row of UserForumDataView.
 */
public class FriendDynamicDataView extends UserForumDataView {

    /**
     * Adds nothing, so rows bind exactly as UserForumDataView rows do.
     */
    public FriendDynamicDataView(Context context) {
        super(context);
    }
}
