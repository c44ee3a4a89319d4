package net.duohuo.magappx.chat.dataview;

import android.content.Context;

/**
 * The member row of the active member list: the nearby user row.
 */
public class NearByDataView extends NearPeopleDataView {

    /**
     * Adds nothing to NearPeopleDataView.
     */
    public NearByDataView(Context context) {
        super(context);
    }
}
