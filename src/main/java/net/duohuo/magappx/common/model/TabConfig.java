package net.duohuo.magappx.common.model;

/**
 * The app's display settings; font_size is the default reading size, 1 (smallest) to 5.
 */
public class TabConfig {
    /**
     * One shared instance for the whole app.
     */
    private static TabConfig instance = new TabConfig();

    /**
     * Starts at 2 on the 1-to-5 scale; this class has no setter for it.
     */
    private int font_size = 2;

    public static TabConfig getInstance() {
        return instance;
    }

    public int getFont_size() {
        return font_size;
    }
}
