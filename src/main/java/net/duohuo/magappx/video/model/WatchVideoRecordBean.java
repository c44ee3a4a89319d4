package net.duohuo.magappx.video.model;

/**
 * A watched video kept in the local database for the watch history; videoTime is in seconds.
 */
public class WatchVideoRecordBean {
    /**
     * The database row's id. saveRecord leaves it unset and finds old records by link instead.
     */
    public int id;
    public String title;
    public String desc;
    public String picUrl;
    public long videoTime;
    /**
     * The lookup key: it is built from contentId, so there is one record per video.
     */
    public String link;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getVideoTime() {
        return videoTime;
    }
}
