/*
 * Shows one topic in the all-topics list: name, info text, a recommend-label image, and up to
 * three square thumbnails with play overlays. Each thumbnail also has a tag view that appears only
 * when its image turns out to be animated. The constructor attaches one Fresco ControllerListener
 * per thumbnail and sizes the tiles once. bindView hides all tags before loading, so only the new
 * images can turn them back on. A tap goes to the item listener if one is set, otherwise to the
 * topic link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.graphics.drawable.Animatable;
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

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.NewsContentPics;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class ShowAllTopicDataView extends DataView<IconName> {

    @BindView(R.id.name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.info)
    TextView infoV;
    @BindView(R.id.pic_layout)
    LinearLayout picLayout;
    @BindView(R.id.level)
    SimpleDraweeView level;
    /**
     * tags, iconTopics, picLayoutSinglePlays and layouts are parallel by index: slot i uses entry
     * i of each.
     */
    @BindViews({R.id.tag1, R.id.tag2, R.id.tag3})
    TextView[] tags;
    @BindViews({R.id.icon_topic1, R.id.icon_topic2, R.id.icon_topic3})
    FrescoImageView[] iconTopics;
    @BindViews({R.id.pic_layout_single_play1, R.id.pic_layout_single_play2, R.id.pic_layout_single_play3})
    ImageView[] picLayoutSinglePlays;
    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    RelativeLayout[] layouts;
    /**
     * Loop cursors reused by bindView; they hold only the last tile visited.
     */
    private FrescoImageView iconTopic;
    private ImageView picLayoutSinglePlay;

    public ShowAllTopicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_alltopic_view, null));
        // When the final image for slot 0 is animated (Fresco passes a non-null Animatable),
        // tags[0] is shown. All the other callbacks do nothing, so a failed or still loading image
        // leaves the tag hidden.
        iconTopics[0].setControllerListener(new ControllerListener() {
            @Override
            public void onSubmit(String s, Object o) {
            }

            @Override
            public void onFinalImageSet(String s, Object o, Animatable animatable) {
                if (animatable != null) {
                    tags[0].setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onIntermediateImageSet(String s, Object o) {

            }

            @Override
            public void onIntermediateImageFailed(String s, Throwable throwable) {

            }

            @Override
            public void onFailure(String s, Throwable throwable) {

            }

            @Override
            public void onRelease(String s) {

            }
        });
        // Same rule for slot 1: tags[1] is shown only for an animated final image.
        iconTopics[1].setControllerListener(new ControllerListener() {
            @Override
            public void onSubmit(String s, Object o) {
            }

            @Override
            public void onFinalImageSet(String s, Object o, Animatable animatable) {
                if (animatable != null) {
                    tags[1].setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onIntermediateImageSet(String s, Object o) {

            }

            @Override
            public void onIntermediateImageFailed(String s, Throwable throwable) {

            }

            @Override
            public void onFailure(String s, Throwable throwable) {

            }

            @Override
            public void onRelease(String s) {

            }
        });
        // Same rule for slot 2, driving tags[2].
        iconTopics[2].setControllerListener(new ControllerListener() {
            @Override
            public void onSubmit(String s, Object o) {
            }

            @Override
            public void onFinalImageSet(String s, Object o, Animatable animatable) {
                if (animatable != null) {
                    tags[2].setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onIntermediateImageSet(String s, Object o) {

            }

            @Override
            public void onIntermediateImageFailed(String s, Throwable throwable) {

            }

            @Override
            public void onFailure(String s, Throwable throwable) {

            }

            @Override
            public void onRelease(String s) {

            }
        });
        int spacing =  30;
        // Square tiles share the width left after 30dp, e.g. 1080px at density 3: (1080 - 90) / 3
        // = 330px per tile.
        int itemwidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, spacing)) / 3;
        setWidth(itemwidth);
    }

    @Override
    public void bindView(IconName icon) {
        // The listeners above only ever make a tag visible, so it must be reset here before each
        // load, or a recycled view would keep a tag from its previous item.
        tags[0].setVisibility(View.GONE);
        tags[1].setVisibility(View.GONE);
        tags[2].setVisibility(View.GONE);
        nameV.setText(TextFaceUtil.parseNoticeLink(icon.getName()));
        infoV.setText(icon.getInfo());
        // The recommend label URL goes through API.fixUrl before loading into the level view.
        FrescoResizeUtil.loadPic(level, API.fixUrl(icon.getRecommend_label()));
        List<NewsContentPics> pics = icon.getNew_content_pics();
        for (int i = 0; i < iconTopics.length; i++) {
            iconTopic = iconTopics[i];
            picLayoutSinglePlay = picLayoutSinglePlays[i];
            // Slot i is filled only when the list has more than i entries; a null or short list
            // leaves the remaining slots empty.
            if (pics != null && pics.size() > i) {
                String videoUrl = pics.get(i).getVideo_url();
                String picUrl = pics.get(i).getPic();
                iconTopic.loadView(picUrl, R.color.image_def);
                // The overlay shows only when video_url is non-empty.
                boolean isShowPlayView = !TextUtils.isEmpty(videoUrl);
                picLayoutSinglePlay.setVisibility(isShowPlayView ? View.VISIBLE : View.GONE);
                iconTopic.setVisibility(View.VISIBLE);
                iconTopic.setTag(pics.get(i));
            } else {
                // INVISIBLE keeps the empty tile's space so the others keep their positions, and
                // the overlay is hidden too so none stays from an earlier item.
                iconTopic.setVisibility(View.INVISIBLE);
                picLayoutSinglePlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike the recommend card, both the container and the image are square, width x width.
     */
    public void setWidth(int width) {
        for (int i = 0; i < layouts.length; i++) {
            RelativeLayout layout = layouts[i];
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.height = width;
            layoutParams.width = width;
            iconTopics[i].setWidthAndHeight(width, width);
            layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * A set onItemClickListener takes priority over opening the topic link.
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
