package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "showList" key of the fragment table.
 */
@FragmentSchemeName("showList")
public class ShowFragment extends TabFragment {
}
