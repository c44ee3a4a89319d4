package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "stickyList" key of the fragment table.
 */
@FragmentSchemeName("stickyList")
public class ForumTopListFragment extends TabFragment {
}
