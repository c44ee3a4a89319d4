/*
 * Drives popup windows: the pay popup and wallet phone check, an action sheet, a message dialog, a
 * picture captcha, a red packet, a share-to-chat card and a column editor. Each test scripts
 * Backend answers with answer(path, json) before the UI that asks for them. It then clicks through
 * and reads back the recorded request params with requests(path).get(i).params, where index i is
 * the order of the calls. Listeners added to the Ioc EventBus are removed by event name and tag at
 * the end of their test. The captured list shows what the popup fired.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.backend.Backend;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.DialogPopWindow;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.more.view.AllColumnPopuView;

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
public class PopupsTest {

    /**
     * Starts a plain FragmentActivity as host for popups that are built directly and not through
     * an app link.
     */
    Activity activity() {
        return Screens.start(android.support.v4.app.FragmentActivity.class, new Intent());
    }

    @Test
    public void sayingHelloIsPaidThroughThePayPopupAndTheBillingStandInAnswersUnpaid() throws Exception {
        Backend backend = Screens.backend();
        // payWay enables weixin and alipay and disables wallet; the wallet row is asserted GONE
        // below, so a 0 flag hides that choice.
        backend.answer("/mag/addon/v1/friend/payHiPair", "{\"success\":true,\"data\":{\"title\":\"打招呼\",\"money\":9.9,\"orderNum\":\"o1\",\"unionOrderNum\":\"u1\",\"payWay\":{\"weixin\":1,\"alipay\":1,\"wallet\":0}}}");
        backend.answer("/core/pay/pay/payOrder", "{\"success\":true,\"data\":{\"prepayid\":\"p1\"}}");
        Activity activity = Links.open(Links.app + "datingChatPay?userId=9");
        // Opening the datingChatPay link must end with a PayPopWindow as the latest popup; waitFor
        // polls until the payHiPair answer has been turned into it.
        waitFor(() -> shadowOf(activity.getApplication()).getLatestPopupWindow() instanceof PayPopWindow);
        // The userId query parameter of the link is sent to payHiPair as user_id.
        assertEquals("9", backend.requests("/mag/addon/v1/friend/payHiPair").get(0).params.get("user_id"));
        View content = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("¥9.9", ((TextView) content.findViewById(R.id.money)).getText().toString());
        assertEquals(View.GONE, content.findViewById(R.id.mag_wallet).getVisibility());
        // Both methods are clicked, alipay then wxpay, before to_pay; the payOrder request is then
        // expected to carry type "1" and the unionOrderNum "u1" from the payHiPair answer.
        click(content.findViewById(R.id.alipay));
        click(content.findViewById(R.id.wxpay));
        click(content.findViewById(R.id.to_pay));
        // The flow ends in the unpaid toast text and the calling activity must stay open.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", backend.requests("/core/pay/pay/payOrder").get(0).params.get("type"));
        assertEquals("u1", backend.requests("/core/pay/pay/payOrder").get(0).params.get("unionOrderNum"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWalletPaymentThatAsksForThePhoneGoesOnWithTheVerifiedCode() throws Exception {
        Backend backend = Screens.backend();
        // Only wallet is enabled here, and getUserAsset reports a balance of 20, above the 9.9
        // price.
        backend.answer("/mag/addon/v1/friend/payHiPair", "{\"success\":true,\"data\":{\"title\":\"打招呼\",\"money\":9.9,\"orderNum\":\"o1\",\"unionOrderNum\":\"u1\",\"payWay\":{\"weixin\":0,\"alipay\":0,\"wallet\":1}}}");
        backend.answer("/mag/user/v1/userAsset/getUserAsset", "{\"success\":true,\"data\":{\"money\":20}}");
        // payOrder answers with a bare string as data; that "c1" value must be passed on to
        // walletPay as its code param.
        backend.answer("/core/pay/pay/payOrder", "{\"success\":true,\"data\":\"c1\"}");
        // walletPay fails with code 1011; the test then waits for a new activity to be started
        // rather than a toast.
        backend.answer("/core/pay/pay/walletPay", "{\"success\":false,\"code\":\"1011\"}");
        backend.answer("/core/pay/pay/getPhoneCode", "{\"success\":true,\"data\":{\"phone\":\"138****0000\"}}");
        backend.answer("/core/pay/pay/validatePhoneCode", "{\"success\":false,\"msg\":\"验证码错误\"}");
        Activity activity = Links.open(Links.app + "datingChatPay?userId=9");
        waitFor(() -> shadowOf(activity.getApplication()).getLatestPopupWindow() instanceof PayPopWindow);
        // Lets the balance request finish before to_pay is tapped, so the popup acts on the loaded
        // balance.
        Screens.waitForNet();
        click(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.to_pay));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The wallet route sends payOrder type "5", unlike the "1" of the previous test.
        assertEquals("5", backend.requests("/core/pay/pay/payOrder").get(0).params.get("type"));
        assertEquals("c1", backend.requests("/core/pay/pay/walletPay").get(0).params.get("code"));

        // Starts PayVerifyActivity with the Intent from Links.next(activity); its getPhoneCode
        // answer supplies the masked phone shown in R.id.phone.
        PayVerifyActivity verify = Screens.start(PayVerifyActivity.class, Links.next(activity));
        Screens.waitForNet();
        assertEquals("138****0000", ((TextView) verify.findViewById(R.id.phone)).getText().toString());
        EditText code = (EditText) verify.findViewById(R.id.codeview);
        // Entering a six-digit code triggers validation without a button; the first
        // validatePhoneCode answer fails, so the error toast shows and the screen stays open.
        code.setText("000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());
        // New answers replace the earlier ones for the next calls: validation now succeeds and
        // walletPay is retried successfully, which finishes the screen.
        backend.answer("/core/pay/pay/validatePhoneCode", "{\"success\":true}");
        backend.answer("/core/pay/pay/walletPay", "{\"success\":true,\"data\":{\"amount\":\"9.9\"}}");
        code.setText("123456");
        waitFor(() -> backend.requests("/core/pay/pay/walletPay").size() == 2);
        assertTrue(verify.isFinishing());
        // Index 1 is the second call of each path; both the validation and the retried wallet
        // payment carry the code typed last.
        assertEquals("123456", backend.requests("/core/pay/pay/validatePhoneCode").get(1).params.get("phone_code"));
        assertEquals("123456", backend.requests("/core/pay/pay/walletPay").get(1).params.get("phone_code"));
    }

    @Test
    public void actionSheetReportsTheTappedRowAndDialogShowsOneOrTwoButtons() {
        Activity activity = activity();
        ActionSheet sheet = new ActionSheet(activity);
        // Three items are given but getItemCount reports 2, so the empty middle item gets no row;
        // the row at index 1 then reports index 1.
        sheet.setItems("拍照", "", "相册");
        final List<Object> actions = new ArrayList<>();
        sheet.setOnActionClickListener(actions::add);
        sheet.show(activity);
        Screens.idle();
        LinearLayout rows = (LinearLayout) sheet.getContentView().findViewById(R.id.actions);
        assertEquals(2, sheet.getItemCount());
        rows.getChildAt(1).performClick();
        assertEquals(1, actions.get(0));

        DialogPopWindow dialog = new DialogPopWindow(activity);
        // The same dialog is filled twice: error_type normal hides cancel, and link shows it
        // again. setData must therefore set the cancel visibility on every call. The confirm label
        // comes from confirm_btn.name.
        dialog.setData(JSON.parseObject("{\"error_type\":\"normal\",\"msg\":\"已提交\"}"));
        assertEquals(View.GONE, dialog.getContentView().findViewById(R.id.cancel).getVisibility());
        dialog.setData(JSON.parseObject("{\"error_type\":\"link\",\"msg\":\"去认证\",\"confirm_btn\":{\"name\":\"认证\",\"link\":\"https://app.example/cert\"}}"));
        assertEquals(View.VISIBLE, dialog.getContentView().findViewById(R.id.cancel).getVisibility());
        assertEquals("认证", ((TextView) dialog.getContentView().findViewById(R.id.confirm)).getText().toString());
    }

    @Test
    public void picCaptchaFiresSuccessOnlyWhenAccepted() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":false,\"msg\":\"验证码错误\"}");
        final List<String> fired = new ArrayList<>();
        // Counts pic_captcha_success events under the tag "PopupsTest"; the same name and tag are
        // used to unregister at the end.
        Ioc.get(EventBus.class).registerListener("pic_captcha_success", "PopupsTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired.add("ok");
                return super.doInUI(event);
            }
        });
        Activity activity = activity();
        final PicCaptchaWindow pop = new PicCaptchaWindow(activity);
        pop.show();
        Screens.idle();
        ((EditText) pop.getContentView().findViewById(R.id.edit)).setText("ab12");
        click(pop.getContentView().findViewById(R.id.next));
        // A failed check shows the error view and must fire no success event; only the second,
        // accepted answer adds one entry.
        waitFor(() -> pop.getContentView().findViewById(R.id.error).getVisibility() == View.VISIBLE);
        assertTrue(fired.isEmpty());
        backend.answer("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":true}");
        click(pop.getContentView().findViewById(R.id.next));
        waitFor(() -> fired.size() == 1);
        assertEquals("ab12", backend.requests("/mag/user/v1/User/verifyPicSecurityCode").get(1).params.get("security_code"));
        Ioc.get(EventBus.class).unregisterListener("pic_captcha_success", "PopupsTest");
    }

    @Test
    public void redPacketOpensToItsMoneyOrItsEnd() throws Exception {
        Backend backend = Screens.backend();
        // Status 1 carries the grabbed money and the sender's user_name inside red_packet; the
        // opened view shows both.
        backend.answer("/mag/circle/v1/redPacketShare/grabRedPacket", "{\"success\":true,\"data\":{\"status\":1,\"money\":\"0.88\",\"explain\":\"已存入钱包\",\"red_packet\":{\"user_name\":\"小红\",\"red_type\":1}}}");
        Activity activity = activity();
        // The item's type_value "3" is what grabRedPacket receives as type_value.
        RedPacketItem item = JSON.parseObject("{\"type\":\"show\",\"type_value\":\"3\",\"des\":\"恭喜发财\"}", RedPacketItem.class);
        final RedPacketPopupWindow pop = new RedPacketPopupWindow(activity, item);
        pop.show(activity);
        Screens.idle();
        final View content = pop.getContentView();
        assertEquals("恭喜发财", ((TextView) content.findViewById(R.id.des)).getText().toString());
        click(content.findViewById(R.id.open));
        // The open layout becomes visible only after the grab answer is handled, so money and name
        // are read after this wait.
        waitFor(() -> content.findViewById(R.id.openlayout).getVisibility() == View.VISIBLE);
        assertEquals("0.88", ((TextView) content.findViewById(R.id.money)).getText().toString());
        assertEquals("来自小红的红包", ((TextView) content.findViewById(R.id.name)).getText().toString());
        assertEquals("3", backend.requests("/mag/circle/v1/redPacketShare/grabRedPacket").get(0).params.get("type_value"));
    }

    @Test
    public void sharesACardWithTypedTextToAChat() throws Exception {
        // Logs in through the scripted backend before the chat core is used; logout at the end
        // clears that state.
        Screens.login(Screens.backend());
        Activity activity = activity();
        // createConversatinIfNotExist is called with id "u9" and 1; the share is sent into this
        // conversation.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("u9", 1);
        Share share = new Share();
        // With shareType 1 the card shows view2, asserted before any text is typed.
        share.shareType = 1;
        share.title = "一篇帖子";
        share.description = "内容";
        share.toChatUrl = "https://app.example/p/1";
        ShareToChatPopWindow pop = new ShareToChatPopWindow(activity, share, conversation);
        pop.show(activity);
        Screens.idle();
        assertEquals(View.VISIBLE, pop.getContentView().findViewById(R.id.view2).getVisibility());
        ((EditText) pop.getContentView().findViewById(R.id.des)).setText("看看这个");
        // Confirm sends the typed text and the card with no wait in between. Message 0 must be the
        // text and message 1 the share with toChatUrl as url.
        click(pop.getContentView().findViewById(R.id.confirm));
        assertEquals("看看这个", ((MagappTextMessage) conversation.getMessages().get(0)).text);
        assertEquals("https://app.example/p/1", ((MagappShareMessage) conversation.getMessages().get(1)).url);
        MagappChatCore.getInstance().logout();
    }

    @Test
    public void columnPopupAddsAnOptionalColumnAndKeepsTheOrder() {
        Screens.backend();
        CacheManager cache = Ioc.get(CacheManager.class);
        // Seeds the chosen columns (fixed "a", then "b") and the optional list ("c") in the cache
        // the popup reads.
        cache.create("index_fragment", null, "[{\"uniqid\":\"a\",\"name\":\"推荐\",\"fixed\":1},{\"uniqid\":\"b\",\"name\":\"圈子\"}]");
        cache.create("option_list", null, "[{\"uniqid\":\"c\",\"name\":\"视频\"}]");
        final List<Object> tabs = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("index_fragment_change", "PopupsTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                tabs.add(event.getParams()[0]);
                return super.doInUI(event);
            }
        });
        Activity activity = activity();
        // Opens the editor with "b" passed in; clicking adapter position 4 moves "c" from the
        // optional list to the chosen list after "b".
        AllColumnPopuView pop = new AllColumnPopuView(activity, "b");
        pop.show(activity);
        Screens.idle();
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) pop.getContentView().findViewById(R.id.recyclerView);
        // A RecyclerView creates its view holders only in a layout pass, so it is measured and
        // laid out at 1080x1920 before findViewHolderForAdapterPosition is used.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The cache and the event are checked only after dismiss and idle, so their final saved
        // state is what the assertions read.
        pop.dismiss();
        Screens.idle();
        String kept = cache.get("index_fragment", null);
        // The saved order must put "c" after "b", and "c" must be gone from option_list, so a
        // column is moved rather than copied.
        assertTrue(kept, kept.indexOf("\"c\"") > kept.indexOf("\"b\""));
        assertFalse(cache.get("option_list", null).contains("\"c\""));
        assertEquals(1, tabs.get(0));
        Ioc.get(EventBus.class).unregisterListener("index_fragment_change", "PopupsTest");
    }
}
