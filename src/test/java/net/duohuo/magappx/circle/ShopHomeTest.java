package net.duohuo.magappx.circle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.LookPicDesActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.business.StoreActivity;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Test
    public void aShopShowsItsInfoAndCouponsAndOpensPhotosAddressAndCall() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/Merchant/businessHome", "{\"success\":true,\"data\":{\"name\":\"面馆\",\"phone\":\"027-1234\",\"click_count\":5,"
                + "\"shop_count\":2,\"is_like\":false,\"relation_status\":-1,\"tags\":[{\"name\":\"老店\"}],"
                + "\"coupon_items\":[{\"name\":\"满50减10\",\"des\":\"全场通用\"}]}}");
        final BusinessHomepageActivity shop = Screens.start(BusinessHomepageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessHomepageActivity.class).putExtra("userId", "8"));
        Screens.waitFor(() -> "面馆".equals(((TextView) shop.findViewById(R.id.store_name)).getText().toString()));
        assertEquals("8", backend.requests("/mag/user/v1/Merchant/businessHome").get(0).params.get("user_id"));
        assertEquals("2家门店", ((TextView) shop.findViewById(R.id.shop_count)).getText().toString());
        LinearLayout coupons = shop.findViewById(R.id.youhui_card);
        assertEquals(1, coupons.getChildCount());
        assertEquals("满50减10", ((TextView) coupons.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(1, ((ViewGroup) shop.findViewById(R.id.topic_flow_layout)).getChildCount());

        Screens.click(shop.findViewById(R.id.like_view));
        assertEquals(1f, shop.findViewById(R.id.like_pic).getAlpha(), 0.001);
        Screens.click(shop.findViewById(R.id.phone_layout));
        assertEquals("tel:027-1234", shadowOf(shop).getNextStartedActivity().getData().toString());
        Screens.click(shop.findViewById(R.id.address_layout));
        assertEquals(StoreActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        Screens.click(shop.findViewById(R.id.photo_layout));
        Intent photos = shadowOf(shop).getNextStartedActivity();
        assertEquals(PhotoShopActivity.class.getName(), photos.getComponent().getClassName());
        backend.answer("/mag/user/v1/Merchant/businessPhotoAlbum", "{\"success\":true,\"list\":[{\"pic_url\":\"a\",\"des\":\"门头\"},{\"pic_url\":\"b\",\"des\":\"大堂\"}]}");
        PhotoShopActivity album = Screens.start(PhotoShopActivity.class, photos);
        final GridView grid = album.findViewById(R.id.grid);
        Screens.waitFor(() -> grid.getChildCount() == 2);
        assertEquals("8", backend.requests("/mag/user/v1/Merchant/businessPhotoAlbum").get(0).params.get("user_id"));
        Screens.click(grid.getChildAt(1).findViewById(R.id.pic));
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertEquals(LookPicDesActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        LookPicDesActivity pictures = Screens.start(LookPicDesActivity.class, viewer);
        assertEquals("大堂", ((TextView) pictures.findViewById(R.id.des)).getText().toString());
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.number)).getText().toString());
    }
}
