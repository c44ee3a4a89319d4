package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;

/**
 * A circle's card (circleView): the same name, icon, description, joined and business marks as a
 * forum's detail.
 */
public class ShowInfo extends ThreadInfoModel {
}
