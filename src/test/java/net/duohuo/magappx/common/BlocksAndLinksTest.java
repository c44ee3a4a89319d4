package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.CombPicDataView;
import net.duohuo.magappx.common.dataview.FourPalacesDataView;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlocksAndLinksTest {

    @Test
    public void combinedPicturesShowTheirStyleAndHideForANonItem() {
        Activity activity = Screens.start(Activity.class, new Intent());
        CombPicDataView view = new CombPicDataView(activity);
        activity.setContentView(view.getRootView());
        view.setData("not a block");
        assertEquals(View.GONE, view.getRootView().findViewById(R.id.comb_pic_item).getVisibility());
        String pics = "{\"pic\":\"https://app.example/1.jpg\",\"link\":\"https://app.example/a\"},{\"pic\":\"p2\",\"link\":\"l2\"},{\"pic\":\"p3\",\"link\":\"l3\"}";
        view.setData(JSON.parseObject("{\"style\":3,\"topBlank\":\"1\",\"items\":[" + pics + "]}", CombPicItem.class));
        View root = view.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.comb_pic_item).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_first).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rl_second).getVisibility());
        root.findViewById(R.id.rl_first_pic).performClick();
        assertEquals("https://app.example/a", shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void fourPalacesShowUpToFourPicturesThatOpenTheirLinks() {
        Activity activity = Screens.start(Activity.class, new Intent());
        FourPalacesDataView view = new FourPalacesDataView(activity);
        activity.setContentView(view.getRootView());
        String item = "{\"title\":\"春天\",\"link\":\"https://app.example/t\",\"pics_arr\":[{\"url\":\"https://app.example/1.jpg\"},{\"url\":\"https://app.example/2.jpg\"}]}";
        view.setData(JSON.parseObject("{\"title\":\"精选\",\"title_show\":true,\"more_show\":false,\"items\":[" + item + "," + item + "," + item + "]}", FourPalacesBean.class));
        View root = view.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.item3).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.item4).getVisibility());
        assertEquals("精选", ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.more).getVisibility());
        android.widget.RelativeLayout first = (android.widget.RelativeLayout) root.findViewById(R.id.item1);
        assertEquals("2图", ((TextView) first.getChildAt(1)).getText().toString());
        first.performClick();
        assertEquals("https://app.example/t", shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void linkHelpersAllowOnlyKnownHostsAndPlaceParametersBeforeTheFragment() {
        Screens.start(Activity.class, new Intent());
        Ioc.get(SiteConfig.class).domainWhite = Arrays.asList("https://friend.example/x");
        assertTrue(UrlUtils.limitUrlVisit("https://app.site.example/a"));
        assertTrue(UrlUtils.limitUrlVisit("https://friend.example/b"));
        assertTrue(UrlUtils.limitUrlVisit("https://shop.mall.example/item"));
        assertTrue(UrlUtils.limitUrlVisit("https://m.pay.service.example/pay"));
        assertFalse(UrlUtils.limitUrlVisit("https://evilpay.service.example/pay"));
        assertFalse(UrlUtils.limitUrlVisit(""));
        assertEquals("https://a.example/p?x=1&k=2#top", UrlUtils.addGetUrlParameter("https://a.example/p?x=1#top", "k=2"));
        assertEquals("https://a.example/p?k=2", UrlUtils.addGetUrlParameter("https://a.example/p?k=2", "k=2"));
        Ioc.get(SiteConfig.class).domainWhite = null;
    }
}
