package net.duohuo.magappx.video.model;

import java.util.List;

/**
 * The album part of a video's detail: the album's name and link and its other videos.
 */
public class VideoDetailItem {
    public String albumName;
    public String albumLink;
    /**
     * Null when the answer has no list.
     */
    public List<ListInfo> list;

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumLink() {
        return albumLink;
    }

    public List<ListInfo> getList() {
        return list;
    }

    /**
     * One video of the album; duration is in seconds.
     */
    public static class ListInfo {
        public String videoContentId;
        public String title;
        public String source;
        public String coverPicTburl;
        /**
         * A number of seconds, unlike VideoListBean's duration, which is already text.
         */
        public long duration;

        public String getVideoContentId() {
            return videoContentId;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getCoverPicTburl() {
            return coverPicTburl;
        }

        public long getDuration() {
            return duration;
        }
    }
}
