/*
 * Renders one saved watch-history row backed by a WatchVideoRecordBean stored in DhDB. The
 * constructor sizes the thumbnail, the text box and the delete button from the screen width.
 * bindView fills in the cover, title, description and formatted length, and a tap opens the
 * record's link. The delete button removes the record from the database, refreshes the adapter and
 * closes the swipe menu.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

public class WatchVideoRecordDataView extends DataView<WatchVideoRecordBean> {
    @BindView(R.id.video_pic_box)
    ViewGroup videoPicBoxv;//视频图片大盒子
    @BindView(R.id.pic)
    FrescoImageView picV;//图片
    @BindView(R.id.video_time)
    TextView videoTimeV;//视频时间
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;//视频标题
    @BindView(R.id.source)
    TextView sourceV;//描述
    @BindView(R.id.view_box)
    ViewGroup viewBoxV;//图片右侧view大盒子
    @BindView(R.id.item)
    LinearLayout itemV;//点击
    @BindView(R.id.delete)
    TextView deleteV;//删除
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;//滑动
    /**
     * Filled by injection. While it is null, the delete button does nothing.
     */
    @Inject
    DhDB db;

    public WatchVideoRecordDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null));

        // Uses the same 102/320 sizing as the search row, giving 344 by 242 on a 1080-pixel
        // display.
        int width = IUtil.getDisplayWidth() * 102 / 320;
        ViewGroup.LayoutParams layoutParams = videoPicBoxv.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width * 72 / 102;
        videoPicBoxv.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = viewBoxV.getLayoutParams();
        layoutParams1.height = width * 72 / 102;
        viewBoxV.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = deleteV.getLayoutParams();
        layoutParams2.height = width * 72 / 102;
        // The delete button is as tall as the thumbnail and 83/87 as wide, so a height of 242
        // gives 242*83/87 = 230 wide.
        layoutParams2.width = layoutParams2.height * 83 / 87;
        deleteV.setLayoutParams(layoutParams2);
    }

    @Override
    public void bindView(WatchVideoRecordBean data) {
        picV.loadView(data.getPicUrl(), R.color.image_def);
        titleV.setText(data.getTitle());
        sourceV.setText(data.getDesc());
        videoTimeV.setText(TimerUtils.getTime(data.getVideoTime()));
    }

    @OnClick(R.id.item)
    public void itemClick() {
        if (getData() != null)
            UrlScheme.toUrl(getContext(), getData().link);
    }

    @OnClick(R.id.delete)
    public void deleteClick() {
        if (db != null) {
            // Deletes first, then refreshes the adapter so the list reloads without this record.
            // The cast requires the hosting adapter to be a DbBeanAdapter.
            db.delete(getData());
            ((DbBeanAdapter) getAdapter()).refresh();
            swipeMenuLayoutV.quickClose();
        }
    }
}
