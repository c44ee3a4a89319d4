/*
 * A fastjson bean for the "four_palaces" component, registered in DataViewUtil: a title row with
 * its show flags and "more" link, a top gap and the items. Each item has a title, a link, an event
 * name and a list of picture URLs.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.common.util.UmengEventUtil;
import net.duohuo.core.ioc.Ioc;

import java.util.List;

/**
 * A four-palace block of the home page: a title row and up to four linked pictures.
 */
public class FourPalacesBean {
    private String title;
    /**
     * Underscore names match the JSON keys through their getters and setters, for example
     * more_link.
     */
    private String more_link;
    private boolean more_show;
    private boolean title_show;
    /**
     * Held as an int here, while CombPicItem keeps its top gap as a String.
     */
    private int top_blank;
    private List<ItemsBean> items;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMore_link() { return more_link; }
    public void setMore_link(String more_link) { this.more_link = more_link; }
    public boolean isMore_show() { return more_show; }
    public void setMore_show(boolean more_show) { this.more_show = more_show; }
    public boolean isTitle_show() { return title_show; }
    public void setTitle_show(boolean title_show) { this.title_show = title_show; }
    public int getTop_blank() { return top_blank; }
    public void setTop_blank(int top_blank) { this.top_blank = top_blank; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    public static class ItemsBean {
        private String title;
        private String link;
        private String um_evnet;
        /**
         * Each entry wraps one picture URL.
         */
        private List<PicsArrBean> pics_arr;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getUm_evnet() { return um_evnet; }
        public void setUm_evnet(String um_evnet) { this.um_evnet = um_evnet; }
        public List<PicsArrBean> getPics_arr() { return pics_arr; }
        public void setPics_arr(List<PicsArrBean> pics_arr) { this.pics_arr = pics_arr; }

        /**
         * Sends this item's event with the exposure flag passed through, using the application
         * context from Ioc rather than a view's context.
         */
        public void uploadUmengEvent(boolean exposure) {
            UmengEventUtil.uploadEvent(exposure, Ioc.getApplicationContext(), um_evnet);
        }

        public static class PicsArrBean {
            private String url;

            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
        }
    }
}
