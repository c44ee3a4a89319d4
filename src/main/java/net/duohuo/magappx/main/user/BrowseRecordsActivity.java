/*
 * Reads up to 100 BrowseRecords from the local DhDB, newest time first, and lists their titles,
 * using the link when a record has no title. The list and the titles share the same order, so a
 * tap at position i opens the link of record i through UrlScheme. When there are no records the
 * empty view shows.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The pages the user opened, newest first; a tap opens the page again.
 */
@SchemeName("history")
public class BrowseRecordsActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_records);
        setTitle("浏览记录");
        // "1 = 1" is a where clause that always holds, so the order and the limit can follow it;
        // at most 100 rows come back.
        final List<BrowseRecords> records = Ioc.get(DhDB.class).queryList(BrowseRecords.class, "1 = 1 ORDER BY time DESC LIMIT 100");
        List<String> titles = new ArrayList<>();
        for (BrowseRecords record : records) {
            titles.add(record.getTitle() == null ? record.getLink() : record.getTitle());
        }
        ListView listView = (ListView) findViewById(R.id.listview);
        // With no records the list hides itself and R.id.empty shows in its place.
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes records directly, which works because the titles were added
                // in the same order.
                UrlScheme.toUrl(getActivity(), records.get(position).getLink());
            }
        });
    }
}
