package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "videoColumn" key of the fragment table.
 */
@FragmentSchemeName("videoColumn")
public class VideoContainerFragment extends TabFragment {
}
