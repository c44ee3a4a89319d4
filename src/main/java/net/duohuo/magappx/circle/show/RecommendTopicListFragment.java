package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "topicrecommendlist" key of the fragment table.
 */
@FragmentSchemeName("topicrecommendlist")
public class RecommendTopicListFragment extends TabFragment {
}
