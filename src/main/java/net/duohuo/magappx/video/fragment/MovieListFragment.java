package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "videoColumnList" key of the fragment table.
 */
@FragmentSchemeName("videoColumnList")
public class MovieListFragment extends TabFragment {
}
