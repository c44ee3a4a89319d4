package net.duohuo.magappx.common;

/**
 * Implemented by a screen whose list rows ask it to close the row's open slide state.
 */
public interface InterfaceDataView {
    /**
     * A row calls this with no arguments, so the implementer must know which row's slide state to
     * close.
     */
    void setCallback();
}
