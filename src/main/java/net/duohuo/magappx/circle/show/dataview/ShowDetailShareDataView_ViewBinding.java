/*
 * Wires the views of a ShowDetailShareDataView with ButterKnife. The constructor looks up each
 * required view in source by id, stores it in the target's package-visible field and, for
 * clickable views, sets a DebouncingOnClickListener that calls the matching target method. It also
 * loads share_task_des from source's resources. The click views are kept in private fields so that
 * unbind can detach their listeners. unbind nulls every view field on the target, clears the
 * listeners and drops the target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Generic over T so the same bindings apply to subclasses of ShowDetailShareDataView.
 */
public class ShowDetailShareDataView_ViewBinding<T extends ShowDetailShareDataView> implements Unbinder {

    /**
     * Set in the constructor and cleared in unbind. Null marks the binding as already released.
     */
    protected T target;
    /**
     * The views below hold click listeners and are kept only so that unbind can remove them.
     */
    private View circleFriendClick;

    private View wxFriendClick;

    private View qqClick;

    private View qqZoneClick;

    private View sinaClick;

    private View redPacketRecordClick;

    private View awardRuleClick;

    @UiThread
    public ShowDetailShareDataView_ViewBinding(final T target, View source) {

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
        target.circleFriendView = view;
        circleFriendClick = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a rapid
        // double tap starts one share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareCircleFriend();
            }
        });

        view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
        target.wxFriendView = view;
        wxFriendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareWx();
            }
        });

        view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
        target.qqView = view;
        qqClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareQq();
            }
        });


        view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
        target.qqZoneView = view;
        qqZoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareQqZone();
            }
        });

        view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
        target.sinaView = view;
        sinaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareSina();
            }
        });

        // Views without a click handler are stored directly and are not tracked for listener
        // removal.
        target.shareItem = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem'");

        target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");

        target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");

        target.awardBox = Utils.findRequiredView(source, R.id.award_box, "field 'awardBox'");

        view = Utils.findRequiredView(source, R.id.red_packet_record, "field 'redPacketRecordV' and method 'redPacketRecordClick'");
        // castView checks that the found view is a TextView and throws, naming the field, if it is
        // not.
        target.redPacketRecordV = Utils.castView(view, R.id.red_packet_record, "field 'redPacketRecordV'", TextView.class);
        redPacketRecordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.redPacketRecordClick();
            }
        });

        // findRequiredViewAsType combines the lookup and the ImageView cast in one call.
        target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);

        target.weixinShareIconRedV = Utils.findRequiredViewAsType(source, R.id.weixin_share_icon_red, "field 'weixinShareIconRedV'", ImageView.class);


        view = Utils.findRequiredView(source, R.id.award_rule, "field 'awardRuleV' and method 'awardRuleClick'");
        target.awardRuleV = Utils.castView(view, R.id.award_rule, "field 'awardRuleV'", TextView.class);
        awardRuleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.awardRuleClick();
            }
        });

        target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");

        // shareTaskDes is resolved from source's resources here, once per binding.
        Resources res = source.getResources();
        target.shareTaskDes = res.getString(R.string.share_task_des);

    }

    /**
     * Subclass bindings that override unbind must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The guard makes a second unbind fail with a clear message instead of reaching the
        // already-nulled click fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only view references are cleared; shareTaskDes keeps its value.
        target.circleFriendView = null;
        target.wxFriendView = null;
        target.qqView = null;
        target.qqZoneView = null;
        target.sinaView = null;
        target.shareItem = null;
        target.shareTitltView = null;
        target.shareIconView = null;
        target.awardBox = null;
        target.redPacketRecordV = null;
        target.shareIconRedV = null;
        target.weixinShareIconRedV = null;
        target.awardRuleV = null;
        target.paddingV = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the target.
        this.circleFriendClick.setOnClickListener(null);
        this.circleFriendClick = null;

        this.wxFriendClick.setOnClickListener(null);
        this.wxFriendClick = null;

        this.qqClick.setOnClickListener(null);
        this.qqClick = null;

        this.qqZoneClick.setOnClickListener(null);
        this.qqZoneClick = null;

        this.sinaClick.setOnClickListener(null);
        this.sinaClick = null;

        this.redPacketRecordClick.setOnClickListener(null);
        this.redPacketRecordClick = null;

        this.awardRuleClick.setOnClickListener(null);
        this.awardRuleClick = null;

        this.target = null;
    }

}
