package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "topiclistnew" key of the fragment table.
 */
@FragmentSchemeName("topiclistnew")
public class TopicListNewFragment extends TabFragment {
}
