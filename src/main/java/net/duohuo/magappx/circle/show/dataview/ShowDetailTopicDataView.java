/*
 * Shows the topic-assist panel of a post's detail screen. bindView parses the post's topic-assist
 * JSON into a TopicAssitBean and fills the poster image, hot and rank numbers, description and
 * remaining-help badge; if parsing yields null it hides the whole panel. The click handlers read
 * that bean and the bound ShowDetail, so they rely on bindView having run first. Most handlers do
 * their work inside UserApi.afterLogin and open pop-ups or screens. Helping spends one assist
 * through a POST to the topic assist API, and a successful reply lowers the local count and
 * redraws the badge.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.TopicAssitancePosterActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.TopicAssitBean;
import net.duohuo.magappx.circle.show.view.TopicContributionPopWindow;
import net.duohuo.magappx.circle.show.view.TopicHelpPopWindow;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowDetailTopicDataView extends DataView<ShowDetail> {

    @BindView(R.id.hot_number)
    TextView hotNumberV;
    @BindView(R.id.total_rank_number)
    TextView totalRankNumberV;
    @BindView(R.id.this_week_rank_number)
    TextView thisWeekRankNumberV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.topic_tip)
    TextView topicTipV;
    @BindView(R.id.help_number)
    TextView helpNumberV;
    @BindView(R.id.help_other)
    TextView helpOtherV;
    @BindView(R.id.pic_mask)
    View picMaskV;
    @BindView(R.id.group_topic)
    View groupTopicV;
    @BindView(R.id.want_participate)
    TextView wantParticipateV;
    @BindView(R.id.topic_number)
    TextView topicNumberV;
    @BindView(R.id.group_topic_end)
    View groupTopicEndV;
    @BindView(R.id.group_topic_valid)
    View groupTopicValidV;
    /**
     * Set by bindView and changed by toTopicAssist. It stays null until the first bind, so every
     * handler that reads it assumes a bind with topic data has already happened.
     */
    private TopicAssitBean topicAssitBean;
    /**
     * True when a user is logged in and is the post's author; it picks the button labels and the
     * branch taken in onClickWantParticipate.
     */
    private boolean isSelf = false;

    public ShowDetailTopicDataView(Context context, View view) {
        super(context, view);
        IUtil.touchAlpha(helpOtherV);
        IUtil.touchAlpha(wantParticipateV);
        // The 10 dp radius, in pixels, fills alternating pairs of the eight-entry corner array, so
        // four entries hold the radius and four hold zero. Only the corners whose pair holds the
        // radius come out rounded.
        float radius = IUtil.dip2px(context, 10);
        float[] rects = {radius,radius,0,0,radius,radius,0,0};
        ShapeUtil.shapeRectShadow(topicNumberV, "#FC7074","#F83D40", rects);
    }

    @Override
    public void bindView(ShowDetail showDetail) {
        // Reset to visible first, so a view hidden by an earlier bind with no topic data shows
        // again when new data has it.
        groupTopicV.setVisibility(View.VISIBLE);
        topicAssitBean = SafeJsonUtil.parseBean(getData().getTopicAssistItem(), TopicAssitBean.class);
        // With no parsable topic data, the panel is hidden and the other views keep whatever they
        // showed before.
        if (topicAssitBean == null){
            groupTopicV.setVisibility(View.GONE);
            return;
        }
        picV.loadView(topicAssitBean.getBusinessPost(), R.color.topic_bg_def);
        hotNumberV.setText(topicAssitBean.getHotRank().getHot());
        totalRankNumberV.setText(topicAssitBean.getHotRank().getRank());
        thisWeekRankNumberV.setText(topicAssitBean.getHotRank().getWeekRank());
        topicTipV.setText(topicAssitBean.getBusinessDesc());
        // INVISIBLE rather than GONE keeps the badge's space in the layout when its text is empty.
        topicNumberV.setVisibility(TextUtils.isEmpty(topicAssitBean.getTopicNumberShow()) ? View.INVISIBLE : View.VISIBLE);
        topicNumberV.setText(topicAssitBean.getTopicNumberShow());
        isSelf = UserApi.checkLogin() && showDetail.getUser().getId() == Ioc.get(UserPreference.class).userId;
        helpOtherV.setText(isSelf ? "为自己助力" : "为Ta助力");
        wantParticipateV.setText(isSelf ? "邀请助力" : "我要参与");
        // Status 3 (TOPIC_END) shows the ended group in place of the valid group; every other
        // status shows the valid group.
        groupTopicEndV.setVisibility(topicAssitBean.getTopicAssistanceStatus() == TOPIC_END ? View.VISIBLE : View.GONE );
        groupTopicValidV.setVisibility(topicAssitBean.getTopicAssistanceStatus() == TOPIC_END ? View.GONE : View.VISIBLE );
        // Runs after the status is known, so the badge also hides for an ended topic.
        bindHelpNumView();
        // In the ended state the hot number is constrained to both sides of the guideline, which
        // centres it on that line.
        if (topicAssitBean.getTopicAssistanceStatus() == TOPIC_END){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) hotNumberV.getLayoutParams();
            layoutParams.bottomToTop = R.id.guideline;
            layoutParams.topToBottom = R.id.guideline;
            hotNumberV.setLayoutParams(layoutParams);
        }
    }

    /**
     * Status value for an ended assist activity, compared in bindView, bindHelpNumView and
     * onClickHelpOther.
     */
    private final int TOPIC_END = 3;

    @OnClick({R.id.contribution_rank, R.id.contribution_rank_arrow})
    public void onClickContributionRank(){
        // The cast needs an Activity context, or it throws ClassCastException.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                TopicContributionPopWindow popWindow = new TopicContributionPopWindow((Activity) getContext(), getData().getId(), getData().getUser());
                popWindow.show();
            }
        });
    }

    @OnClick({R.id.hot_title, R.id.hot_number, R.id.total_rank_number, R.id.this_week_rank_number, R.id.total_rank_title, R.id.this_week_rank_title, R.id.topic_end_tip})
    public void onClickgroupRank(){
        // Seven views route here: the three stat numbers, their three titles and the ended tip.
        // All of them open the hot-rank link of the last bound bean.
        UrlScheme.toUrl(context,topicAssitBean.getHotRankLink());
    }

    @OnClick({R.id.help_other})
    public void onClickHelpOther(){
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Status 1 allows helping; 2 shows a toast that helping has not started yet; 3
                // shows an ended toast; any other value does nothing.
                int topicAssistanceStatus = topicAssitBean.getTopicAssistanceStatus();
                if (topicAssistanceStatus == 1){
                    // A GONE badge means the count is 0 while the status is 1, so the pop-up
                    // asking others for help opens instead of a request.
                    if (helpNumberV.getVisibility() == View.GONE){
                        TopicHelpPopWindow popWindow = new TopicHelpPopWindow((Activity) getContext(), getData().getId(), getData().getUser());
                        popWindow.show();
                    }else {
                        toTopicAssist(5);
                    }
                }else if (topicAssistanceStatus == 2){
                    showToast("未到助力时间");
                }else if (topicAssistanceStatus == TOPIC_END){
                    showToast("助力活动已结束");
                }
            }
        });
    }

    public void showToast(String msg) {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showToastShort(this.context, msg);
    }

    /**
     * Posts the content id and the task type. On failure the local count and badge stay unchanged.
     */
    public void toTopicAssist(int type) {
        Net create = Net.url(API.Show.topicBaseAssist);
        create.param("content_id", getData().getId());
        create.param("task_type", type);
        create.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Example: with 2 assists left, one success gives 1 and the badge reads x1.
                    // The next success gives 0, which hides the badge and opens the ask-for-help
                    // pop-up.
                    topicAssitBean.setTopicAssistanceNum(topicAssitBean.getTopicAssistanceNum() - 1);
                    bindHelpNumView();
                    if (topicAssitBean.getTopicAssistanceNum() == 0) { //弹出向大家索要助力窗口
                        TopicHelpPopWindow popWindow = new TopicHelpPopWindow((Activity) getContext(), getData().getId(), getData().getUser());
                        popWindow.show();
                    }
                }
            }
        });
    }

    public void bindHelpNumView() {
        // Visible only when the count is nonzero and the status is not 3. The text is updated even
        // while the badge is hidden.
        helpNumberV.setText("x" + topicAssitBean.getTopicAssistanceNum());
        helpNumberV.setVisibility(topicAssitBean.getTopicAssistanceNum() != 0 && topicAssitBean.getTopicAssistanceStatus() != TOPIC_END ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.topic_rule)
    public void onClickTopicRule(){
        UrlSchemeProxy.topicContentList(getContext()).topicId(topicAssitBean.getTopicId()).go();
    }

    @OnClick(R.id.want_participate)
    public void onClickWantParticipate(){
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The author gets the poster screen, which receives the raw topic-assist JSON
                // under the key topicAssist. Anyone else gets the post screen preset with the
                // circle and topic name, opened for result with request code 4102.
                if (isSelf){
                    Intent intent = new Intent(getContext(), TopicAssitancePosterActivity.class);
                    intent.putExtra("topicAssist", getData().getTopicAssistItem().toJSONString());
                    getContext().startActivity(intent);
                }else {
                    UrlSchemeProxy.showPost(context).circle_id(getData().getCircle().getId()).circleTitle(getData().getCircle().getName())
                            .topicTitle(topicAssitBean.getTopicName()).goForResult(4102);
                }

            }
        });
    }

}
