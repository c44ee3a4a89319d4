package net.duohuo.magappx.circle.show.model;

/**
 * One place of a Google place text search ("results" of its answer).
 */
public class GooglePositionItem {
    private String name;
    /**
     * formatted_address keeps the key's snake_case spelling, and the accessors follow it.
     */
    private String formatted_address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }
}
