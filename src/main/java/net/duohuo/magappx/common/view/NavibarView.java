package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

/**
 * The navigation bar a home tab shows at its top: the name of the tab at the given position of
 * the site config's tabs.
 */
public class NavibarView extends LinearLayout {
    TextView titleV;

    public NavibarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        titleV = new TextView(context);
        titleV.setTextSize(17);
        titleV.setTextColor(getResources().getColor(R.color.grey_dark));
        addView(titleV);
    }

    public void setData(int position) {
        // The tabs come from the site config held by Ioc.
        SiteConfig config = Ioc.get(SiteConfig.class);
        // No tabs, or a position past the last tab, leaves the title unchanged.
        if (config.tabs == null || position >= config.tabs.size()) {
            return;
        }
        JSONObject tab = config.tabs.getJSONObject(position);
        titleV.setText(tab.getString("name"));
    }
}
