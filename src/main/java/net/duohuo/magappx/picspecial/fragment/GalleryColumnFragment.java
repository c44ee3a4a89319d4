package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "galleryColumn" key of the fragment table.
 */
@FragmentSchemeName("galleryColumn")
public class GalleryColumnFragment extends TabFragment {
}
