/*
 * Shows one user in a praise list, with avatar, an optional certification badge and the name, and
 * opens that user's home page when tapped. The constructor inflates circle_member_item and gives
 * the same view to a UserNameDataView before calling setView. bindView then hands the user to that
 * helper rather than filling nameV itself.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.sex)
    ImageView sexV;

    @ClickAlpha
    @BindView(R.id.item_member)
    View itemV;

    /**
     * Shares the item view with this class; its setData does the name work, while nameV and sexV
     * are never set directly here.
     */
    UserNameDataView nameDataView;

    public PraiseDataView(Context context) {
        super(context);
        View item = View.inflate(context, R.layout.circle_member_item, null);
        nameDataView = new UserNameDataView(context, item);
        setView(item);
    }

    @Override
    public void bindView(PraiseItem data) {
        // Returns without touching the views if the item or its user is null.
        if(data == null || data.getUser() == null){
            return;
        }
        headV.loadView(data.getUser().getHead(), R.color.grey_bg, true);
        // Both branches set visibility, so a badge from an earlier bind does not stay visible when
        // this user has no certification picture.
        if(TextUtils.isEmpty(data.getUser().getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(data.getUser());
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        // The tapped view gets the touch-alpha effect before the user home page opens for
        // getData().getUserId().
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
