/*
 * Lists the titles of the tools returned by API.Common.tools and opens a tapped tool's link
 * through UrlScheme. The adapter starts empty and is filled only when the request succeeds. The
 * tools field holds the parsed beans in the same order as the rows, so a row's position maps to
 * its tool.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * The screen of the "toollist" route: all tools of API.Common.tools; a tool opens its link.
 */
@SchemeName("toollist")
public class ToolsActivity extends MagBaseActivity {
	/**
	 * Starts empty, which matches the empty adapter until the reply arrives.
	 */
	List<IndexSearchBean> tools = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_manager);
		setTitle("全部工具");
		final ListView listV = (ListView) findViewById(R.id.listview);
		final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		listV.setAdapter(adapter);
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position counts any header rows of the list, so they are subtracted to index
				// tools. With no headers the row index is used as is.
				UrlScheme.toUrl(getActivity(), tools.get(position - listV.getHeaderViewsCount()).getLink());
			}
		});
		Net.url(API.Common.tools).get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed request or a missing list leaves the screen empty, with no message.
				if (!result.success() || result.getList() == null) {
					return;
				}
				// The list goes through JSON text to bind it to IndexSearchBean. tools is replaced
				// before rows are added, so row indices and bean indices agree.
				tools = JSON.parseArray(result.getList().toJSONString(), IndexSearchBean.class);
				for (IndexSearchBean tool : tools) {
					adapter.add(tool.getTitle());
				}
			}
		});
	}
}
