/*
 * Loads the tags into a multiple-choice list, checking each tag whose is_selected is 1. The Save
 * action collects the checked rows. Row i and tags entry i always refer to the same tag, so the
 * tags array is shared state between loading and saving. Saving posts the checked ids as one
 * comma-separated tag_ids string and closes with RESULT_OK on success.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks the tags shown on the user's home page; saving returns RESULT_OK.
 */
@SchemeName("tagedit")
public class UserLabelActivity extends MagBaseActivity {
    ListView listView;
    /**
     * Starts empty, so a save before the load reply posts an empty tag_ids and both loops do
     * nothing.
     */
    JSONArray tags = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_records);
        setTitle("我的标签");
        listView = (ListView) findViewById(R.id.listview);
        // Multiple-choice mode makes the list track a checked flag per row, which save() reads.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setEmptyView(findViewById(R.id.empty));
        // The navigator's action text acts as the Save button.
        getNavigator().setActionText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        Net.url(API.User.getTagsByMyHome).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure tags stays as it was (empty at first), and the empty adapter lets the
                // R.id.empty view show.
                if (result.success() && result.getList() != null) {
                    tags = result.getList();
                }
                List<String> names = new ArrayList<>();
                for (int i = 0; i < tags.size(); i++) {
                    names.add(tags.getJSONObject(i).getString("name"));
                }
                // The adapter must be set before setItemChecked, which marks rows by position.
                listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, names));
                for (int i = 0; i < tags.size(); i++) {
                    // Only an is_selected of exactly 1 starts a row checked; a missing value reads
                    // as 0.
                    listView.setItemChecked(i, tags.getJSONObject(i).getIntValue("is_selected") == 1);
                }
            }
        });
    }

    private void save() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            if (listView.isItemChecked(i)) {
                // A comma goes before every id except the first. Checked ids 3 and 7 give "3,7";
                // nothing checked gives "".
                ids.append(ids.length() == 0 ? "" : ",").append(tags.getJSONObject(i).getString("id"));
            }
        }
        Net net = Net.url(API.User.saveTagsByMyHome);
        net.param("tag_ids", ids.toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // RESULT_OK tells the caller the tags changed; on failure the screen stays
                    // open with the server's message.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
