package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "videoColumnWaterfallList" key of the fragment table.
 */
@FragmentSchemeName("videoColumnWaterfallList")
public class ColumnShortVideoStaggeredFragment extends TabFragment {
}
