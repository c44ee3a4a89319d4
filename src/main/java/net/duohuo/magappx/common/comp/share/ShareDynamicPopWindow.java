/*
 * A full-height popup with two horizontal rows built by the same adapter class. onItem tells the
 * rows apart by which names array the adapter holds. A platform tap shares a web card through the
 * share SDK's ShareAction; the other row copies the url. Either way the popup then closes, and the
 * listener toasts the share outcome.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * Share sheet of a dynamic: a row of share platforms and a row of other actions (copy link).
 */
public class ShareDynamicPopWindow extends PopupWindow {

    /**
     * platNames and plats are parallel by index, e.g. position 2 gives "QQ" and SHARE_MEDIA.QQ.
     * Change both together.
     */
    static final String[] platNames = {"朋友圈", "微信", "QQ", "QQ空间", "微博"};
    static final SHARE_MEDIA[] plats = {SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    RecyclerView shareplatRecyclerView;
    RecyclerView shareotherRecyclerview;
    String shareTaskDes;
    Activity activity;
    Share share;

    public ShareDynamicPopWindow(Activity activity, Share share) {
        // The popup spans the display width and the full height.
        super(LayoutInflater.from(activity).inflate(R.layout.share_dynamic_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binds the two RecyclerView fields from the inflated content. It must run before they are
        // used below.
        ButterKnife.bind(this, getContentView());
        this.activity = activity;
        this.share = share;
        setFocusable(true);
        // A non-null background drawable lets a focusable popup close on an outside touch or back
        // press.
        setBackgroundDrawable(new ColorDrawable());
        shareplatRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        shareplatRecyclerView.setAdapter(new ItemAdapter(platNames));
        shareotherRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        shareotherRecyclerview.setAdapter(new ItemAdapter(new String[]{"复制链接"}));
    }

    void onItem(String[] names, int position) {
        // Compares array identity, not contents. Only the platNames instance itself leads to a
        // share.
        if (names == platNames) {
            UMWeb web = new UMWeb(share.url);
            web.setTitle(share.title);
            // An empty description falls back to a fixed text, and an empty pic falls back to the
            // app icon.
            web.setDescription(TextUtils.isEmpty(share.description) ? "点击查看详情" : share.description);
            web.setThumb(TextUtils.isEmpty(share.pic) ? new UMImage(activity, R.drawable.icon_256x256) : new UMImage(activity, share.pic));
            new ShareAction(activity).withMedia(web).setPlatform(plats[position]).setCallback(listener).share();
        } else {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, share.url));
            Ioc.get(IDialog.class).showToastShort(activity, "已复制链接");
        }
        // Dismissed right after the share starts. The share outcome arrives later through
        // listener.
        dismiss();
    }

    /**
     * Start and cancel are silent. Only success and error are toasted.
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Ioc.get(IDialog.class).showToastShort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Ioc.get(IDialog.class).showToastShort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    public void cancelClick() {
        dismiss();
    }

    /**
     * Anchored to the bottom of the activity's decor view.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final String[] names;

        ItemAdapter(String[] names) {
            this.names = names;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.share_dynamic_item, parent, false);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(names[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the position at click time rather than the one
                    // captured at bind.
                    onItem(names, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return names.length;
        }
    }
}
