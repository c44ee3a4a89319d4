/*
 * Fills the detail header from a raw JSONObject, reading nested values with dotted paths such as
 * album.name through SafeJsonUtil. Each optional section is shown or hidden together with its
 * spacer view, so hiding one leaves no extra gap. The album box click reads album.link from the
 * data bound last.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The top of a video's detail page (videoDetail): title, plays, source, description and the box of
 * the album the video is in, hidden when the video has no album name.
 */
public class VideoDetailTopDataView extends DataView<JSONObject> {
    TextView videoTitleV;
    TextView playNumV;
    TextView sourceV;
    TextView videoDesV;
    View paddingOneV;
    View albumBoxV;
    FrescoImageView albumIconv;
    TextView albumNameV;
    TextView albumVideoNumV;
    View paddingTwoV;

    public VideoDetailTopDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_video_detail_top, null));
    }

    @Override
    public void bindView(JSONObject data) {
        videoTitleV.setText(SafeJsonUtil.getString(data, "title"));
        // The count is placed before the plays suffix as text, so a play_num of 1200 shows 1200
        // followed by the suffix.
        playNumV.setText(SafeJsonUtil.getString(data, "play_num") + "次播放");
        sourceV.setText(SafeJsonUtil.getString(data, "source"));
        String des = SafeJsonUtil.getString(data, "des");
        videoDesV.setText(des);
        // The description and paddingOneV follow the same rule, so both are GONE when des is null
        // or empty.
        videoDesV.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);
        paddingOneV.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);
        String albumName = SafeJsonUtil.getString(data, "album.name");
        // Whether there is an album is judged only by album.name: a video with an album object but
        // an empty name shows no album box.
        boolean hasAlbum = !TextUtils.isEmpty(albumName);
        albumBoxV.setVisibility(hasAlbum ? View.VISIBLE : View.GONE);
        paddingTwoV.setVisibility(hasAlbum ? View.VISIBLE : View.GONE);
        // The album text and image are set only when the box is shown, so a hidden box keeps
        // whatever an earlier bind left in it.
        if (hasAlbum) {
            albumNameV.setText(albumName);
            albumIconv.loadView(SafeJsonUtil.getString(data, "album.pic"), R.color.image_def);
            albumVideoNumV.setText("共" + SafeJsonUtil.getInteger(data, "album.video_num") + "个视频");
        }
    }

    public void albumBoxClick() {
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "album.link"));
    }
}
