package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "showMultiplelist" key of the fragment table.
 */
@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends TabFragment {
}
