package net.duohuo.magappx.chat.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "nearby" key of the fragment table.
 */
@FragmentSchemeName("nearby")
public class NearByFragment extends TabFragment {
}
