/*
 * Shows the user's blacklist in a single-page list with a custom empty state. A tap on a row opens
 * that user's home page. A long press asks for confirmation, posts a removal request and, if it
 * succeeds, drops the row locally and refreshes the list. Row positions from the list view include
 * header rows, so every handler subtracts the header count before reading the adapter. buildList,
 * supplied to the adapter through setDataBuilder, turns only a successful first-page response into
 * BlackAlls items.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

/**
 * 黑名单
 */
public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {
    @BindView(R.id.listview)
    SlideMagListView listview;
    /**
     * Created in initAdapter. Both listeners read it, so initAdapter must run before any row can
     * be clicked.
     */
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        // The empty box is inflated from its stub before it is looked up, because listview_empty
        // does not exist in the view tree until the stub is inflated.
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        stub.inflate();
        View emptyV = findViewById(R.id.listview_empty);
        TextView emptyTextV = (TextView) emptyV.findViewById(R.id.list_empty_text);
        emptyTextV.setText("暂无拉黑用户");
        ImageView emptyImageV = (ImageView) emptyV.findViewById(R.id.list_empty_image);
        emptyImageV.setImageResource(R.drawable.exception_no_user);
        listview.setEmptyView(emptyV);

    }

    private void setListener() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,final int position, long id) {
                // Presses on header rows are ignored. With one header, position 0 gives -1 and
                // returns false, while position 3 maps to adapter item 2.
                if (position - listview.getHeaderViewsCount() < 0) {
                    return false;
                }
                final BlackAlls black = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
                // The request is sent only after the user confirms. Any other button does nothing.
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE){
                            final Net net = Net.url("https://app.example/mag/user/v1/User/blackDelete");
                            // The server identifies the entry by the blocked user's id, not by the
                            // row position.
                            net.param("black_id",black.getUserId());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()){
                                        Toast.makeText(BlackListActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                        // The captured position is the raw list position, so the
                                        // header count is subtracted to match the index used to
                                        // read the item.
                                        adapter.remove(position - listview.getHeaderViewsCount());
                                        // The row is removed locally first, so the list changes
                                        // without waiting for another server load.
                                        adapter.refresh();
                                    }else {
                                        Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position - listview.getHeaderViewsCount() < 0) {
                    return;
                }
                // Uses the same header offset as the long-press handler. With no headers, the
                // position is used unchanged.
                BlackAlls b = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());

                UrlSchemeProxy.userHome(BlackListActivity.this).userId(b.getUserId()).go();
            }
        });
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        adapter.next();
        // The list is limited to a single page, which matches buildList parsing only page 1. The
        // hidden footer below keeps the "more" view from showing.
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @Override
    public List buildList(Result result, int page) {
        // A failed result, or any page other than 1, returns null, so only a successful first page
        // is parsed into items.
        if(result.success() && page == 1){
            return JSON.parseArray(result.getList().toString(), BlackAlls.class);
        }
        return null;
    }
}
