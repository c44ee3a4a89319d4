package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user's head in a box: the round head (id head) and, when the user has one, the
 * certification mark (id head_tag).
 */
public class HeadDataView extends DataView<User> {
    FrescoImageView headV;
    FrescoImageView headTagV;

    /**
     * The head view is expected in the layout; head_tag may be absent, which is why headTagV is
     * null-checked.
     */
    public HeadDataView(Context context, View view) {
        super(context, view);
        headV = view.findViewById(R.id.head);
        headTagV = view.findViewById(R.id.head_tag);
    }

    @Override
    public void bindView(User user) {
        // A null user leaves the images as they were.
        if (user == null) {
            return;
        }
        headV.loadView(user.getHead(), R.drawable.default_avatar, true);
        if (headTagV != null) {
            // The mark is hidden only when the certification picture URL is empty; it is still
            // loaded either way.
            headTagV.setVisibility(TextUtils.isEmpty(user.getCertPicUrl()) ? View.GONE : View.VISIBLE);
            headTagV.loadView(user.getCertPicUrl(), R.color.image_def);
        }
    }
}
