package net.duohuo.magappx.main.user.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "userPhotoAlbum" key of the fragment table.
 */
@FragmentSchemeName("userPhotoAlbum")
public class UserPhotoAlbumFragment extends TabFragment {
}
