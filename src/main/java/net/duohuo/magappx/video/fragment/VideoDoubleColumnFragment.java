package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "videoColumnCardList" key of the fragment table.
 */
@FragmentSchemeName("videoColumnCardList")
public class VideoDoubleColumnFragment extends TabFragment {
}
