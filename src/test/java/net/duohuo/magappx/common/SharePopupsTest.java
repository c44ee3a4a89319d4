/*
 * Tests the share popups. The content sheet fetches the shared content and shows it as pages with
 * parts that can be shown or hidden. The post popup is shaped by a JSON config, and the dynamic
 * popup lists platforms and other actions, one of which copies the link. An advert popup closes
 * without opening its link. The content sheet waits for its showShared answer before the pager is
 * read. The other popups are checked right after show and idle.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareContentPopwindow;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharePopupsTest {

    @Test
    public void contentShareSheetShowsTheContentAsPagesAndTogglesItsParts() throws Exception {
        Backend backend = Screens.backend();
        // The answer holds data, plus circle and appInfo beside it at the top level, and each part
        // is read into the second page.
        backend.answer("/mag/circle/v2/show/showShared", "{\"success\":true,\"data\":{\"title\":\"春游\",\"content\":\"去公园\"},\"circle\":{\"name\":\"本地圈\"},\"appInfo\":{\"name\":\"本地通\",\"des\":\"扫码下载\"}}");
        MagBaseActivity activity = Screens.start(MagBaseActivity.class, new Intent());
        // The id "12" and type "show" are sent to showShared as content_id and content_type.
        ShareContentPopwindow pop = new ShareContentPopwindow(activity, "12", "show");
        final List<Boolean> shared = new ArrayList<>();
        pop.setShareContentStateCallback(shared::add);
        pop.show(activity);
        final View content = pop.getContentView();
        // The pager gets its adapter only after the answer is handled, so the wait is on the
        // adapter, not on the request.
        waitFor(() -> ((ViewPager) content.findViewById(R.id.viewPage)).getAdapter() != null);
        assertEquals("12", backend.requests("/mag/circle/v2/show/showShared").get(0).params.get("content_id"));
        assertEquals("show", backend.requests("/mag/circle/v2/show/showShared").get(0).params.get("content_type"));
        ViewPager pager = (ViewPager) content.findViewById(R.id.viewPage);
        // The answer yields two pages; the page at index 1 shows the circle name and the app name.
        assertEquals(2, pager.getAdapter().getCount());
        View page = pager.getChildAt(1);
        assertEquals("本地圈", ((TextView) page.findViewById(R.id.name)).getText().toString());
        assertEquals("本地通", ((TextView) page.findViewById(R.id.app_name)).getText().toString());
        // app_info starts hidden and app_view makes it visible; hide_view then shows the seekbar.
        assertEquals(View.GONE, page.findViewById(R.id.app_info).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.wx_friend).getVisibility());
        click(content.findViewById(R.id.app_view));
        assertEquals(View.VISIBLE, page.findViewById(R.id.app_info).getVisibility());
        click(content.findViewById(R.id.hide_view));
        assertEquals(View.VISIBLE, content.findViewById(R.id.seekbar).getVisibility());
        // Cancel reports false to the state callback, and that value is the first recorded.
        click(content.findViewById(R.id.cancel));
        assertFalse(shared.get(0));
    }

    @Test
    public void postAndDynamicSharePopupsOfferWhatIsConfiguredAndCopyTheLink() throws Exception {
        Activity activity = Screens.start(MagBaseActivity.class, new Intent());
        Share share = new Share();
        share.title = "一条动态";
        share.url = "https://app.example/d/3";
        SharePostPopWindow post = new SharePostPopWindow(activity, new ShareConfig(activity, share));
        // Config with mod "1" hides wx_friend and share_title and shows msg in content.
        post.setConfig(JSON.parseObject("{\"mod\":\"1\",\"msg\":\"发布成功\"}"));
        post.show(activity);
        Screens.idle();
        View postView = post.getContentView();
        assertEquals(View.GONE, postView.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.GONE, postView.findViewById(R.id.share_title).getVisibility());
        assertEquals("发布成功", ((TextView) postView.findViewById(R.id.content)).getText().toString());
        // Built with a null ShareConfig, the popup hides its box without being shown.
        assertEquals(View.GONE, new SharePostPopWindow(activity, null).getContentView().findViewById(R.id.box).getVisibility());
        click(postView.findViewById(R.id.iv_close));

        ShareDynamicPopWindow dynamic = new ShareDynamicPopWindow(activity, share);
        dynamic.show(activity);
        Screens.idle();
        RecyclerView plats = (RecyclerView) dynamic.getContentView().findViewById(R.id.shareplat_recyclerview);
        RecyclerView others = (RecyclerView) dynamic.getContentView().findViewById(R.id.shareother_recyclerview);
        for (RecyclerView list : new RecyclerView[]{plats, others}) {
            // Both lists get an exact 1080x300 layout pass so their view holders exist before they
            // are looked up by position.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
        }
        // The platform list holds five items; item 1 is labelled "微信", and clicking it gives the
        // failure toast in this run.
        assertEquals(5, plats.getAdapter().getItemCount());
        assertEquals("微信", ((TextView) plats.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        click(plats.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // The first item in the other-actions list copies share.url to the system clipboard and
        // toasts the copied notice.
        click(others.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("已复制链接", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.example/d/3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void advertClosesWithoutOpeningItsLink() {
        Activity activity = Screens.start(android.support.v4.app.FragmentActivity.class, new Intent());
        // Two ads, each with a link and one picture, are given to the popup.
        List<PicAd> ads = JSON.parseArray("[{\"link\":\"https://app.example/ad/1\",\"pics\":[{\"url\":\"https://app.example/ad1.jpg\"}]},{\"link\":\"https://app.example/ad/2\",\"pics\":[{\"url\":\"https://app.example/ad2.jpg\"}]}]", PicAd.class);
        AdvertPopupWindow again = new AdvertPopupWindow(activity, ads);
        again.show(activity);
        Screens.idle();
        // Closing with iv_close_ad dismisses the popup and starts no activity, so neither ad link
        // is opened.
        click(again.getContentView().findViewById(R.id.iv_close_ad));
        assertFalse(again.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
