package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "videoHome" key of the fragment table.
 */
@FragmentSchemeName("videoHome")
public class VideoGridFragment extends TabFragment {
}
