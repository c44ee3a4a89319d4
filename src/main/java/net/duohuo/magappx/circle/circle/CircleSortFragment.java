package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "grouplist" key of the fragment table.
 */
@FragmentSchemeName("grouplist")
public class CircleSortFragment extends TabFragment {
}
