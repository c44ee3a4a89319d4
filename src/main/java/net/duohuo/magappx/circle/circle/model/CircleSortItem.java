package net.duohuo.magappx.circle.circle.model;

/**
 * A child forum of a forum's detail, shown as a circle row.
 */
public class CircleSortItem extends CircleItem {
}
