package net.duohuo.magappx.chat.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "message" key of the fragment table.
 */
@FragmentSchemeName("message")
public class MessageFromIconFragment extends TabFragment {
}
