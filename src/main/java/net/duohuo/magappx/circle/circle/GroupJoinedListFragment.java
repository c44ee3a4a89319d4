package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "groupJoinedList" key of the fragment table.
 */
@FragmentSchemeName("groupJoinedList")
public class GroupJoinedListFragment extends TabFragment {
}
