package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.ListView;

import net.duohuo.magappx.main.login.Screens;

/** The shown row of a list (attached, so that its debounced clicks reset as on a device). */
public class Rows {

    public static View row(ListView list, int index) {
        Screens.idle();
        // A ListView holds only its shown rows as children, headers included. So the data index is
        // moved by the header count and the first visible position. Example: 1 header, first
        // visible 0, index 2 gives child 3.
        return list.getChildAt(list.getHeaderViewsCount() + index - list.getFirstVisiblePosition());
    }

    /** The rows of the list's data, without its header and footer views. */
    public static int count(ListView list) {
        // No adapter yet counts as no rows, so waitFor can poll before the first load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
