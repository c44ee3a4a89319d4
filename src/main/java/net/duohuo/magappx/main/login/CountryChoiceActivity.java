/*
 * Lets the user pick a country from the list returned by API.User.getCountryCode and hands it back
 * to the caller. Rows show the country name followed by "+code", while countries keeps the raw
 * JSON in the same order so a tapped position reads its own entry. The result intent carries
 * "country" and "region" with RESULT_OK, and then the screen closes.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The country picker of the phone forms: lists the server's country codes and returns the picked
 * one as the "country" (name) and "region" (code) extras.
 */
public class CountryChoiceActivity extends MagBaseActivity {

    ListView listV;
    /**
     * Starts empty, which matches the empty adapter until the reply arrives.
     */
    JSONArray countries = new JSONArray();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_choice_activity);
        setTitle("选择国家和地区");
        listV = (ListView) findViewById(R.id.list);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        listV.setAdapter(adapter);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes countries directly, since no header rows are added here.
                JSONObject item = countries.getJSONObject(position);
                Intent intent = new Intent();
                intent.putExtra("country", item.getString("country"));
                // The code is returned under "region", the key that ChangePasswordActivity reads.
                intent.putExtra("region", item.getString("code"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        Net.url(API.User.getCountryCode).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failure shows the server's message and leaves the list empty. Leaving the
                // screen then returns no result, so the caller keeps its choice.
                if (!result.success() || result.getList() == null) {
                    showToast(result.msg());
                    return;
                }
                // countries is replaced before rows are added, keeping the positions aligned.
                countries = result.getList();
                for (int i = 0; i < countries.size(); i++) {
                    JSONObject item = countries.getJSONObject(i);
                    // Example: an entry with code "1" shows its country name, two spaces and "+1".
                    adapter.add(item.getString("country") + "  +" + item.getString("code"));
                }
            }
        });
    }
}
