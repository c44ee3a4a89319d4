package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "forumList" key of the fragment table.
 */
@FragmentSchemeName("forumList")
public class ForumListFragment extends TabFragment {
}
