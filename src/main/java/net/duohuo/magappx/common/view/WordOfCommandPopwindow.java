/*
 * Shows a full-width popup built from a JSON object with pic, title and link fields, whose look
 * button opens the link through UrlScheme. The constructor binds the views and then calls init,
 * which fills them and empties the system clipboard. show centers the popup over the activity's
 * decor view, then slides the inner layout up while fading it in. dismiss runs the reverse
 * animation and closes the window through superDismiss only once the slide ends. Taps on the outer
 * layout or the close button dismiss the popup, while taps on the box are swallowed.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {
    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.content)
    TextView contentV;
    Context mContext;

    public WordOfCommandPopwindow(final Context mContext, final JSONObject data) {
        // Width is the display width in pixels and height fills the parent, so the popup covers
        // the screen behind the centered box.
        super(LayoutInflater.from(mContext).inflate(net.duohuo.magapp.R.layout.word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before init, because init writes to picV and contentV.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        this.mContext = mContext;
        init(data);
    }

    public void init(final JSONObject data) {
        // With null or empty data the views keep their layout defaults and the look button gets no
        // listener.
        if (data != null && data.size() > 0) {
            picV.loadView(SafeJsonUtil.getString(data, "pic"), net.duohuo.magapp.R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(data, "title"));
            View look_View = getContentView().findViewById(net.duohuo.magapp.R.id.look);
            look_View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is read from the same data object at click time; dismiss then plays
                    // the closing animation rather than closing at once.
                    UrlScheme.toUrl(mContext, SafeJsonUtil.getString(data, "link"));
                    dismiss();
                }
            });
        }
        // This runs whatever the data holds, so every construction replaces the primary clip with
        // an empty text clip.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, "");
        cmb.setPrimaryClip(clip);
    }

    public void show(Activity activity) {

        try {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            final View view = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
            // The box starts 250dp below its resting place and moves up to 0 while alpha goes from
            // 0 to 1, both over 200 ms.
            int long_distance = IUtil.dip2px(activity, 250);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", long_distance, 0f).setDuration(200);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(200);
            animator.start();
            animator2.start();
        } catch (Exception e) {
            LogUtil.i("xsx", "ERROR: " + e.getMessage());
        }

    }

    // Consumes clicks inside the box so they don't reach the dismissing layout
    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick() {


    }

    @OnClick({net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close})
    public void layoutClicl() {
        dismiss();
    }

    @Override
    public void dismiss() {
        final View view = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        int long_distance = IUtil.dip2px(mContext, 250);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, long_distance).setDuration(200);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(200);
        // Only the slide animator carries the listener, so the window closes when the 200 ms slide
        // ends while the fade runs alongside it.
        animator2.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                superDismiss();
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationStart(Animator arg0) {

            }
        });
        animator.start();
    }

    /**
     * Gives the animation listener a path to PopupWindow.dismiss without re-entering the
     * overridden dismiss, which would start the closing animation again.
     */
    private void superDismiss() {
        super.dismiss();
    }

}
