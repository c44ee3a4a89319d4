package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "channelList" key of the fragment table.
 */
@FragmentSchemeName("channelList")
public class ChanelListFragment extends TabFragment {
}
