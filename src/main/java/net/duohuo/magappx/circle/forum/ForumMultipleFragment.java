package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "forumMultiplelist" key of the fragment table.
 */
@FragmentSchemeName("forumMultiplelist")
public class ForumMultipleFragment extends TabFragment {
}
