/*
 * Lists the user's member cards from vipCardPage in CardView rows, reading data.list into Card
 * beans through a custom DataBuilder. A click on a card turns it into a JSONObject and adds the
 * from extra and type "card". It then fires the object as the send_card_success event on the
 * EventBus and closes the screen.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/**
 * Picks one of the user's member cards for the card wallet's caller: the picked card goes out as
 * the "send_card_success" event.
 */
public class SelectCardActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
    /**
     * from is copied into the fired card, so the event's listener gets back the value its caller
     * passed.
     */
    @Extra
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_group_list);
        setTitle("选择会员卡");
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.vipCardPage, Card.class, CardView.class);
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            // page is unused: every page's result is read from the same data.list path.
            @Override
            public List buildList(Result result, int page) {
                // Like the member card list, this endpoint holds its cards under data.list.
                return JSON.parseArray(result.getData().getJSONArray("list").toJSONString(), Card.class);
            }
        });
        // next loads the first page, and the adapter is attached to the list right after.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    @Override
    public void onItemClick(Object item, int position) {
        // JSON.toJSON turns the Card bean into a JSONObject of its properties, such as id, title,
        // des, pic and link; from and type are then added beside them.
        JSONObject card = (JSONObject) JSON.toJSON(item);
        card.put("from", from);
        card.put("type", "card");
        // The event fires before finish, so listeners receive the card while this screen is still
        // open.
        Ioc.get(EventBus.class).fireEvent(API.Event.send_card_success, card);
        finish();
    }
}
