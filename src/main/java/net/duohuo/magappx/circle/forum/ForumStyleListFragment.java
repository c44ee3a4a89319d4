package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "forumThreadList" key of the fragment table.
 */
@FragmentSchemeName("forumThreadList")
public class ForumStyleListFragment extends TabFragment {
}
