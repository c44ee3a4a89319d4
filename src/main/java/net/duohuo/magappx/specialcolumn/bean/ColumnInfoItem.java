package net.duohuo.magappx.specialcolumn.bean;

/**
 * One content of a special column: type 1 text, 2 video, 3 audio; needBuy for paid content and
 * canView once the user may read it.
 */
public class ColumnInfoItem {
    /**
     * Filled by parsing JSON, as in ColumnContentPage and the column list adapter.
     */
    public String title;
    public String picCover;
    public int type;
    public String durationStr;
    public String clickStr;
    public boolean needBuy;
    public boolean canView;
    public String userName;
    public String link;

    public String getTitle() {
        return title;
    }

    public String getPicCover() {
        return picCover;
    }

    public int getType() {
        return type;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public String getClickStr() {
        return clickStr;
    }

    public boolean getNeedBuy() {
        return needBuy;
    }

    public boolean getCanView() {
        return canView;
    }

    public String getUserName() {
        return userName;
    }

    public String getLink() {
        return link;
    }
}
