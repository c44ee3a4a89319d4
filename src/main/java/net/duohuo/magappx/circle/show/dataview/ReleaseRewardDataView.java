/*
 * Shows one release-reward record held in a JSONObject: the user's head image, a "name·time" line,
 * and one text line per entry of the rule_content array. Each bind first removes the text lines it
 * added earlier, then inflates fresh ones into the layout container. The first line gets a red
 * six-character prefix and opens the record's link when tapped. A tap on the container opens the
 * same link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class ReleaseRewardDataView extends DataView<JSONObject> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.layout)
    LinearLayout layoutV;

    public ReleaseRewardDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.release_reward_view, null));
    }

    @Override
    public void bindView(JSONObject data) {
        headV.loadView(SafeJsonUtil.getString(data,"user_head"), R.color.image_def,true);
        // The name and the time string are joined with a middle dot into a single line.
        nameV.setText(SafeJsonUtil.getString(data,"user_name") + "·" + SafeJsonUtil.getString(data,"create_time_str"));
        JSONArray array = SafeJsonUtil.getJSONArray(data,"rule_content");
        // Lines added by an earlier bind are removed first, so each bind shows only this item's lines.
        for (int i = layoutV.getChildCount() - 1; i >= 0; i--) {
            // Only children tagged under this layout id are removed, so static children of the
            // container survive. Walking backwards keeps the indices still to be visited from
            // shifting after each removal.
            if (layoutV.getChildAt(i).getTag(R.layout.release_reward_view_text) != null) {
                layoutV.removeViewAt(i);
            }
        }
        for (int i = 0; i < array.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.release_reward_view_text,null);
            // The tag marks this view as one added by bind, and the cleanup loop on the next bind
            // looks for it.
            tv.setTag(R.layout.release_reward_view_text, Boolean.TRUE);
            if(i == 0){
                // The prefix "管理员评论：" is six characters long, which is why the colour span below
                // covers 0 to 6.
                SpannableString spannableString = new SpannableString((i == 0 ? "管理员评论：" : "") + array.getString(i));
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD4F2D")), 0, 6,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The first line has its own click handler that opens the same "link" value as
                // toReward.
                tv.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        UrlScheme.toLink(getContext(), SafeJsonUtil.getString(getData(),"link"));
                    }
                });
            }else {
                tv.setText(array.getString(i));
            }
            layoutV.addView(tv);
        }
    }

    /**
     * Reads "link" from the current data at tap time, so it always follows the most recent bind.
     */
    @OnClick(R.id.layout)
    public void toReward(View v) {
        UrlScheme.toLink(getContext(), SafeJsonUtil.getString(getData(),"link"));
    }
}
