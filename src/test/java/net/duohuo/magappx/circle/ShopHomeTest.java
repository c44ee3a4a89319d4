/*
 * Exercises a merchant's pages: the business home screen with its info, coupons, like, call,
 * address, follow and photo album, then the user home opened with openBusinessHome, then the
 * merchant's circle list. Each test registers backend answers first, starts or opens a screen and
 * waits for the loaded content. It then checks both the rendered views and the parameters recorded
 * on the backend requests. Most taps are checked through the next started intent. Where the flow
 * continues, as with the photo album and the picture viewer, the target screen is started from
 * that intent.
 */
package net.duohuo.magappx.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.LookPicDesActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.business.StoreActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Test
    public void aShopShowsItsInfoAndCouponsAndOpensPhotosAddressAndCall() throws Exception {
        Backend backend = Screens.backend();
        // userId 0 stands for no logged-in user, which is why the follow tap further down lands on
        // the login screen.
        Ioc.get(UserPreference.class).userId = 0;
        backend.answer("/mag/user/v1/Merchant/businessHome", "{\"success\":true,\"data\":{\"name\":\"面馆\",\"phone\":\"027-1234\",\"click_count\":5,"
                + "\"shop_count\":2,\"is_like\":false,\"relation_status\":-1,\"tags\":[{\"name\":\"老店\"}],"
                + "\"coupon_items\":[{\"name\":\"满50减10\",\"des\":\"全场通用\"}]}}");
        final BusinessHomepageActivity shop = Screens.start(BusinessHomepageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessHomepageActivity.class).putExtra("userId", "8"));
        // The wait keys on the store name because that name is filled only once the businessHome
        // answer has been applied.
        Screens.waitFor(() -> "面馆".equals(((TextView) shop.findViewById(R.id.store_name)).getText().toString()));
        assertEquals("8", backend.requests("/mag/user/v1/Merchant/businessHome").get(0).params.get("user_id"));
        // shop_count 2 is shown as "2家门店".
        assertEquals("2家门店", ((TextView) shop.findViewById(R.id.shop_count)).getText().toString());
        LinearLayout coupons = shop.findViewById(R.id.youhui_card);
        // The single coupon_items entry yields exactly one child in the coupon card container.
        assertEquals(1, coupons.getChildCount());
        assertEquals("满50减10", ((TextView) coupons.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(1, ((ViewGroup) shop.findViewById(R.id.topic_flow_layout)).getChildCount());

        Screens.click(shop.findViewById(R.id.like_view));
        // is_like starts false, and after the tap the like icon is expected to be fully opaque at
        // alpha 1.
        assertEquals(1f, shop.findViewById(R.id.like_pic).getAlpha(), 0.001);
        Screens.click(shop.findViewById(R.id.phone_layout));
        // The phone string goes into a tel: URI as given, dash included.
        assertEquals("tel:027-1234", shadowOf(shop).getNextStartedActivity().getData().toString());
        Screens.click(shop.findViewById(R.id.address_layout));
        assertEquals(StoreActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        Screens.click(shop.findViewById(R.id.guanzhu_layout));
        // With no user logged in, follow opens LoginActivity instead of sending fansAdd.
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        // once logged in the follow goes on; a refused one shows the server's message
        backend.answer("/mag/user/v1/UserRelation/fansAdd", "{\"success\":false,\"msg\":\"关注已达上限\"}");
        Screens.login(backend);
        Screens.waitFor(() -> "关注已达上限".equals(ShadowToast.getTextOfLatestToast()));

        Screens.click(shop.findViewById(R.id.photo_layout));
        Intent photos = shadowOf(shop).getNextStartedActivity();
        assertEquals(PhotoShopActivity.class.getName(), photos.getComponent().getClassName());
        backend.answer("/mag/user/v1/Merchant/businessPhotoAlbum", "{\"success\":true,\"list\":[{\"pic_url\":\"a\",\"des\":\"门头\"},{\"pic_url\":\"b\",\"des\":\"大堂\"}]}");
        // The album is started from the intent that the shop screen produced, so the user_id
        // checked below comes from that screen's extras.
        PhotoShopActivity album = Screens.start(PhotoShopActivity.class, photos);
        final GridView grid = album.findViewById(R.id.grid);
        // Two list entries give two grid children.
        Screens.waitFor(() -> grid.getChildCount() == 2);
        assertEquals("8", backend.requests("/mag/user/v1/Merchant/businessPhotoAlbum").get(0).params.get("user_id"));
        Screens.click(grid.getChildAt(1).findViewById(R.id.pic));
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertEquals(LookPicDesActivity.class.getName(), viewer.getComponent().getClassName());
        // Tapping the second picture passes its zero-based index, 1, as position.
        assertEquals(1, viewer.getIntExtra("position", -1));
        LookPicDesActivity pictures = Screens.start(LookPicDesActivity.class, viewer);
        assertEquals("大堂", ((TextView) pictures.findViewById(R.id.des)).getText().toString());
        // The counter reads position plus one over the list size, so index 1 of 2 pictures gives
        // "2/2", and des "大堂" belongs to that same second entry.
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void aMerchantsUserHomeShowsTheShopWithDetailsUpdatesAndOrder() throws Exception {
        Backend backend = Screens.backend();
        // The user home answer includes is_home_show, content and shop_info. userActivityPage is
        // answered with an empty list, so the updates section falls back to its empty text.
        backend.answer("/mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"user_id\":\"8\",\"name\":\"面馆\",\"status\":\"1\","
                + "\"is_home_show\":true,\"content\":\"<p>手工拉面</p>\",\"shop_info\":{\"name\":\"面馆外卖\",\"link\":\"https://site.example/shop/8\"}}}");
        backend.answer("/mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[]}");
        final Activity home = Links.open(Links.app + "userHome?userId=8&openBusinessHome=1");
        Screens.waitFor(() -> home.findViewById(R.id.listview) != null);
        ListView list = home.findViewById(R.id.listview);
        // Adapter position 1 is the shop row here. Positions 2 to 4 are read below as the tab bar,
        // the details web view and the updates empty row.
        View shop = list.getAdapter().getView(1, null, list);
        assertEquals("面馆外卖", ((TextView) shop.findViewById(R.id.shop_name)).getText().toString());
        Screens.click(shop.findViewById(R.id.order));
        Intent order = Links.next(home);
        assertEquals(BaseWebActivity.class.getName(), order.getComponent().getClassName());
        // The shop link is handed to the web screen unchanged, in its url extra.
        assertEquals("https://site.example/shop/8", order.getStringExtra("url"));

        // The tab text is reached by position: the row's first child, then that child's second
        // child.
        TextView updates = (TextView) ((ViewGroup) ((ViewGroup) list.getAdapter().getView(2, null, list)).getChildAt(0)).getChildAt(1);
        assertEquals("商家动态", updates.getText().toString());
        final View details = list.getAdapter().getView(3, null, list).findViewById(R.id.webView);
        assertEquals(View.VISIBLE, details.getVisibility());
        Screens.click(updates);
        // Switching to the updates tab hides the details web view, so the wait ends once it is
        // GONE.
        Screens.waitFor(() -> details.getVisibility() == View.GONE);
        // Because the updates list is empty, row 4 shows the empty text.
        assertEquals("还没有商家动态哦~", ((TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.list_empty_text)).getText().toString());
        assertEquals("8", backend.requests("/mag/user/v1/User/userActivityPage").get(0).params.get("user_id"));
    }

    @Test
    public void aMerchantsCirclesAreListedAndOneOpensItsBusinessCircle() throws Exception {
        Backend backend = Screens.backend();
        // business_circle_number 2 is supplied, and the wait that follows looks for the shop
        // circle view before tapping it.
        backend.answer("/mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"user_id\":\"8\",\"name\":\"面馆\",\"business_circle_number\":2}}");
        backend.answer("/mag/user/v1/Merchant/businessCircleList", "{\"success\":true,\"list\":[{\"name\":\"美食圈\",\"fid\":\"12\",\"circle_id\":\"5\"},{\"name\":\"外卖圈\",\"fid\":\"13\",\"circle_id\":\"6\"}]}");
        final Activity home = Links.open(Links.app + "userHome?userId=8&openBusinessHome=1");
        Screens.waitFor(() -> home.findViewById(R.id.shop_circle) != null);
        Screens.click(home.findViewById(R.id.shop_circle));
        BusinessCircleActivity circles = Screens.start(BusinessCircleActivity.class, Links.next(home));
        final ListView list = circles.findViewById(R.id.listview);
        Screens.waitFor(() -> Rows.count(list) == 2);
        assertEquals("8", backend.requests("/mag/user/v1/Merchant/businessCircleList").get(0).params.get("user_id"));
        assertEquals("外卖圈", ((TextView) Rows.row(list, 1)).getText().toString());
        // ListView positions count the header views first, so the second data row sits at the
        // header count plus one.
        list.performItemClick(Rows.row(list, 1), list.getHeaderViewsCount() + 1, 0);
        Intent circle = Links.next(circles);
        assertEquals(BusinessListActivity.class.getName(), circle.getComponent().getClassName());
        // The tapped entry's fid and circle_id are passed on as the fid and circleId extras.
        assertEquals("13", circle.getStringExtra("fid"));
        assertEquals("6", circle.getStringExtra("circleId"));
    }
}
