package net.duohuo.magappx.video.model;

import java.util.List;

/**
 * A titled block of the video home: its videos and the link of the whole album.
 */
public class VideoGridHomeItem {
    public String title;
    public String link;
    /**
     * Null in the empty block VideoGridFragment binds when "choiceness" is missing; the block is
     * then hidden.
     */
    public List<VideoListBean> list;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public List<VideoListBean> getList() {
        return list;
    }
}
