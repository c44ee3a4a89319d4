/*
 * Holds the title of one hot search word, which is the field the word list shows.
 */
package net.duohuo.magappx.more.bean;

/**
 * A hot search word.
 */
public class HotSearchItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
