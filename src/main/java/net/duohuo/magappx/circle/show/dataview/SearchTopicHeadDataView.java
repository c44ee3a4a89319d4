/*
 * Draws either a title-only header or a "create this topic" row for topic search. Null data means
 * the header form: the item row is hidden and the title reads "圈子热门话题". With data, the title reads
 * "相关话题" and the row shows a fixed icon, the topic name and a link-coloured prompt. Taps notify
 * the generic item listener and the OnItemClick callback, and do so only when there is data.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.common.dataview.model.IconName;

public class SearchTopicHeadDataView extends DataView<IconName> {
    /**
     * The icon, info and title ids come from net.duohuo.core.R (the imported R), while name and
     * item_view use the app's R.
     */
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;
    private OnItemClick onItemClick;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_search_topic_head, null));
    }

    @Override
    public void bindView(IconName data) {
        // Null data is the signal for the title-only header form.
        boolean isTileTag = data == null;
        itemV.setVisibility(isTileTag?View.GONE:View.VISIBLE);
        titleV.setText(isTileTag ? "圈子热门话题" : "相关话题");
        if (isTileTag) {
            // The early return leaves the icon and texts from any earlier bind in place; the row
            // stays hidden in this form.
            return;
        }
        // The icon always comes from one fixed resource URI built from the package name, whatever
        // the data holds.
        iconV.setImageURI(Uri.parse("res://" + context.getPackageName() + "/2131166510"), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        infoV.setText("点击创建新话题");
        infoV.setTextColor(context.getResources().getColor(net.duohuo.magapp.R.color.text_link));
    }

    /**
     * Both callbacks can fire for one tap, listener first; the getData() checks keep the
     * title-only form from reporting a null item.
     */
    @OnClick({net.duohuo.magapp.R.id.item_view})
    public void onClick() {
        if (onItemClickListener != null&&getData()!=null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
        if (onItemClick != null&&getData()!=null) {
            onItemClick.onItemClickListener(getData());
        }
    }

    public void setOnItemClick(OnItemClick o) {
        onItemClick = o;
    }

    /**
     * Receives the bound item typed as Object, so callers cast it back themselves.
     */
    public static interface OnItemClick {
        void onItemClickListener(Object data);
    }

}
