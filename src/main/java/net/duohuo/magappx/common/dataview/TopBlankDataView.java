package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.dataview.DataView;

/**
 * The gap above a home block: shown unless the block's top_blank is empty, "0" or "false".
 */
public class TopBlankDataView extends DataView<String> {

    /**
     * Built around the gap view itself: bindView changes only its visibility.
     */
    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String topBlank) {
        // Null or "" hides it, as do "0" and "false"; "1" or any other text shows it.
        boolean show = !TextUtils.isEmpty(topBlank) && !"0".equals(topBlank) && !"false".equals(topBlank);
        getRootView().setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
