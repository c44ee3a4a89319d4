/*
 * Shows a titled row of recommended videos built from one VideoDetailItem. The constructor
 * inflates the layout and fixes each tile's width from the screen width. bindView hides the whole
 * box when the album name or the list is empty, and otherwise rebuilds one inflated tile per list
 * entry. Tile clicks go to the listener set through addOnClickListener, and the all-subject button
 * opens the item's album link through UrlScheme.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoDetailItem;

public class VideoRecommendDataView extends DataView<VideoDetailItem> {
    @BindView(R.id.recommend_box)
    View recommendBoxV;//推荐箱
    @BindView(R.id.recommend_name)
    TextView recommendName;//栏目名称
    @BindView(R.id.video_item_box)
    ViewGroup videoItemBoxV;
    @BindView(R.id.all_subject)
    View allSubjectV;//全部专题
    JSONArray totalArrayIds;
    private int page = 1;
    int itemWidth;

    public VideoRecommendDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_recommend_data_view, null));
        // Tile width is 115/375 of the display width in integer math, so a 1080-pixel display
        // gives 1080*115/375 = 331.
        itemWidth = IUtil.getDisplayWidth() * 115 / 375;
    }

    @Override
    public void bindView(VideoDetailItem data) {//数据
        // An empty album name hides the whole box and returns before the list is looked at.
        if (TextUtils.isEmpty(data.getAlbumName())) {
            recommendBoxV.setVisibility(View.GONE);
            return;
        }
        recommendName.setText(data.getAlbumName());
        bindView(data.getList());
    }

    private void bindView(List<VideoDetailItem.ListInfo> list) {
        // A null or empty list hides the box. Any non-empty list sets it visible again, since an
        // earlier bind may have hidden it.
        if (list == null || list.size() == 0) {
            recommendBoxV.setVisibility(View.GONE);
            return;
        }
        recommendBoxV.setVisibility(View.VISIBLE);
        // Tiles from the previous bind are dropped so that rebinding does not stack extra tiles.
        videoItemBoxV.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            final VideoDetailItem.ListInfo info = list.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.video_list_item, null);

            videoItemBoxV.addView(itemView);

            // The picture box keeps a 115:75 shape, so a width of 331 gives 331*75/115 = 215 high.
            ViewGroup picBox = (ViewGroup) itemView.findViewById(R.id.pic_box);
            ViewGroup.LayoutParams layoutParams = picBox.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth * 75 / 115;
            picBox.setLayoutParams(layoutParams);

            // The text column is given the picture's height so both sides of the tile line up.
            ViewGroup describeBox = (ViewGroup) itemView.findViewById(R.id.describe_box);
            ViewGroup.LayoutParams layoutParams1 = describeBox.getLayoutParams();
            layoutParams1.height = itemWidth * 75 / 115;
            describeBox.setLayoutParams(layoutParams1);

            FrescoImageView picV = (FrescoImageView) itemView.findViewById(R.id.pic);
            // The time and title ids come from the core library's R, and the others come from the
            // app's R.
            TextView timeV = (TextView) itemView.findViewById(net.duohuo.core.R.id.time);
            TextView titleV = (TextView) itemView.findViewById(net.duohuo.core.R.id.title);
            TextView describeV = (TextView) itemView.findViewById(R.id.des);
            View lineV = itemView.findViewById(R.id.line);

            picV.loadView(info.getCoverPicTburl(), R.color.image_def);
            timeV.setText(TimerUtils.getTime(info.getDuration()));
            titleV.setText(info.getTitle());
            describeV.setText(info.getSource());

            // Only the last tile hides its divider line.
            if (i == list.size() - 1) {
                lineV.setVisibility(View.GONE);
            }

            // info is final, so each listener keeps its own entry. A click does nothing until
            // addOnClickListener has set a listener, and it passes the content id, an empty second
            // argument and the cover URL.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.setOnClickListener(info.getVideoContentId(), "", info.getCoverPicTburl());
                    }
                }
            });
        }

    }


    /**
     * Opens the album link of the current data item, and only when that link is non-empty.
     */
    @OnClick(R.id.all_subject)//全部专题
    public void allSubjectClick() {
        if (!TextUtils.isEmpty(getData().getAlbumLink()))
            UrlScheme.toUrl(getContext(), getData().getAlbumLink());
    }

    public void setTotalArrayIds(JSONArray object) {
        this.totalArrayIds = object;
    }


    public interface OnClickListener {
        void setOnClickListener(String demandId, String albumId, String CoverPicTbUrl);
    }

    OnClickListener onClickListener;

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    public void addOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
