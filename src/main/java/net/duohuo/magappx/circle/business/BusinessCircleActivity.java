/*
 * Lists a merchant's circles by name in a plain text list and opens the chosen one. The circles
 * array is fetched once in onCreate. The network callback fills both that array and the adapter in
 * the same order, and the click handler maps a row position back to its JSON object through that
 * shared array.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "business_circle" route: the circles of the merchant userId
 * (API.Business.businessCircle); a circle opens "businessCircle" with its fid and circle_id.
 */
@SchemeName("business_circle")
public class BusinessCircleActivity extends MagBaseActivity {
	@Extra
	String userId;
	/**
	 * Starts empty and is replaced by the response list; list rows and array entries share indexes
	 * because both are filled from this array in order.
	 */
	JSONArray circles = new JSONArray();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_manager);
		setTitle("商家圈子");
		final ListView listV = (ListView) findViewById(R.id.listview);
		final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		listV.setAdapter(adapter);
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header views count as list positions, so they are subtracted: with one header,
				// tapped position 1 maps to circle 0.
				JSONObject circle = circles.getJSONObject(position - listV.getHeaderViewsCount());
				UrlSchemeProxy.businessCircle(getActivity()).fid(circle.getString("fid")).circleId(circle.getString("circle_id")).go();
			}
		});
		Net net = Net.url(API.Business.businessCircle);
		net.param("user_id", userId);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed request or a missing list leaves the list empty and the array
				// unchanged.
				if (!result.success() || result.getList() == null) {
					return;
				}
				circles = result.getList();
				// Names are appended in array order, so row i always matches circles entry i.
				for (int i = 0; i < circles.size(); i++) {
					adapter.add(circles.getJSONObject(i).getString("name"));
				}
			}
		});
	}
}
