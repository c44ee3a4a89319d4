// Stands in for UMeng share's (com.umeng.socialize) web page to share, which no registry serves.
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private UMImage thumb;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
