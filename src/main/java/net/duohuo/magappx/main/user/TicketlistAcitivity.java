/*
 * Reuses the card list layout and reveals its two-tab column bar. Each tab tap calls show(), which
 * restyles both tabs and puts a fresh paged adapter on the list, so the rows always match the
 * selected tab.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * The screen of the "ticketlist" route: the user's coupons in two tabs, the usable ones
 * (API.User.couponPage) and the used ones (API.User.couponUsedPage).
 */
@SchemeName("ticketlist")
public class TicketlistAcitivity extends MagBaseActivity {
	TextView textLeftV;
	TextView textRightV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardlist);
		setTitle("优惠券");
		findViewById(R.id.column_layout).setVisibility(View.VISIBLE);
		textLeftV = (TextView) findViewById(R.id.text_left);
		textRightV = (TextView) findViewById(R.id.text_right);
		textLeftV.setText("可使用");
		textRightV.setText("已使用");
		textLeftV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				show(false);
			}
		});
		textRightV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				show(true);
			}
		});
		// The usable tab is selected on open.
		show(false);
	}

	/**
	 * With used = true, the right tab turns dark, only the right underline shows, and the list
	 * reads couponUsedPage; false mirrors this onto the left tab and couponPage.
	 */
	void show(boolean used) {
		textLeftV.setTextColor(getResources().getColor(used ? R.color.grey_shallow : R.color.grey_dark));
		textRightV.setTextColor(getResources().getColor(used ? R.color.grey_dark : R.color.grey_shallow));
		findViewById(R.id.list_line_left).setVisibility(used ? View.GONE : View.VISIBLE);
		findViewById(R.id.list_line_right).setVisibility(used ? View.VISIBLE : View.GONE);
		// A new adapter on every call means switching tabs reloads from the server instead of
		// keeping the other tab's rows.
		DataPageAdapter adapter = new DataPageAdapter(this, used ? API.User.couponUsedPage : API.User.couponPage, Ticket.class, TicketView.class);
		// next() starts the load before the adapter is attached to the list.
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
