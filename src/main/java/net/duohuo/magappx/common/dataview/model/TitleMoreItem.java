package net.duohuo.magappx.common.dataview.model;

/**
 * The title row of a home block: its title, the "more" link, and whether each shows.
 */
public class TitleMoreItem {
    public String title;
    public String link;
    public boolean moreShow;
    public boolean titleShow;
    public boolean lineShow;

    /**
     * Three booleans in a row: moreShow comes before titleShow, and swapping them compiles without
     * error.
     */
    public TitleMoreItem(String title, String link, boolean moreShow, boolean titleShow, boolean lineShow) {
        this.title = title;
        this.link = link;
        this.moreShow = moreShow;
        this.titleShow = titleShow;
        this.lineShow = lineShow;
    }
}
