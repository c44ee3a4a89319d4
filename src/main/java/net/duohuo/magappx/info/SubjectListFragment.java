package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "subjectlist" key of the fragment table.
 */
@FragmentSchemeName("subjectlist")
public class SubjectListFragment extends TabFragment {
}
