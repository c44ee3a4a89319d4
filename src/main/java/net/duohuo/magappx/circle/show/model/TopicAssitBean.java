/*
 * Carries a show's state inside an assisted topic as a plain bean of getter and setter pairs with
 * no logic. The hot value and ranks arrive as strings in the nested HotRank, so they are shown as
 * given, not computed. topicAssistanceNum and topicAssistanceStatus are the only numeric fields,
 * and they are the values a caller can compare or count with.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A show's part in an assisted topic: the topic, its poster and text, the show's hot and ranks,
 * the assists the user has left and the activity's state (1 running, 2 not started, 3 ended).
 */
public class TopicAssitBean {
    private String topicId;
    private String topicName;
    private String businessPost;
    private String businessDesc;
    private String topicNumberShow;
    private String hotRankLink;
    /**
     * Nested holder of the show's hot value, overall rank and week rank; it is null until
     * setHotRank is called.
     */
    private HotRank hotRank;
    private int topicAssistanceNum;
    /**
     * Read as one of the three states listed above. Any other number, including the default 0 of a
     * field that was never set, matches none of them.
     */
    private int topicAssistanceStatus;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getBusinessPost() {
        return businessPost;
    }

    public void setBusinessPost(String businessPost) {
        this.businessPost = businessPost;
    }

    public String getBusinessDesc() {
        return businessDesc;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public String getTopicNumberShow() {
        return topicNumberShow;
    }

    public void setTopicNumberShow(String topicNumberShow) {
        this.topicNumberShow = topicNumberShow;
    }

    public String getHotRankLink() {
        return hotRankLink;
    }

    public void setHotRankLink(String hotRankLink) {
        this.hotRankLink = hotRankLink;
    }

    public HotRank getHotRank() {
        return hotRank;
    }

    public void setHotRank(HotRank hotRank) {
        this.hotRank = hotRank;
    }

    public int getTopicAssistanceNum() {
        return topicAssistanceNum;
    }

    public void setTopicAssistanceNum(int topicAssistanceNum) {
        this.topicAssistanceNum = topicAssistanceNum;
    }

    public int getTopicAssistanceStatus() {
        return topicAssistanceStatus;
    }

    public void setTopicAssistanceStatus(int topicAssistanceStatus) {
        this.topicAssistanceStatus = topicAssistanceStatus;
    }

    /**
     * Has getters but no setters, and its fields are public, so its values are written by
     * assigning the fields directly.
     */
    public static class HotRank {
        public String hot;
        public String rank;
        public String weekRank;

        public String getHot() {
            return hot;
        }

        public String getRank() {
            return rank;
        }

        public String getWeekRank() {
            return weekRank;
        }
    }
}
