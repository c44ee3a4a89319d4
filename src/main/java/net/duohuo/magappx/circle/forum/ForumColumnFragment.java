package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "forumColumn" key of the fragment table.
 */
@FragmentSchemeName("forumColumn")
public class ForumColumnFragment extends TabFragment {
}
