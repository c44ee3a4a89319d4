/*
 * A fastjson bean for the "comb_pic" component; DataViewUtil registers it, so each server object
 * of that type is parsed into it through getter and setter names. It holds the style, the top gap
 * and the list of linked pictures.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.UmengEventUtil;

import java.util.List;

/**
 * A combined-pictures block of the home page: a style (1 four pictures, 2 and 3 three pictures in
 * two layouts) and its linked pictures.
 */
public class CombPicItem {
    private int style;
    private String topBlank;
    private List<ItemsBean> items;

    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
    public String getTopBlank() { return topBlank; }
    public void setTopBlank(String topBlank) { this.topBlank = topBlank; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    public static class ItemsBean {
        private String pic;
        private String link;
        /**
         * The event name passed to UmengEventUtil; the field name matches the server key as
         * spelled.
         */
        private String um_evnet;

        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getUm_evnet() { return um_evnet; }
        public void setUm_evnet(String um_evnet) { this.um_evnet = um_evnet; }

        /**
         * Sends this item's event with the exposure flag passed through, using the application
         * context from Ioc, so no view or activity is needed.
         */
        public void uploadUmengEvent(boolean exposure) {
            UmengEventUtil.uploadEvent(exposure, Ioc.getApplicationContext(), um_evnet);
        }
    }
}
