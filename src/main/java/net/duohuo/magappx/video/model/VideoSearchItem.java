/*
 * A plain bean with private fields and getter and setter pairs, so whoever fills it, a JSON mapper
 * or a caller, goes through the setters.
 */
package net.duohuo.magappx.video.model;

/**
 * A video found by videoSearch; duration is in seconds.
 */
public class VideoSearchItem {
    private String title;
    private String source;
    private String coverPicTburl;
    /**
     * An int count of seconds, while the other video models keep duration as a long or as
     * ready-made text.
     */
    private int duration;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }

    public void setCoverPicTburl(String coverPicTburl) {
        this.coverPicTburl = coverPicTburl;
    }

    /**
     * The value is returned as stored, so a result lasting one minute thirty gives 90.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
