/*
 * Shows the user's card wallet, with entries for member cards, tickets and an optional shop-coupon
 * page. The type extra switches between browsing and selection: with "select", the card and ticket
 * entries open selection screens and pass the from extra along. Those screens report a chosen card
 * through the "send_card_success" bus event. The listener here returns that card as the activity
 * result and finishes. The listener is registered in onCreate and removed in onDestroy under the
 * class name.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName(value = "cardwallet")
public class CardPackageActivity extends MagBaseActivity {
    /**
     * Only the exact value "select" turns on selection mode. The empty default, or any other
     * value, means browsing.
     */
    @Extra(def = "", name = "type")
    String type;
    /**
     * Passed through unchanged to the selection screens.
     */
    @Extra(def = "", name = "from")
    String from;
    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;
    EventBus bus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);
        // Clearing pending events of this name before registering keeps an earlier delivery from
        // being handled by this new screen.
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent intent = new Intent();
                // The first event parameter is cast to JSONObject, so any sender must put the
                // chosen card there. It is returned as a JSON string under "cardinfor" with
                // RESULT_OK.
                intent.putExtra("cardinfor", ((JSONObject) event.getParams()[0]).toJSONString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                return false;
            }
        });
        // The shop-coupon entry is shown only when the screen is not in selection mode and the
        // site config has a non-empty coupon url. Either failing check hides it with GONE.
        shoppingMallTicketV.setVisibility(!"select".equals(type) && !TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.card)
    public void toCardList() {
        // The string literal comes first, so a null type is treated as browsing rather than
        // throwing.
        if ("select".equals(type)) {
            Intent intent = new Intent(getActivity(), SelectCardActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        } else {
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket() {
        if ("select".equals(type)) {
            Intent intent = new Intent(getActivity(), SelectTicketActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        } else {
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick() {
        UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed under the same name used at registration, so the listener stops once the screen
        // is destroyed.
        bus.unregisterListener("send_card_success", getClass().getName());
    }
}
