package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A show's detail (showViewv2): its author and circle, what its share panel shares, its share
 * red packet and, in an assisted topic, the topic's assistance item.
 */
public class ShowDetail {
    private String id;
    private User user;
    private CircleBean circle;
    private ShareData sharedata;
    private JSONObject red_packet;
    private boolean openShare;
    private JSONObject topicAssistItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public CircleBean getCircle() {
        return circle;
    }

    public void setCircle(CircleBean circle) {
        this.circle = circle;
    }

    public ShareData getSharedata() {
        return sharedata;
    }

    public void setSharedata(ShareData sharedata) {
        this.sharedata = sharedata;
    }

    public JSONObject getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(JSONObject red_packet) {
        this.red_packet = red_packet;
    }

    public boolean isOpenShare() {
        return openShare;
    }

    public void setOpenShare(boolean openShare) {
        this.openShare = openShare;
    }

    public JSONObject getTopicAssistItem() {
        return topicAssistItem;
    }

    public void setTopicAssistItem(JSONObject topicAssistItem) {
        this.topicAssistItem = topicAssistItem;
    }

    public static class CircleBean {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ShareData {
        public String title;
        public String des;
        public String picurl;
        public String linkurl;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getLinkurl() {
            return linkurl;
        }
    }
}
