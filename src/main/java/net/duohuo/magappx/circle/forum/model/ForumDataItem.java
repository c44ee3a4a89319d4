package net.duohuo.magappx.circle.forum.model;

import net.duohuo.magappx.common.util.TextFaceUtil;

import java.util.List;

/**
 * A thread of a circle's thread list: author, time, title, text, pictures or video, view count,
 * praises, its first comments and its link.
 */
public class ForumDataItem {
    public String id;
    public String user_id;
    public String user_name;
    public String user_head;
    public String group_ico_src;
    public String lastpost;
    public String title;
    /**
     * The view count is kept as text and shown just as it comes.
     */
    public String click;
    public String link;
    public String content;
    public String video;
    /**
     * applauds and applauded change together through applaud.
     */
    public int applauds;
    public boolean applauded;
    public int reply_count;
    /**
     * The texts of the first comments. reply_count is the thread's total, which can be larger.
     */
    public List<String> comments;
    public List<PicsData> pics;

    /**
     * One picture of the thread; toString gives its thumbnail address.
     */
    public static class PicsData {
        public String tburl;

        public String getTburl() {
            return tburl;
        }

        @Override
        public String toString() {
            return tburl;
        }
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserName() {
        return user_name;
    }

    public String getUserHead() {
        return user_head;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    /**
     * The title with its face marks turned into spans.
     */
    public CharSequence getTitleSpannable() {
        return TextFaceUtil.parseFaceLink(title);
    }

    public String getClick() {
        return click;
    }

    public String getLink() {
        return link;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    /** Marks the thread praised or not, with its count. */
    public void applaud(boolean on) {
        // Praising adds one and taking the praise back subtracts one, e.g. 4 becomes 5, then 4
        // again. Callers pass the opposite of the current state.
        applauded = on;
        applauds += on ? 1 : -1;
    }
}
