/*
 * Shows a plain list of forum names fetched once from circleTree. Tapping one opens the thread
 * posting screen with that forum's id, fid and name. forums holds the raw JSON array, and the
 * adapter holds only the names, added in the same order. A list position minus the header count
 * therefore indexes both.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "groupTree" key of the fragment table: the circles' forums of circleTree to post
 * in; a pick opens threadPost for it.
 */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {
	/**
	 * Starts empty and is replaced whole by a successful response; its entries line up one to one
	 * with the adapter's rows.
	 */
	JSONArray forums = new JSONArray();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().setTitle("选择版块");
		final MagListView listView = new MagListView(getActivity());
		final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header views shift positions, so they are subtracted to reach the forum index;
				// with one header, position 3 reads forums entry 2.
				JSONObject forum = forums.getJSONObject(position - listView.getHeaderViewsCount());
				UrlSchemeProxy.threadPost(getActivity()).circleId(forum.getString("id")).fid(forum.getString("fid")).name(forum.getString("name")).go();
			}
		});
		Net.url(API.Circle.circleTree).get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed call or a missing list leaves the list empty with no message.
				if (!result.success() || result.getList() == null) {
					return;
				}
				forums = result.getList();
				for (int i = 0; i < forums.size(); i++) {
					adapter.add(forums.getJSONObject(i).getString("name"));
				}
			}
		});
		return listView;
	}
}
