/*
 * Checks two column row views and a video header directly, with no backend. Each view is built on
 * a bare activity and given parsed JSON through setData. Each view is fed twice, to show that the
 * second setData undoes the visibility the first one set.
 */
package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;
import net.duohuo.magappx.video.dataview.VideoDetailTopDataView;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ColumnRowsTest {

    @Test
    public void buyBarShowsOnlyWhileNotPurchased() {
        // A bare activity is only needed as the Context the views inflate with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpecialColumnTextHeadDataView head = new SpecialColumnTextHeadDataView(activity);
        // A has_buy of -1 leaves the lesson unpaid, so the buy bar shows. The has_buy of 1 below
        // hides it.
        head.setData(JSON.parseObject("{\"title\":\"第一课\",\"has_buy\":-1,\"price_str\":\"￥9.9\"}"));
        assertEquals(View.VISIBLE, head.getRootView().findViewById(R.id.buy_layout).getVisibility());
        head.setData(JSON.parseObject("{\"title\":\"第一课\",\"has_buy\":1}"));
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.buy_layout).getVisibility());

        ColumnInfoDataView item = new ColumnInfoDataView(activity);
        // Type 2 with needBuy true shows the paid tag and the duration box. Type 1 below hides the
        // duration box.
        item.setData(JSON.parseObject("{\"title\":\"视频课\",\"type\":2,\"needBuy\":true,\"canView\":false}", ColumnInfoItem.class));
        assertEquals(View.VISIBLE, item.getRootView().findViewById(R.id.pay_tag).getVisibility());
        assertEquals(View.VISIBLE, item.getRootView().findViewById(R.id.duration_box).getVisibility());
        // A lesson that needs no buying shows the free tag. The paid tag is not checked here.
        item.setData(JSON.parseObject("{\"title\":\"图文\",\"type\":1,\"needBuy\":false}", ColumnInfoItem.class));
        assertEquals(View.VISIBLE, item.getRootView().findViewById(R.id.free_tag).getVisibility());
        assertEquals(View.GONE, item.getRootView().findViewById(R.id.duration_box).getVisibility());
    }

    @Test
    public void missingAlbumNameHidesTheAlbumBox() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoDetailTopDataView top = new VideoDetailTopDataView(activity);
        // An album with a name shows the album box. Data with no album at all hides it on the
        // second call.
        top.setData(JSON.parseObject("{\"title\":\"视频\",\"album\":{\"name\":\"专辑\",\"video_num\":3}}"));
        assertEquals(View.VISIBLE, top.getRootView().findViewById(R.id.album_box).getVisibility());
        top.setData(JSON.parseObject("{\"title\":\"视频\"}"));
        assertEquals(View.GONE, top.getRootView().findViewById(R.id.album_box).getVisibility());
    }
}
