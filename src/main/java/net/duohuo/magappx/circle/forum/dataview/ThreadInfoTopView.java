/*
 * Fills a forum header found inside the given root's thread_box. The constructor looks up the
 * icon, name and description views inside that box, and bindView loads the icon and sets the two
 * texts from a ThreadInfoModel. bindView does not read the type and share values the view keeps.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * The top of a forum's page inside the given root's thread box: icon, name and description.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    int type;
    Share share;

    public ThreadInfoTopView(Context context, View root, int type, Share share) {
        // The root must contain thread_box, and all three lookups are scoped to that box.
        super(context, root.findViewById(R.id.thread_box));
        this.type = type;
        this.share = share;
        iconV = getRootView().findViewById(R.id.icon);
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.icon, R.color.image_def);
        nameV.setText(data.name);
        desV.setText(data.des);
    }
}
