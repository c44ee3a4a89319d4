package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "topicContentList" key of the fragment table.
 */
@FragmentSchemeName("topicContentList")
public class ShowTopicContentFragment extends TabFragment {
}
