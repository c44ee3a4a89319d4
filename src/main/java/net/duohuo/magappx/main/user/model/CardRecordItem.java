/*
 * Bean for one card-use record, bound by CardRecordItemDataView. title fills the card title view,
 * userName and head the user's name and avatar, and useTimeStr the time view.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One card used at the merchant, as the merchant card record list gives it.
 */
public class CardRecordItem {
    private String title;
    private String userName;
    private String head;
    /**
     * useTimeStr is shown exactly as given, with no parsing.
     */
    private String useTimeStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getUseTimeStr() {
        return useTimeStr;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }
}
