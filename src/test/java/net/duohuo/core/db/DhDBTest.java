/*
 * Runs one row lifecycle through DhDB: rows are saved from plain objects, then found, listed,
 * updated and deleted. The where-clauses use ? marks that take the trailing arguments. The History
 * fields are the values the test writes and reads back.
 */
package net.duohuo.core.db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DhDBTest {

    public static class History {
        public int id;
        public String code;
        public String text;
        public long timestamp;
    }

    private History history(String text, long timestamp) {
        History history = new History();
        history.code = "app";
        history.text = text;
        history.timestamp = timestamp;
        return history;
    }

    @Test
    public void storesFindsUpdatesAndDeletesRows() {
        DhDB db = new DhDB(RuntimeEnvironment.getApplication());
        History old = history("old", 1);
        db.save(old);
        db.save(history("new", 2));

        // The found row carries the id of the saved object, and its long timestamp comes back as
        // stored.
        History found = db.queryFrist(History.class, "text = ? and code = ?", "old", "app");
        assertEquals(old.id, found.id);
        assertEquals(1L, found.timestamp);
        // IndexSearchActivity's own query, with its offset of -10
        List<History> latest = db.queryList(History.class, "code='app' ORDER BY timestamp desc LIMIT ? ,10", -10);
        // SQLite treats a negative OFFSET as zero, so the offset of -10 still returns both rows,
        // newest first.
        assertEquals("new", latest.get(0).text);
        assertEquals(2, latest.size());

        found.timestamp = 3;
        db.update(found);
        // Only the timestamp changed; at 3 the old row now sorts above the row with 2, so it heads
        // the descending list.
        assertEquals("old", db.queryFrist(History.class, "code = ?  order by timestamp desc LIMIT 0 , 10", "app").text);
        db.delete(found);
        // queryFrist gives null when no row matches.
        assertNull(db.queryFrist(History.class, "text = ?", "old"));
    }
}
