package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "infoWaterfallList" key of the fragment table.
 */
@FragmentSchemeName("infoWaterfallList")
public class InforStaggeredFragment extends TabFragment {
}
