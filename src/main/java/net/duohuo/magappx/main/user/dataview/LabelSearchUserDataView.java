/*
 * Shows one user of a tag or class user list and opens that user's home page on tap. The
 * constructor inflates label_search_user_item, caches its views and sets one click listener on the
 * whole row. bindView fills the avatar, the certification badge, the name, the sex icon and the
 * signature.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * A user of the tag or class user list; a tap opens the user's home page.
 */
public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {
    FrescoImageView headV;
    FrescoImageView headTagV;
    TextView nameV;
    ImageView sexV;
    TextView signV;

    public LabelSearchUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.label_search_user_item, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
        nameV = (TextView) view.findViewById(R.id.name);
        sexV = (ImageView) view.findViewById(R.id.sex);
        signV = (TextView) view.findViewById(R.id.sign);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId comes from the item bound when the tap happens, so a reused row opens the
                // user it currently shows.
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUserId()).go();
            }
        });
    }

    @Override
    public void bindView(LabelSearchUserItem data) {
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        // The badge view is hidden when there is no badge URL and is loaded only when one is
        // given.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTagV.setVisibility(View.GONE);
        } else {
            headTagV.setVisibility(View.VISIBLE);
            headTagV.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        // Sex 1 shows the male icon and 2 the female icon; any other value, such as 0, hides the
        // view. The next line still sets the female image in that case, but it stays hidden.
        sexV.setVisibility(data.getSex() == 1 || data.getSex() == 2 ? View.VISIBLE : View.GONE);
        sexV.setImageResource(data.getSex() == 1 ? R.drawable.icon_male_new : R.drawable.icon_female_new);
        signV.setText(data.getSign());
    }
}
