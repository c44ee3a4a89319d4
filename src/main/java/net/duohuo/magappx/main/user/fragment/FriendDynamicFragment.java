package net.duohuo.magappx.main.user.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "friendTimeline" key of the fragment table.
 */
@FragmentSchemeName("friendTimeline")
public class FriendDynamicFragment extends TabFragment {
}
