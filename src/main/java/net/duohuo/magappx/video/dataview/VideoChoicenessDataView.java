/*
 * Binds a VideoGridHomeItem to a fixed set of video slots held in parallel view arrays, where slot
 * i shows the i-th video of the item's list. Click listeners are wired once in the constructor and
 * read the currently bound data when tapped, so rebinding needs no new listeners.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

/**
 * The choiceness block of the video home: a title and four video slots (cover, duration, title);
 * slots without a video are hidden, and the block is hidden when it has none.
 */
public class VideoChoicenessDataView extends DataView<VideoGridHomeItem> {
    TextView recommendName;
    View recommendBoxV;
    /**
     * viewGroups, picsV, timesV and recommendDesV are indexed together, so each needs at least
     * viewGroups.length entries because bindView reads all four with the same i.
     */
    View[] viewGroups;
    FrescoImageView[] picsV;
    TextView[] timesV;
    TextView[] recommendDesV;

    public VideoChoicenessDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_video_choiceness, null));
        for (int i = 0; i < viewGroups.length; i++) {
            final int index = i;
            viewGroups[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video is looked up by slot index in the data bound at click time; slots
                    // past count are invisible and get no touches, so only filled slots can be
                    // tapped.
                    UrlScheme.toUrl(getContext(), getData().getList().get(index).getLink());
                }
            });
        }
    }

    @Override
    public void bindView(VideoGridHomeItem data) {
        // count is capped at the number of slots. With a null list it is 0 and the whole box is
        // hidden; with 6 videos and 4 slots it is 4 and the last two videos are ignored.
        int count = data.getList() == null ? 0 : Math.min(data.getList().size(), viewGroups.length);
        recommendBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        recommendName.setText(data.getTitle());
        for (int i = 0; i < viewGroups.length; i++) {
            if (i >= count) {
                // INVISIBLE rather than GONE keeps the empty slot's space, so a partly filled
                // block keeps its grid positions.
                viewGroups[i].setVisibility(View.INVISIBLE);
                continue;
            }
            VideoListBean video = data.getList().get(i);
            viewGroups[i].setVisibility(View.VISIBLE);
            picsV[i].loadView(video.getCover_pic_url(), R.color.image_def);
            timesV[i].setText(video.getDuration());
            recommendDesV[i].setText(video.getTitle());
        }
    }
}
