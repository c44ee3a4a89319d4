package net.duohuo.magappx.circle.business.model;

import java.io.Serializable;

/**
 * A photo of a shop's album.
 */
public class GridViewPhotoItem implements Serializable {
    /**
     * Loaded by the home head. Being Serializable, the item can be put in an Intent or Bundle.
     */
    public String pic_url;
    public String des;

    public String getPicUrl() {
        return pic_url;
    }
}
