package net.duohuo.magappx.circle.circle.model;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;

/**
 * A child forum of a forum's detail, shown as a circle row: the rows of type "circle_sort_item".
 */
public class CircleSortItem extends CircleItem {
    static {
        TypeBean.register("circle_sort_item", CircleDataView.class);
    }
}
