package net.duohuo.magappx.video.model;

/**
 * One video of a home grid: cover, title, duration text and the link of its detail page.
 */
public class VideoListBean {
    public String cover_pic_url;
    public String title;
    /**
     * Shown as is in the slot, not as a count of seconds.
     */
    public String duration;
    /**
     * Opened by UrlScheme.toUrl when its slot is tapped.
     */
    public String link;

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getLink() {
        return link;
    }
}
