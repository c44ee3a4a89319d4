/*
 * Connects a UserForumDataView to its layout using ButterKnife. The constructor finds each view by
 * id, stores it in the target's fields and attaches debounced click listeners that call onApplaud,
 * friendDynamicBoxClick and onDigest. The three clickable views are also kept here so that unbind
 * can remove their listeners and then clear every target field.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 *
 *    通过Butterknife绑定UI
 */
public class UserForumDataView_ViewBinding<T extends UserForumDataView> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * The clickable views are held here only so unbind can detach their listeners.
     */
    private View applaudboxView;

    private View friendDynamicBoxView;

    private View digestView;

    @UiThread
    public UserForumDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so the layout must contain each of these views.
        target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
        target.applaudboxV = view;
        applaudboxView = view;
        // The debouncing listener ignores a second tap that arrives before the first click has
        // been handled, so rapid taps do not send duplicate like requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplaud();
            }
        });
        target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
        // The time and title ids come from the core library's R class, not from the app's.
        target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
        target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
        target.friendDynamicBoxV = view;
        friendDynamicBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.friendDynamicBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
        target.digestV = view;
        digestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDigest();
            }
        });
        target.picBoxs = Utils.findRequiredViewAsType(source, R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.videoPlayV = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind may be called only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.applaudiconV = null;
        target.applaudboxV = null;
        target.themeV = null;
        target.timeV = null;
        target.titleV = null;
        target.commentCountV = null;
        target.applaudsCountV = null;
        target.friendDynamicBoxV = null;
        target.digestV = null;
        target.picBoxs = null;
        target.picV = null;
        target.videoPlayV = null;

        // Removing the listeners releases the lambdas that hold target, so the views no longer
        // reach the data view.
        applaudboxView.setOnClickListener(null);
        applaudboxView = null;

        friendDynamicBoxView.setOnClickListener(null);
        friendDynamicBoxView = null;

        digestView.setOnClickListener(null);
        digestView = null;

        this.target = null;
    }
}
