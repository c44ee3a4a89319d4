/*
 * Shows up to two circles side by side under an optional title, taken from the list inside a
 * CircleGroupItem. List entry 0 fills the left half and the first view of the number, icon and
 * name arrays. Entry 1 fills the right half and the second view of each array. Entries past the
 * second are never shown. Tapping a half opens the link of the circle at the same index.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;

public class CircleGroupDataView extends DataView<CircleGroupItem> {



    @BindView(R.id.text)
    TextView title;
    @BindView(net.duohuo.magapp.R.id.item_right)
    View itemRight;
    @BindView(net.duohuo.magapp.R.id.item_left)
    View itemLeft;
    @BindViews({net.duohuo.magapp.R.id.number, net.duohuo.magapp.R.id.numbers})
    TextView[] number;
    @BindViews({R.id.icon, net.duohuo.magapp.R.id.icons})
    FrescoImageView[] icon;
    @BindViews({net.duohuo.magapp.R.id.name, net.duohuo.magapp.R.id.names})
    TextView[] name;

    public CircleGroupDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.circle_group_item, null));
    }

    @Override
    public void bindView(CircleGroupItem data) {
        // A missing group or a missing list leaves every view as it was last bound.
        if (data == null || data.getItem() == null) {
            return;
        }

        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        }

        // times caps the list length at the two available slots: a list of 5 gives 2, a list of 1
        // gives 1, and an empty list gives 0.
        int times = data.getItem().size() > 2 ? 2 : data.getItem().size();

        // INVISIBLE, rather than GONE, keeps the empty half's space in the layout.
        itemLeft.setVisibility(times == 0 ? View.INVISIBLE : View.VISIBLE);
        if (times <= 1) {
            itemRight.setVisibility(View.INVISIBLE);
        } else {
            itemRight.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < times; i++) {
            number[i].setText(data.getItem().get(i).getPost_today() + "");
            icon[i].loadView(data.getItem().get(i).getIconUrl(), net.duohuo.magapp.R.color.image_def);
            name[i].setText(data.getItem().get(i).getName());
            // A count of zero posts today hides the number but keeps its space.
            number[i].setVisibility(data.getItem().get(i).getPost_today() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.item_right)
    public void OnclickRight(View v) {
        UrlScheme.toUrl(getContext(), getData().getItem().get(1).getLink());
    }

    @OnClick(net.duohuo.magapp.R.id.item_left)
    public void onClickLeft(View v) {
        UrlScheme.toUrl(getContext(), getData().getItem().get(0).getLink());
    }
}
