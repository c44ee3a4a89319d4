package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "infolist" key of the fragment table.
 */
@FragmentSchemeName("infolist")
public class InfoListFragment extends TabFragment {
}
