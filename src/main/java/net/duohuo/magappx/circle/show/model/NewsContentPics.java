package net.duohuo.magappx.circle.show.model;

/**
 * One picture of a topic's newest contents; video_url is set when the content is a video.
 */
public class NewsContentPics {
    private String pic;
    /**
     * Null or empty when the content is not a video; pic then holds the picture itself.
     */
    private String video_url;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * The getter and setter names carry the JSON key video_url, so renaming them breaks the
     * binding.
     */
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
