/*
 * Fills the header of a forum circle: icon, name, info text, an optional short description, a join
 * button, up to three moderator avatars and up to four member avatars. bindView reads the first
 * entry of the member list for both avatar groups. Tapping the join button first requires a
 * logged-in user. It then posts a join or a leave request, chosen by the current joined flag. On
 * success it flips that flag, fires the circle_join_change event and calls notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

public class FroumListHeadDataView extends DataView<ThreadCircle> {
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(R.id.store_name)
    TextView title;
    @BindView(R.id.leav)
    FrescoImageView leav;
    @BindView(R.id.infor)
    TextView inforV;
    @BindView(R.id.is_add)
    TextView isAdd;
    @BindView(R.id.des)
    TextView des;
    /**
     * Four member avatar slots in the order head1 to head4; bindView fills at most head.length of
     * them.
     */
    @BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})
    FrescoImageView[] head;
    @BindView(R.id.moderators_view)
    View moderatorsView;
    @BindView(R.id.active_user)
    View activeUserView;
    @BindView(R.id.moderators_count)
    TextView moderatorsCount;

    /**
     * Three moderator avatar slots; the cap of 3 in bindView matches this length.
     */
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3})
    FrescoImageView[] userHead;

    public FroumListHeadDataView(Context context) {
        super(context);
        // Inflated with no parent, so the inflater does not apply the root layout params of
        // fourm_head_view.
        setView(LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null));

    }

    @Override
    public void bindView(final ThreadCircle threadCircle) {
        // A circle id of 0 hides the join button. Any other id shows it, styled below by the
        // joined flag.
        if (threadCircle.getId() == 0) {
            isAdd.setVisibility(View.GONE);
        } else {
            isAdd.setVisibility(View.VISIBLE);
        }
        icon.loadView(threadCircle.getIcon(), R.color.image_def);
        title.setText(threadCircle.getName());
        leav.setVisibility(View.GONE);
        inforV.setText(threadCircle.getInfo());
        // Hidden when the short description is null or empty. The text is still set, so an empty
        // value also clears any earlier text.
        des.setVisibility(TextUtils.isEmpty(threadCircle.getSimpleDes())?View.GONE:View.VISIBLE);
        des.setText(threadCircle.getSimpleDes());
        if (threadCircle.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }


        // The moderator section shows only when the first member entry has a non-empty moderator
        // list. With five moderators, max becomes 3, all three slots show and the count reads 5.
        // With one moderator, slot 0 shows, slots 1 and 2 are hidden and the label shows that
        // moderator's name.
        if (threadCircle.getMember().get(0) != null && threadCircle.getMember().get(0).getModerators() != null && threadCircle.getMember().get(0).getModerators().size() > 0) {
            List<ThreadCircle.Member.Moderators> moderatorsContent = threadCircle.getMember().get(0).getModerators();
            int max = 3;
            if (moderatorsContent.size() <= 3) {
                max = moderatorsContent.size();
            }
            moderatorsView.setVisibility(View.VISIBLE);

            for (int i = 0; i < max; i++) {
                userHead[i].setVisibility(View.VISIBLE);
                userHead[i].loadView(moderatorsContent.get(i).getHead(), R.color.image_def, true);
            }
            // Slots from max up are hidden so avatars from an earlier bindView call do not remain.
            for (int i = max; i < userHead.length; i++) {
                userHead[i].setVisibility(View.GONE);
            }

            if (moderatorsContent.size() == 1) {
                moderatorsCount.setText(moderatorsContent.get(0).getName());
            } else {
                moderatorsCount.setText("" + moderatorsContent.size());
            }
            // With moderators shown, the active-user block has no horizontal padding but keeps
            // 10dp top and bottom; without them it gets 10dp on every side.
            activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
        } else {
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10));
        }

        // Same capping with four slots: two fans fill head[0] and head[1] and hide head[2] and
        // head[3].
        List<ThreadCircle.Member.FansList> fansLists = threadCircle.getMember().get(0) == null ? null : threadCircle.getMember().get(0).getFansList();
        if (fansLists != null) {
            int max = 4;
            if (threadCircle.getMember().get(0).getFansList().size() <= 4) {
                max = threadCircle.getMember().get(0).getFansList().size();
            }
            for (int i = 0; i < max; i++) {
                head[i].loadView(fansLists.get(i).getHead(), R.drawable.default_avatar, true);
                head[i].setVisibility(View.VISIBLE);
            }
            for (int i = max; i < head.length; i++) {
                head[i].setVisibility(View.GONE);
            }
        }

        // The listener is replaced on each bind and captures this call's threadCircle, so it opens
        // the member page for the circle currently bound.
        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.threadMember(context).circle_id(threadCircle.getId()).fid(threadCircle.getFid()).go();
            }
        });

    }

    @OnClick(R.id.is_add)
    public void isAddClick() {
        // The context is cast to Activity here, so this view must be built with an Activity
        // context or the cast throws.
        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The joined flag is read at the moment of the request: when true the cancel
                // request is posted, otherwise the join request.
                Net net = Net.url(getData().isJoined() ? "https://app.example/mag/circle/v1/show/circleCancleAttention" : "https://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag flips only when the result reports success, so a failed
                            // request leaves the button as it was.
                            getData().setJoined(!getData().isJoined());
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();

                        }
                    }
                });
            }
        });

    }


}
