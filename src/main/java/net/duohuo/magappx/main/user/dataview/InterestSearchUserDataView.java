/*
 * Shows one row of a tag or class list: an optional group title and three fixed tag slots. The
 * constructor gives each slot a click listener that holds its own index. A click reads the tag at
 * that index from whatever data is bound when the tap happens, so a reused row opens its current
 * tag. bindView hides the title when it is empty and blanks the slots that have no tag.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * A row of up to three tags (or certification classes); the first row of a group shows the
 * group's title. A tag opens the users of that tag ("finduserlist") with the list's type.
 */
public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {
    TextView titleV;
    TextView[] tagVs;

    public InterestSearchUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.interest_search_user_item, null);
        setView(view);
        titleV = (TextView) view.findViewById(net.duohuo.core.R.id.title);
        // The slot count follows this id array; bindView's loop and the click indices both depend
        // on its length.
        int[] ids = {R.id.tag1, R.id.tag2, R.id.tag3};
        tagVs = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            tagVs[i] = (TextView) view.findViewById(ids[i]);
            // The index is copied into a final local so that each anonymous listener keeps its own
            // slot number.
            final int index = i;
            tagVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject tag = getData().getItem().get(index);
                    UrlSchemeProxy.Finduserlist finduserlist = UrlSchemeProxy.finduserlist(getContext());
                    finduserlist.data("tag_id", tag.getString("id"));
                    // type is read from a value stored on this DataView under "type" and passed to
                    // the user list as-is.
                    finduserlist.data("type", get("type"));
                    finduserlist.go();
                }
            });
        }
    }

    @Override
    public void bindView(InterestSearchUserItem data) {
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        titleV.setText(data.getTitle());
        List<JSONObject> tags = data.getItem();
        for (int i = 0; i < tagVs.length; i++) {
            // Example: with two tags, slots 0 and 1 show names and slot 2 becomes INVISIBLE. It
            // keeps its space and takes no clicks, so its listener never reads past the list. A
            // null list hides all three slots.
            boolean has = tags != null && i < tags.size();
            tagVs[i].setVisibility(has ? View.VISIBLE : View.INVISIBLE);
            tagVs[i].setText(has ? tags.get(i).getString("name") : "");
        }
    }
}
