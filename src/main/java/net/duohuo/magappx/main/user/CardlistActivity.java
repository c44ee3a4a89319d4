/*
 * Shows member cards in two tabs: current cards on the left and used cards on the right. Each tab
 * click recolors the labels, moves the underline and builds a new DataPageAdapter for its
 * endpoint. That adapter replaces the list's previous one, so nothing is kept between switches.
 * The two tabs parse different response shapes and set different empty-state texts. Only left-tab
 * Card rows react to clicks, opening the card's link.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * 我的会员卡
 */
@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.list_line_right)
    View listLineRightV;
    /**
     * Shared by both tabs. Each tab's setup method rewrites its text before loading, so the empty
     * message always matches the current tab.
     */
    TextView emptyTextV;
    /**
     * Replaced on every tab switch. The earlier adapter is just dropped when the list gets the new
     * one.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("会员卡");
        // The left tab starts selected, matching the setDataList call at the end of onCreate.
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this, 15), 0, 0);
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        stub.inflate();
        View emptyV = findViewById(R.id.listview_empty);
        // The image and text are looked up from the whole activity rather than from emptyV, which
        // works because the stub has already been inflated just above.
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        listV.setEmptyView(emptyV);
        setDataList();
    }

    private void setDataList() {
        emptyTextV.setText("暂无可用卡券");
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    // Current cards sit under data.list in the response. If the call is not a
                    // success, the method returns null.
                    return JSON.parseArray(result.json().getJSONObject("data").getJSONArray("list").toJSONString(), Card.class);
                }
                return null;
            }
        });
        // This tab loads with refresh, whereas the used-card tab loads with next.
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter() {
        emptyTextV.setText("暂无历史卡券 ");
        // Used cards are parsed as Ticket and shown with TicketView. No item click listener is set
        // on this adapter.
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/card/vipUsedCardPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    // Here the data value is itself the array, unlike the data.list shape of the
                    // current-card endpoint.
                    return JSON.parseArray(result.json().getJSONArray("data").toJSONString(), Ticket.class);
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft(){
        // Dark text marks the selected tab and light text the other one. The right tab's handler
        // mirrors this.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Items that are not Card, such as the Ticket rows of the used-card tab, are ignored.
        if (item instanceof Card) {
            UrlScheme.toUrl(getActivity(), ((Card) item).getLink());
        }
    }
}
