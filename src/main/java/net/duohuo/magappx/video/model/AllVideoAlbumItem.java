/*
 * A plain holder with public fields and read-only getters; albumId is a number here, while
 * RecommendAlbumBean keeps its album id as a string.
 */
package net.duohuo.magappx.video.model;

/**
 * One album of the albumList answer.
 */
public class AllVideoAlbumItem {
    public int albumId;
    public String title;
    public String desc;
    public String coverPicTburl;

    public int getAlbumId() {
        return albumId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }
}
