/*
 * Builds a vertical list of text items afresh on each show(). Copy link is added first and cancel
 * last; collect, delete and manage appear only if set beforehand. Each item dismisses the sheet
 * and then runs its listener. The setters must therefore be called before show().
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * The share sheet of a post: copy its link, collect it, and, when the caller adds them, delete
 * and manage; the platform share goes through the share SDK's stand-in, which shares nothing.
 */
public class SharePopWindow extends PopupWindow {
    Activity activity;
    LinearLayout box;
    Share share;
    Collect collect;
    DeleteCallBack deleteCallBack;
    ManageCallBack manageCallBack;

    public interface DeleteCallBack {
        void onDelte();
    }

    public interface ManageCallBack {
        void onManage();
    }

    public SharePopWindow(Activity activity) {
        // The content is a bare LinearLayout, as wide as the screen and as tall as its items.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        box = (LinearLayout) getContentView();
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(activity.getResources().getColor(R.color.white));
        setFocusable(true);
        // A transparent background, so only the white box shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Needed before copy is tapped, because share.url is read at the moment of the tap.
     */
    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }

    /**
     * Replaces any earlier callback; it does not add a second one.
     */
    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
    }

    public void show(Activity activity) {
        // Clears the old items so that showing the sheet again does not duplicate them.
        box.removeAllViews();
        addItem("复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SharePopWindow.this is needed because show's parameter shadows the activity
                // field.
                ClipboardManager cmb = (ClipboardManager) SharePopWindow.this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, share.url));
                toast("复制成功");
            }
        });
        if (collect != null) {
            addItem("收藏", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collect();
                }
            });
        }
        if (deleteCallBack != null) {
            addItem("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCallBack.onDelte();
                }
            });
        }
        if (manageCallBack != null) {
            addItem("管理", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manageCallBack.onManage();
                }
            });
        }
        // A null listener means a tap only dismisses the sheet.
        addItem("取消", null);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    void addItem(String text, final View.OnClickListener listener) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(15);
        item.setTextColor(activity.getResources().getColor(R.color.grey_dark));
        // Converts 14 dp to px, e.g. density 3 gives 42 px of padding above and below.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener runs, so it closes even if the
                // listener opens a dialog.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        box.addView(item);
    }

    /**
     * Posts the Collect's fields. The toast shows the success text, or the server's message on
     * failure.
     */
    void collect() {
        Net net = Net.url(API.Common.collect);
        net.param("title", collect.getTitle());
        net.param("link", collect.getLink());
        net.param("pic", collect.getPic());
        net.param("value", collect.getValue());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                toast(result.success() ? "收藏成功" : result.msg());
            }
        });
    }

    void toast(String msg) {
        Ioc.get(IDialog.class).showToastShort(activity, msg);
    }
}
