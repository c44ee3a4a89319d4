package net.duohuo.magappx.find;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "activitylist" key of the fragment table.
 */
@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends TabFragment {
}
