package net.duohuo.magappx.circle.circle.model;

/**
 * A child forum of a forum's detail, shown as a circle row: the rows of type "circle_sort_item".
 */
public class CircleSortItem extends CircleItem {
}
