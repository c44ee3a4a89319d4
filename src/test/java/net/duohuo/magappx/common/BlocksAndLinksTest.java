/*
 * Covers two parts of the common code. The first test opens the search screen with a canned
 * operative_config holding a combined-picture block and a four-grid block, then checks visibility,
 * titles, counts and the links that clicks start. The second test checks UrlUtils: which addresses
 * limitUrlVisit accepts with a configured domain white list, and how addGetUrlParameter adds a
 * query pair. The white list is set on the shared SiteConfig and cleared at the end.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.CombPicDataView;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.more.IndexSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlocksAndLinksTest {

    @Test
    public void theSearchScreensComponentsShowCombinedPicturesAndAFourPalaceGrid() throws Exception {
        Backend backend = Screens.backend();
        // Three combined pictures; only the first has a full link, which the click assertion below
        // relies on.
        String pics = "{\"pic\":\"https://app.example/1.jpg\",\"link\":\"https://app.example/a\"},{\"pic\":\"p2\",\"link\":\"l2\"},{\"pic\":\"p3\",\"link\":\"l3\"}";
        String item = "{\"title\":\"春天\",\"link\":\"https://app.example/t\",\"pics_arr\":[{\"url\":\"https://app.example/1.jpg\"},{\"url\":\"https://app.example/2.jpg\"}]}";
        // The list and hot word arrays are empty, so the search screen shows only the two
        // operative blocks.
        backend.answer("/mag/config/v1/Tools/toolsDefaultGetFour", "{\"success\":true,\"list\":[],\"hot_search_word_list\":[],\"operative_config\":["
                + "{\"_type\":\"comb_pic\",\"style\":3,\"topBlank\":\"1\",\"items\":[" + pics + "]},"
                + "{\"_type\":\"four_palaces\",\"title\":\"精选\",\"title_show\":true,\"more_show\":false,\"items\":[" + item + "," + item + "," + item + "]}]}");
        final IndexSearchActivity search = Links.open(Links.app + "search?url=https://portal.example/search");
        final View root = search.getWindow().getDecorView();
        // item1 exists only once the four-grid block is built, which happens after the
        // combined-picture block in the config order.
        waitFor(() -> root.findViewById(R.id.item1) != null);

        assertEquals(View.VISIBLE, root.findViewById(R.id.comb_pic_item).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_first).getVisibility());
        // With style 3, the first picture layout is shown and the second stays GONE.
        assertEquals(View.GONE, root.findViewById(R.id.rl_second).getVisibility());
        root.findViewById(R.id.rl_first_pic).performClick();
        // Clicking the first picture starts a screen whose "url" extra is that picture's link.
        assertEquals("https://app.example/a", shadowOf(search.getApplication()).getNextStartedActivity().getStringExtra("url"));

        assertEquals(View.VISIBLE, root.findViewById(R.id.item3).getVisibility());
        // Three items fill slots 1 to 3; the fourth slot has no item and stays INVISIBLE rather
        // than GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.item4).getVisibility());
        assertEquals("精选", ((TextView) root.findViewById(R.id.title)).getText().toString());
        // more_show false hides the "more" entry, while title_show true shows the title "精选".
        assertEquals(View.GONE, root.findViewById(R.id.more).getVisibility());
        android.widget.RelativeLayout first = (android.widget.RelativeLayout) root.findViewById(R.id.item1);
        // Child 1 of the first slot counts the item's pics_arr entries (2), giving "2图".
        assertEquals("2图", ((TextView) first.getChildAt(1)).getText().toString());
        first.performClick();
        assertEquals("https://app.example/t", shadowOf(search.getApplication()).getNextStartedActivity().getStringExtra("url"));

        // a value that is not a block hides the combined pictures
        CombPicDataView other = new CombPicDataView(search);
        other.setData("not a block");
        // setData with a plain string, not a block, leaves the combined-picture view GONE.
        assertEquals(View.GONE, other.getRootView().findViewById(R.id.comb_pic_item).getVisibility());
    }

    @Test
    public void linkHelpersAllowOnlyKnownHostsAndPlaceParametersBeforeTheFragment() {
        Screens.start(Activity.class, new Intent());
        // One extra allowed address; it is cleared at the end so other tests using SiteConfig do
        // not see it.
        Ioc.get(SiteConfig.class).domainWhite = Arrays.asList("https://friend.example/x");
        // The next four addresses are accepted: the app's host, the white-listed host, and
        // subdomains of two other hosts.
        assertTrue(UrlUtils.limitUrlVisit("https://app.site.example/a"));
        assertTrue(UrlUtils.limitUrlVisit("https://friend.example/b"));
        assertTrue(UrlUtils.limitUrlVisit("https://shop.mall.example/item"));
        assertTrue(UrlUtils.limitUrlVisit("https://m.pay.service.example/pay"));
        // Sharing the text "pay.service.example" at the end of the host is not enough; this host
        // is refused while m.pay.service.example above is accepted.
        assertFalse(UrlUtils.limitUrlVisit("https://evilpay.service.example/pay"));
        // An empty address is refused.
        assertFalse(UrlUtils.limitUrlVisit(""));
        // The new pair is joined with "&" to the existing query and placed before the "#top"
        // fragment, not after it.
        assertEquals("https://a.example/p?x=1&k=2#top", UrlUtils.addGetUrlParameter("https://a.example/p?x=1#top", "k=2"));
        // When the same pair is already in the query, the address comes back unchanged instead of
        // holding it twice.
        assertEquals("https://a.example/p?k=2", UrlUtils.addGetUrlParameter("https://a.example/p?k=2", "k=2"));
        Ioc.get(SiteConfig.class).domainWhite = null;
    }
}
