/*
 * A plain holder parsed by fastjson from the album array of the home response in
 * VideoGridFragment, one instance per album.
 */
package net.duohuo.magappx.video.model;

/**
 * A recommended album of the video home.
 */
public class RecommendAlbumBean {
    public String albumId;
    public String title;
    public String picUrl;

    public String getAlbumId() {
        return albumId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
