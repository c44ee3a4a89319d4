/*
 * Renders one video search result row. The constructor inflates the watch-record row layout, sizes
 * the thumbnail box and the text box from the screen width, and turns off the row's swipe menu.
 * bindView fills in the cover, title, source and formatted duration, and tapping the row opens the
 * result's link through UrlScheme.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.VideoSearchItem;

public class VideoSearchDataView extends DataView<VideoSearchItem> {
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
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;//滑动

    public VideoSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null));

        // The thumbnail is 102/320 of the display width with a 102:72 shape, in integer math. At
        // 1080 pixels that is 344 wide and 344*72/102 = 242 high.
        int width = IUtil.getDisplayWidth() * 102 / 320;
        ViewGroup.LayoutParams layoutParams = videoPicBoxv.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width * 72 / 102;
        videoPicBoxv.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = viewBoxV.getLayoutParams();
        // The right-hand box takes the thumbnail's height so the text and the picture align.
        layoutParams1.height = width * 72 / 102;
        viewBoxV.setLayoutParams(layoutParams1);

        // The layout is a swipe-menu row. Swiping is disabled here so the row acts as a plain
        // item.
        swipeMenuLayoutV.setLeftSwipe(false);
        swipeMenuLayoutV.setSwipeEnable(false);
    }

    @Override
    public void bindView(VideoSearchItem data) {
        picV.loadView(data.getCoverPicTburl(), R.color.image_def);
        titleV.setText(data.getTitle());
        sourceV.setText(data.getSource());
        videoTimeV.setText(TimerUtils.getTime(data.getDuration()));
    }

    @OnClick(R.id.item)
    public void layoutClick() {
        // Does nothing until data has been bound.
        if (getData() != null)
            UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
