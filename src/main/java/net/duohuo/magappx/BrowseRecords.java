package net.duohuo.magappx;

import android.text.TextUtils;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * One entry of the user's browsing history, kept in the local database: the title and link of a
 * page the user opened, and when. Opening the same link again moves its entry to the top.
 */
public class BrowseRecords {
    private int id;
    private String title;
    private String link;
    private long time;

    public static void browseRecords(String title, String link) {
        // An empty link is not recorded.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        DhDB db = Ioc.get(DhDB.class);
        // One record per link: opening it again updates that row rather than adding another.
        BrowseRecords record = db.queryFrist(BrowseRecords.class, "link = ?", link);
        if (record == null) {
            record = new BrowseRecords();
            record.link = link;
        }
        record.title = title;
        record.time = System.currentTimeMillis();
        // An id of 0 means the record has never been saved.
        if (record.id == 0) {
            db.save(record);
        } else {
            db.update(record);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
