/*
 * Shows one circle member as a list row, with a round avatar and a name box filled through
 * UserNameDataView from a reused User. Tapping the row opens that member's user home.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;
    User user = new User();
    UserNameDataView nameDataView;

    public ForumMemeberDataView(Context context) {
        super(context);
        // Inflated as a ViewGroup so that the name box inside it can be found and given to
        // UserNameDataView.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
        setView(view);
        nameDataView=new UserNameDataView(context,view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(ForumMemberItem data) {
        // A null item leaves the row as it was.
        if(data==null){
            return;
        }
        user.setName(data.getName());
        user.setSex(data.getSex());
        nameDataView.setData(user);
        // The avatar is drawn as a circle with 10.0F passed to asCircle, then the head image loads
        // with image_def as its placeholder.
        headV.asCircle(10.0F);
        headV.loadView(data.getHead(), R.color.image_def);

    }

    @OnClick(R.id.item_member)
    public void memberClick(View view){
        // touchAlpha gives visual tap feedback; the user id is read from the item that is
        // currently bound.
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

}
