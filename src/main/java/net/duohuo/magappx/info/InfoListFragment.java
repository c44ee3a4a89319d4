/*
 * Tab fragment showing a paged list from API.Info.list, with each item drawn by
 * WeiBoInfoListDataView. An optional "cat_id" argument narrows the request. The first page is
 * requested while the view is built, and refresh reloads it when the tab is tapped again.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "infolist" key of the fragment table: the info list of a category ("cat_id"), one
 * WeiBo-style row a post.
 */
@FragmentSchemeName("infolist")
public class InfoListFragment extends TabFragment {
	DataPageAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_activity, container, false);
		// The list layout's own navigation bar is hidden, because the fragment is shown inside
		// another screen's tab.
		view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
		adapter = new DataPageAdapter(getActivity(), API.Info.list, JSONObject.class, WeiBoInfoListDataView.class);
		// Without arguments, no cat_id is sent and the unfiltered list is requested.
		if (getArguments() != null) {
			adapter.param("cat_id", getArguments().getString("cat_id"));
		}
		// next() asks for the first page before the adapter is attached to the list view.
		adapter.next();
		((MagListView) view.findViewById(R.id.listview)).setAdapter(adapter);
		return view;
	}

	@Override
	public void refresh() {
		// refresh and getAdapter use the adapter created in onCreateView, so they need the view to
		// exist first.
		adapter.refresh();
	}

	@Override
	public DataPageAdapter getAdapter() {
		return adapter;
	}
}
