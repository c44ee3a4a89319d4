/*
 * Builds its own list view in code and fills it page by page from groupJoinedList; each row is a
 * CircleItem drawn by JoinCircleDataView. The adapter is kept in a field, so getAdapter hands out
 * the same instance the list uses.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "groupJoinedList" key of the fragment table: the circles the user joined, each
 * with leave (or join again).
 */
@FragmentSchemeName("groupJoinedList")
public class GroupJoinedListFragment extends TabFragment {
	DataPageAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MagListView listView = new MagListView(getActivity());
		adapter = new DataPageAdapter(getActivity(), API.Circle.groupJoinedList, CircleItem.class, JoinCircleDataView.class);
		listView.setAdapter(adapter);
		adapter.next();
		return listView;
	}

	/**
	 * Returns null until onCreateView has run.
	 */
	@Override
	public DataPageAdapter getAdapter() {
		return adapter;
	}
}
