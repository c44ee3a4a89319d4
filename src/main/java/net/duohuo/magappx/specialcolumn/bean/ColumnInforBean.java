package net.duohuo.magappx.specialcolumn.bean;

/**
 * A special column as listed: cover, title, summary, price and the text of its button.
 */
public class ColumnInforBean {
    /**
     * Filled by the list adapter, which parses each row into this type.
     */
    public String title;
    public String picCover;
    public String simpleDes;
    public String priceStr;
    public String btnStr;
    public String link;

    public String getTitle() {
        return title;
    }

    public String getPicCover() {
        return picCover;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public String getLink() {
        return link;
    }
}
