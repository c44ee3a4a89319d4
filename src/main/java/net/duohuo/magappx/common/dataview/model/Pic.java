package net.duohuo.magappx.common.dataview.model;

/**
 * One picture of a post as the server sends it. videoThumbnail is set by the rows when the post
 * carries a video, so the picture stands for that video.
 */
public class Pic {
    private String url;
    private String urlSmall;
    /**
     * Width and height are 0 when the server leaves them out, so check before dividing by them.
     */
    private int width;
    private int height;
    /**
     * Null unless set for a post with a video.
     */
    private String videoThumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The thumbnail, or the full picture when the server sent no thumbnail.
     */
    public String getUrlSmall() {
        // A null or empty urlSmall falls back to url, so a picture sent only as url still has a
        // thumbnail.
        return urlSmall == null || urlSmall.length() == 0 ? url : urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
