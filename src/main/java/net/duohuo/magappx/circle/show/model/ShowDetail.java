/*
 * Plain model filled from a detail answer, mostly fields with getters and setters. Two getters
 * build display text rather than returning a field: the content with faces and links parsed, and
 * the list of applauding users as tappable names. The circle and the share data are small nested
 * beans with public fields. The red packet and the topic assistance item are kept as raw JSON
 * objects, for callers to read by key.
 */
package net.duohuo.magappx.circle.show.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A show's detail (showViewv2): its author and circle, what its share panel shares, its share
 * red packet and, in an assisted topic, the topic's assistance item. A clock-in's detail
 * (PunchCard/contentView) adds its text, time, place, pictures or video, applauds and the follow state.
 */
public class ShowDetail {
    private String id;
    private User user;
    private CircleBean circle;
    private ShareData sharedata;
    /**
     * Stored as raw JSON; callers must read its keys themselves.
     */
    private JSONObject red_packet;
    private boolean openShare;
    /**
     * Raw JSON as well; it is present only for shows in an assisted topic.
     */
    private JSONObject topicAssistItem;
    private String content;
    private String createTimeStr;
    private String location;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before doing any map
     * math.
     */
    private String lat;
    private String lng;
    private int applaudCount;
    /**
     * Has a setter but no getter; it is read only through getApplaudSpannable.
     */
    private List<User> applauds;
    private String videoUrl;
    private List<Pic> pics;
    private boolean isFans;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The content is parsed again on every call, and nothing is cached.
     */
    public CharSequence getContentSpannable() {
        return TextFaceUtil.parseFaceLink(content);
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public void setApplauds(List<User> applauds) {
        this.applauds = applauds;
    }

    /**
     * The names of the users who applauded, each opening that user's home.
     */
    public CharSequence getApplaudSpannable() {
        // A new builder is made on each call, so every call returns fresh spans.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null list ends the loop at once and gives empty text.
        for (int i = 0; applauds != null && i < applauds.size(); i++) {
            final User user = applauds.get(i);
            // A full-width comma goes before every name except the first: users A and B give
            // "A，B", with spans over 0–1 and 2–3.
            if (builder.length() > 0) builder.append("，");
            int start = builder.length();
            builder.append(user.getName());
            // The span covers only the name, and the exclusive flags keep the comma added next out
            // of it. The TextView needs LinkMovementMethod for the taps to fire.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Each span holds the user captured in its own loop pass, so a tap opens that
                    // user's home.
                    UrlSchemeProxy.userHome(widget.getContext()).userId(user.getId()).go();
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    /**
     * Backed by the isFans field; the setter is named setIsFans to match it.
     */
    public boolean isFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }

    /**
     * The fields are public, so they can be written directly as well as read through the getters.
     */
    public static class CircleBean {
        public String id;
        public String name;
        public String iconSmall;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconSmall() {
            return iconSmall;
        }
    }

    /**
     * This holds what the share panel sends: the title, the description, the picture and the link.
     */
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
