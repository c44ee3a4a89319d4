/*
 * Renders one recommended-topic card from an IconName: the parsed topic name, participation and
 * picture counts, an open-activity badge, and up to three thumbnail tiles with a play overlay for
 * video entries. The constructor inflates the layout, attaches a GifsControllerListener to each
 * thumbnail and sizes the three tiles from the screen width once. bindView then fills the tiles by
 * index from getNew_content_pics(). A tap on the item goes to the click listener if one is set,
 * otherwise to the topic link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.NewsContentPics;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * The bound arrays layouts, iconTopics and picLayoutSinglePlays are parallel: index i in each is
 * the same tile.
 */
public class RecommendTopicListDataView extends DataView<IconName> {

    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.pic_layout)
    LinearLayout picLayout;
    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    RelativeLayout[] layouts;
    @BindViews({R.id.icon_topic1, R.id.icon_topic2, R.id.icon_topic3})
    FrescoImageView[] iconTopics;
    @BindViews({R.id.pic_layout_single_play1, R.id.pic_layout_single_play2, R.id.pic_layout_single_play3})
    ImageView[] picLayoutSinglePlays;
    @BindView(R.id.pic_count)
    TextView picCountV;
    @BindView(R.id.openParticipation)
    TextView openPartivipationV;
    @BindView(R.id.participation_count)
    TextView participationCountV;
    /**
     * Corner size in pixels (2dp), computed once and passed to asCircle for every shown thumbnail.
     */
    private int angle;
    /**
     * Loop cursors reused by bindView; they only ever hold the last tile visited, not per-item
     * state.
     */
    private FrescoImageView iconTopic;
    private ImageView picLayoutSinglePlay;

    public RecommendTopicListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_recommend_topic_view, null));
        // Runs right after setView, so it relies on the bound view arrays already being filled by
        // then.
        for (int i = 0; i < iconTopics.length; i++) {
            iconTopics[i].setControllerListener(new GifsControllerListener(iconTopics[i], context));
        }
        // Three tiles share the width left after 32dp of spacing, e.g. 1080px display at density
        // 3: (1080 - 96) / 3 = 328px per tile.
        int itemwidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 32f)) / 3;
        setWidth(itemwidth);
        angle = IUtil.dip2px(context, 2f);
    }

    @Override
    public void bindView(IconName icon) {
        nameV.setText(TextFaceUtil.parseNoticeLink(icon.getName()));
        List<NewsContentPics> pics = icon.getNew_content_pics();
        participationCountV.setText(icon.getParticipation_count() + "");
        picCountV.setText(icon.getPost_pic_count() + "");
        // The badge shows only when is_open_activity is exactly "1"; null or any other value hides
        // it.
        openPartivipationV.setVisibility("1".equals(icon.getIs_open_activity()) ? View.VISIBLE : View.GONE);
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2f), "#FF2301");
        for (int i = 0; i < iconTopics.length; i++) {
            iconTopic = iconTopics[i];
            picLayoutSinglePlay = picLayoutSinglePlays[i];
            // Slot i is filled only when the list has more than i entries, so a null or empty list
            // hides all three thumbnails.
            if(pics!=null&&pics.size()>i){
                String videoUrl = pics.get(i).getVideo_url();
                String picUrl = pics.get(i).getPic();
                iconTopic.asCircle(angle);
                iconTopic.loadView(picUrl, R.color.image_def);
                // The play overlay depends only on video_url: null or empty hides it, any text
                // shows it.
                boolean isShowPlayView = !TextUtils.isEmpty(videoUrl);
                picLayoutSinglePlay.setVisibility(isShowPlayView ? View.VISIBLE : View.GONE);
                iconTopic.setVisibility(View.VISIBLE);
                // The NewsContentPics entry is kept as the view's tag.
                iconTopic.setTag(pics.get(i));
            }else{
                // INVISIBLE keeps the tile's space, so the filled tiles stay in their places.
                iconTopic.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Integer math: width 328 gives a container height of 328 * 75 / 96 = 256, while the image
     * itself is sized 328 x 328.
     */
    public void setWidth(int width) {
        for (int i = 0; i < layouts.length; i++) {
            RelativeLayout layout = layouts[i];
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width*75/96;
            iconTopics[i].setWidthAndHeight(width, width);
            layout.setLayoutParams(layoutParams);
        }
    }
    /**
     * A set onItemClickListener takes priority; only without one is the topic link opened
     * directly.
     */
    @OnClick(R.id.item_view)
    public void onClick() {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }

    }
}
