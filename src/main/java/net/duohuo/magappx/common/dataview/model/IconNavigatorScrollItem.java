package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.JSONArray;

/**
 * An icon grid: its icons ({"name", "icon", "link"}), so many a line, in so many lines.
 */
public class IconNavigatorScrollItem {
    /**
     * Icons per line; with line it sizes the grid, so 5 a line in 2 lines holds 10 icons.
     */
    int lineItemCount;
    int line;
    /**
     * Raw JSON objects, each read by "name", "icon" and "link".
     */
    JSONArray items;

    public int getLineItemCount() {
        return lineItemCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public JSONArray getItems() {
        return items;
    }

    public void setItems(JSONArray items) {
        this.items = items;
    }
}
