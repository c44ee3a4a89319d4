/*
 * Shows a titled block of up to three videos: one large cover, two small items beside it, and an
 * album link. The constructor sizes the three pictures from the screen width. bindView fills the
 * slots from the item's list, hides unused slots, and records in maxCount how many it filled. The
 * click methods use maxCount to ignore taps on empty slots, and open either the chosen video's
 * link or the block's own link through UrlScheme.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    /**
     * The four view arrays are parallel: index 0 is the cover, 1 the left small item and 2 the
     * right small item.
     */
    @BindViews({R.id.pic_cover, R.id.pic_small_left, R.id.pic_small_right})
    FrescoImageView[] picCoverVs;
    @BindViews({R.id.pic_cover_title, R.id.pic_left_title, R.id.pic_right_title})
    TextView[] titleVs;
    @BindViews({R.id.pic_cover_duration, R.id.pic_left_duration, R.id.pic_right_duration})
    TextView[] durationVs;
    @BindViews({R.id.cover_box, R.id.pic_left_box, R.id.pic_right_box})
    View[] boxVs;

    /**
     * How many list entries the last bindView filled, from 0 to 3; toVideoDetail reads it to bound
     * the tapped index.
     */
    private int maxCount;

    public VideoGridDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_grid, null));

        int screenWidth = IUtil.getDisplayWidth();
        int dp12 = IUtil.dip2px(context, 12);
        // The cover spans the screen less 12dp on each side and keeps a 290:155 shape. For
        // example, a 1080px screen at 3x density gives 1080 - 72 = 1008 wide and 1008 * 155 / 290
        // = 538 high, after integer division.
        int coverWidth = (screenWidth - dp12 * 2);
        int coverHeight = (coverWidth * 155 / 290);
        setParam(picCoverVs[0], coverWidth, coverHeight);

        // Each small item takes half of the cover width less a 12dp gap and keeps a 142:100 shape.
        // With the 1008px cover above, that is (1008 - 36) / 2 = 486 wide and 486 * 100 / 142 =
        // 342 high.
        int itemWidth = (coverWidth - IUtil.dip2px(context, 12)) / 2;
        int itemHeight = (itemWidth * 100 / 142);
        setParam(picCoverVs[1], itemWidth, itemHeight);
        setParam(picCoverVs[2], itemWidth, itemHeight);
    }

    public void setParam(FrescoImageView view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
        view.setWidthAndHeight(width, height);
    }

    @Override
    public void bindView(VideoGridHomeItem data) {
        titleV.setText(data.getTitle());
        if (data.getList() != null && !data.getList().isEmpty()) {
            // Only the first three entries are shown. A list of five gives maxCount 3, and a list
            // of two gives 2, after which the loop below hides the third box.
            maxCount = (data.getList().size() <= 3 ? data.getList().size() : 3);
            for (int i = 0; i < maxCount; i++) {
                VideoListBean videoListBean = data.getList().get(i);
                // A null entry hides that slot.
                if (videoListBean != null) {
                    picCoverVs[i].loadView(videoListBean.getCover_pic_url(), R.color.image_def);
                    titleVs[i].setText(videoListBean.getTitle());
                    durationVs[i].setText(videoListBean.getDuration());
                    boxVs[i].setVisibility(View.VISIBLE);
                } else {
                    boxVs[i].setVisibility(View.GONE);
                }

            }
            for (int i = maxCount; i < boxVs.length; i++) {
                boxVs[i].setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < boxVs.length; i++) {
                boxVs[i].setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.pic_cover})
    public void picCoverClick() {
        toVideoDetail(0);
    }

    @OnClick({R.id.pic_small_left, R.id.pic_left_title})
    public void picLeftClick() {
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right, R.id.pic_right_title})
    public void picRightClick() {
        toVideoDetail(2);
    }

    public void toVideoDetail(int index) {
        // Indexes at or above maxCount belong to hidden boxes. So a tap there, such as on the
        // right item when only two entries were bound, does nothing.
        if (index < maxCount) {
            VideoListBean videoListBean = getData().getList().get(index);
            if (videoListBean != null) {
                UrlScheme.toUrl(context, videoListBean.getLink());
            }
        }
    }

    @OnClick(R.id.album)
    public void albumClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
