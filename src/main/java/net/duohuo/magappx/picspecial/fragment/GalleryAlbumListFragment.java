package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "galleryAlbumList" key of the fragment table.
 */
@FragmentSchemeName("galleryAlbumList")
public class GalleryAlbumListFragment extends TabFragment {
}
