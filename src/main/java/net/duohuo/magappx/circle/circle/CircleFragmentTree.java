package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "groupTree" key of the fragment table.
 */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {
}
