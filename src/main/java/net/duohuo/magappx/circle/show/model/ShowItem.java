package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A show (a post of a circle's show square) as the lists send it: text, pictures or a video,
 * place, applauds, first comments, an optional vote and god comment. A row of a two-column
 * list holds its entries in show_item (getWetherFallyItems).
 */
public class ShowItem {
    public String id;
    public String content;
    public User user;
    public List<ShowPic> pics;
    public int picsCount;
    public String videoUrl;
    public String cover;
    public String location;
    public String createTimeStr;
    public int applaudCount;
    public boolean isApplaud;
    public int commentCount;
    public List<JSONObject> comments;
    public JSONObject circle;
    public String link;
    public String title;
    public String topicNumberShow;
    public JSONObject divineComment;
    public JSONObject vote;
    /**
     * Private, with an annotated setter, so the JSON key show_item fills it rather than the field
     * name. It is null in lists that do not send that key.
     */
    private List<WetherFallyItem> wetherFallyItems;

    public List<WetherFallyItem> getWetherFallyItems() {
        return wetherFallyItems;
    }

    /**
     * JSONField on the setter renames the key it binds when reading.
     */
    @JSONField(name = "show_item")
    public void setWetherFallyItems(List<WetherFallyItem> wetherFallyItems) {
        this.wetherFallyItems = wetherFallyItems;
    }

    /** The show has a video: it shows its cover with a play mark instead of pictures. */
    public boolean isVideo() {
        // Both null and empty mean no video; for example, "" gives false.
        return videoUrl != null && videoUrl.length() > 0;
    }

    /**
     * Only tburl has a getter; url is read as a public field.
     */
    public static class ShowPic {
        public String url;
        public String tburl;

        public String getTburl() {
            return tburl;
        }
    }

    /** One entry of a two-column row (a topic's vote and waterfall lists). */
    public static class WetherFallyItem {
        private String id;
        private String content;
        private User user;
        private String cover;
        private String videoUrl;
        private String topicNumberShow;
        /**
         * hot is text as sent, not a number; parse it before comparing.
         */
        private String hot;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getTopicNumberShow() {
            return topicNumberShow;
        }

        public void setTopicNumberShow(String topicNumberShow) {
            this.topicNumberShow = topicNumberShow;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }
    }
}
