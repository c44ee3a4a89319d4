package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.MagRecycleAdapter;

/**
 * A fragment that a tab of the home screen (IndexTabActivity) or of a tabbed page shows.
 */
public class TabFragment extends Fragment {

	/** Called when the tab is tapped again while it shows. */
	public void refresh() {
	}

	/** The list's adapter, for fragments that show a list. */
	public DataPageAdapter getAdapter() {
		// Null means the fragment shows no DataPageAdapter list, so callers must check before
		// using it.
		return null;
	}

	/** The adapter of a RecyclerView list, for fragments that show one. */
	public MagRecycleAdapter getRecycleAdapter() {
		// Null unless a subclass overrides it with the adapter of its RecyclerView.
		return null;
	}
}
