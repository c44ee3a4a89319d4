package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A picture advert: its pictures, the link it opens and its statistics event.
 */
public class PicAd {
    public String link;
    /**
     * No getter; callers read the public field.
     */
    public String um_evnet;
    public List<Pic> pics;

    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public List<Pic> getPics() { return pics; }
    public void setPics(List<Pic> pics) { this.pics = pics; }
}
