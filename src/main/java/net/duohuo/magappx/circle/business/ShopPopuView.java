/*
 * A popup of contact actions for a merchant, built in code as a vertical white column of text
 * rows. Each row is added by addItem, which pairs a label with an optional intent. A tap always
 * dismisses the popup first, then starts the intent if there is one. The call row appears only
 * when the shop has a phone, so the popup has two or three rows.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * How to reach a merchant: call the shop's phone or chat with the merchant.
 */
public class ShopPopuView extends PopupWindow {
    Context context;
    BusinessHomeBean shop;

    public ShopPopuView(Context context, BusinessHomeBean shop) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.shop = shop;
        LinearLayout box = (LinearLayout) getContentView();
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(context.getResources().getColor(R.color.white));
        setFocusable(true);
        // With focusable set, a background drawable is what lets outside taps and Back dismiss the
        // popup on older Android; a colour of 0 keeps that background transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        if (!TextUtils.isEmpty(shop.phone)) {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            addItem(box, "拨打电话 " + shop.phone, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.phone)));
        }
        // The chat screen receives the merchant id and the shop name as extras.
        addItem(box, "在线咨询", new Intent(context, ChatView.class).putExtra("id", shop.getMerchantId()).putExtra("name", shop.name));
        // A null intent makes this row a plain close.
        addItem(box, "取消", null);
    }

    void addItem(LinearLayout box, String text, final Intent intent) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(15);
        item.setTextColor(context.getResources().getColor(R.color.grey_dark));
        // Converts 14 dp to pixels; at a density of 3 this gives 42 px above and below the text.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (intent != null) {
                    context.startActivity(intent);
                }
            }
        });
        box.addView(item);
    }
}
