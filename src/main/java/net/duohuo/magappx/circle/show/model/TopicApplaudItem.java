/*
 * Holds one row of a topic's applaud list as a plain bean: a list of FlowItemBean entries. Each
 * entry is a show with its text, video link, picture count and pictures, applaud count, whether
 * the current user applauded, and its author. The classes hold no logic. They are filled and read
 * only through their getter and setter pairs, and flowItem stays null until it is set.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A row of a topic's applaud list: up to two shows side by side (flowItem).
 */
public class TopicApplaudItem {
    private List<FlowItemBean> flowItem;

    public List<FlowItemBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<FlowItemBean> flowItem) {
        this.flowItem = flowItem;
    }

    /**
     * One show of the row. picsArr reuses ShowItem.ShowPic, so each picture carries a full url and
     * a thumbnail tburl. picsCount is a separate number and is not derived from picsArr.
     */
    public static class FlowItemBean {
        private String id;
        private String content;
        private String videoUrl;
        private int picsCount;
        private int applaudCount;
        private boolean isApplaud;
        private User user;
        private List<ShowItem.ShowPic> picsArr;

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

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        /**
         * Named isIsApplaud and setIsApplaud so that, under the JavaBeans naming rule, the
         * property reads as isApplaud and matches the field.
         */
        public boolean isIsApplaud() {
            return isApplaud;
        }

        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public List<ShowItem.ShowPic> getPicsArr() {
            return picsArr;
        }

        public void setPicsArr(List<ShowItem.ShowPic> picsArr) {
            this.picsArr = picsArr;
        }
    }
}
