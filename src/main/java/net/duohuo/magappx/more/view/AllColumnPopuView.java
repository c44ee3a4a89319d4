/*
 * Full-screen popup for arranging the home tab columns. It loads the selected and optional columns
 * from ConfigService pages and shows them in one draggable grid that is four cells wide. On
 * dismiss it saves any change and announces which tab to show. columnList holds, in order, a
 * header item (type 3), the selected columns (type 1), a separator item (type 4) and the optional
 * columns (type 2). The adapter moves items within this same list, and dismiss reads the two
 * groups back out using the adapter's separator position.
 */
package net.duohuo.magappx.more.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.more.adapter.AllColumnAdapter;
import net.duohuo.magappx.more.adapter.ColunmItemDragCallback;
import net.duohuo.magappx.more.bean.ColumnBean;

public class AllColumnPopuView extends PopupWindow {
  @BindView(R.id.pop_layout)
  View popLayout;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.close)
  View closeV;
  ArrayList<ColumnBean> columnList;
  AllColumnAdapter adapter;
  ConfigService configService;

  /**
   * Uniqid of the column to open after dismiss; a selection in the adapter replaces it.
   */
  String orginId;

  /**
   * Comma-joined uniqids of the selected columns as loaded. dismiss compares it with the current
   * list to detect a change in order or membership.
   */
  String preSelectColumn = "";

  Context context;


  public AllColumnPopuView(Context context, String orginId) {
    super(LayoutInflater.from(context)
        .inflate(R.layout.popup_allcolumn_view, null), ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    ButterKnife.bind(this, getContentView());
    this.context = context;
    setFocusable(true);
    this.orginId = orginId;
    configService = Ioc.get(ConfigService.class);
    setBackgroundDrawable(new BitmapDrawable());
    setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    columnList = new ArrayList<>();
    inintView();
  }

  private void inintView() {

    String userJson = configService.loadPage("index_fragment");

    String optionJson = configService.loadPage("option_list");

    // Ends as the columnList position just after the last fixed column. User column i sits at
    // position i+1 behind the header, so fixedIndex becomes i+2: with fixed columns at user
    // indexes 0 and 1 it is 3. It stays 0 if no column is fixed.
    int fixedIndex = 0;

    // header item above the selected columns
    ColumnBean dragColumnBean = new ColumnBean();
    dragColumnBean.setItemType(3);
    columnList.add(dragColumnBean);
    final List<ColumnBean> userColunmArr = JSON.parseArray(userJson, ColumnBean.class);
    for (int i = 0; i < userColunmArr.size(); i++) {
      userColunmArr.get(i).setItemType(1);
      if (userColunmArr.get(i).getFixed() == 1) {
        fixedIndex = i + 2;
      }
    }

    for (ColumnBean columnBean : userColunmArr) {
      // Ids "a" and "b" give "a,b,". dismiss builds its string the same way, trailing comma
      // included, so the two can be compared.
      preSelectColumn += columnBean.getUniqid() + ",";
    }


    columnList.addAll(userColunmArr);
    int userColunmArrSize = userColunmArr.size();
    // separator item between selected and optional columns
    ColumnBean optionColumnBean = new ColumnBean();
    optionColumnBean.setItemType(4);
    columnList.add(optionColumnBean);

    List<ColumnBean> allColumnList = JSON.parseArray(optionJson, ColumnBean.class);
    for (int i = 0; i < allColumnList.size(); i++) {
      allColumnList.get(i).setItemType(2);
    }
    columnList.addAll(allColumnList);

    final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int i) {
        // The header and separator (types above 2) take a full row of four spans, and each column
        // item takes one span, giving four per row.
        if (columnList.get(i).getItemType() > 2) return gridLayoutManager.getSpanCount();
        else return 1;
      }
    });
    recyclerView.setLayoutManager(gridLayoutManager);
    DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
    defaultItemAnimator.setMoveDuration(300);
    // A zero remove duration makes removed items vanish at once, while moves still animate over
    // 300 ms.
    defaultItemAnimator.setRemoveDuration(0);
    recyclerView.setItemAnimator(defaultItemAnimator);
    adapter = new AllColumnAdapter(context, columnList, fixedIndex, userColunmArrSize,
        new AllColumnAdapter.OnItemSelectCallback() {
          @Override
          public void onSelect(String str) {
            orginId = str;
            dismiss();
          }
        });
    recyclerView.setAdapter(adapter);
    ItemTouchHelper.Callback callback = new ColunmItemDragCallback(adapter);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
    itemTouchHelper.attachToRecyclerView(recyclerView);
  }

  @OnClick(R.id.close)
  public void onCloseClick(View v) {
    dismiss();
  }

  @Override
  public void dismiss() {

    // selected columns lie between the header item and the separator
    List<ColumnBean> fixedList = columnList.subList(1, adapter.getSeparator() + 1);
    String postSelectColumn = "";
    for (ColumnBean columnBean : fixedList) {
      postSelectColumn += columnBean.getUniqid() + ",";
    }
    // Both cache pages are rewritten only when the selected uniqids, in order, differ from those
    // loaded. Moving a column, adding one or removing one all count as a change.
    if (!StrUtil.md5(preSelectColumn).equals(StrUtil.md5(postSelectColumn))) {

      CacheManager ca = Ioc.get(CacheManager.class);
      ca.create("index_fragment", null, JSON.toJSONString(fixedList));
      ca.create("option_list", null,
          JSON.toJSONString(columnList.subList(adapter.getSeparator() + 2, columnList.size())));
    }
    // tab is the index of orginId among the selected columns, or 0 when it is no longer among
    // them. It is the value sent with index_fragment_change.
    int tab = 0;
    for (int i = 0; i < fixedList.size(); i++) {
      if (orginId.equals(fixedList.get(i)
          .getUniqid())) {
        tab = i;
        break;
      }
    }
    Ioc.get(EventBus.class)
        .fireEvent("index_fragment_change", tab);
    super.dismiss();
  }

  public void show(Activity activity) {
    showAtLocation(activity.getWindow()
        .getDecorView(), Gravity.BOTTOM, 0, 0);
    // Both animations start together, sliding the panel up from a full display height below its
    // place and fading it in over 200 ms.
    ObjectAnimator.ofFloat(popLayout, "translationY", IUtil.getDisplayHeight(), 0)
        .setDuration(200)
        .start();
    ObjectAnimator.ofFloat(popLayout, "alpha", 0, 1)
        .setDuration(200)
        .start();
  }

}
