/*
 * Renders one row of a two-column waterfall list from a TopicApplaudItem, showing at most its
 * first two flow items side by side. The constructor inflates the layout and sizes both cover
 * images once. bindView then fills the view arrays, where index 0 is the left item and index 1 the
 * right one. Click handlers pass that same index to shared helpers. These open the item detail or
 * the author's home page, or toggle the applaud state over the network and update only the
 * affected icon and count.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {

  @BindView(R.id.big_pic_list_two)
  View bigPicListTwoV;
  @BindViews({R.id.covermap, R.id.covermap_two})
  FrescoImageView[] picVs;
  @BindViews({R.id.pic_number, R.id.pic_number_two})
  TextView[] picNumberVs;
  @BindViews({R.id.head, R.id.head_two})
  FrescoImageView[] headVs;
  @BindViews({R.id.user_name, R.id.user_name_two})
  TextView[] userNameVs;
  @BindViews({R.id.applaudicon, R.id.applaudicon_two})
  ImageView[] applaudiconVs;
  @BindViews({R.id.applauds_count, R.id.applauds_count_two})
  TextView[] applaudsCountVs;
  @BindViews({R.id.head_tag, R.id.head_tag_two})
  FrescoImageView[] headTag;
  @BindViews({R.id.icon_play1, R.id.icon_play2})
  ImageView[] iconPlays;

  @BindViews({R.id.des, R.id.des2})
  TextView[] des;

  /**
   * Pixel width of one column, shared by both cover images.
   */
  private final int width;

  public TopicApplaudDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null);
    setView(view);

    // Two columns split the display width minus a 15dp gap. For example, 1080px with 15dp equal to
    // 45px gives (1080 - 45) / 2 = 517, and the height becomes 517 * 414 / 308 = 694 after integer
    // division.
    width = (IUtil.getDisplayWidth() - IUtil.dip2px(context,15)) / 2;
    RelativeLayout.LayoutParams layoutParams = null;
    for (FrescoImageView picV : picVs){
      // The cast requires each cover's parent to be a RelativeLayout; any other parent type throws
      // ClassCastException here.
      layoutParams = (RelativeLayout.LayoutParams) picV.getLayoutParams();
      layoutParams.width = width;
      // covers keep a 308:414 aspect ratio
      layoutParams.height = width * 414 / 308;
      picV.setWidthAndHeight(width, layoutParams.height);
      picV.setLayoutParams(layoutParams);
      picV.setControllerListener(new GifsControllerListener(picV,context));
    }
  }

  @Override
  public void bindView(TopicApplaudItem data) {
    // Null data or an empty list returns early without touching any view, so the row keeps
    // whatever it showed before.
    if(data == null || data.getFlowItem() == null || data.getFlowItem().size() == 0){
      return;
    }

    List<TopicApplaudItem.FlowItemBean>  flows = data.getFlowItem();
    // With one item the second column is made INVISIBLE rather than GONE, so it still takes up its
    // layout space.
    if (flows.size() == 1){
      bigPicListTwoV.setVisibility(View.INVISIBLE);
    }else {
      bigPicListTwoV.setVisibility(View.VISIBLE);
    }

    // Caps the loop at two because there are only two columns; a list of five items binds items 0
    // and 1 and ignores the rest.
    int count = flows.size() > 2 ? 2 : flows.size();

    for (int i = 0; i < count; i++) {
        TopicApplaudItem.FlowItemBean flowItem = flows.get(i);
        // A null item is skipped, leaving that column's views as they were last bound.
        if (flowItem != null) {
          if (flowItem.getPicsArr() != null && flowItem.getPicsArr().size() > 0) {
            // Only the first picture's thumbnail URL is shown; with no pictures the cover is not
            // reloaded.
            picVs[i].loadView(flowItem.getPicsArr().get(0).getTburl(), R.color.image_def);
          }
          if (TextUtils.isEmpty(flowItem.getVideoUrl())){
            iconPlays[i].setVisibility(View.GONE);
          }else{
            iconPlays[i].setVisibility(View.VISIBLE);
          }

          // For example, a picture count of 3 shows the badge 3图, while 0 or 1 hides it.
          int picCount = flowItem.getPicsCount();
          if (picCount > 1){
            picNumberVs[i].setVisibility(View.VISIBLE);
            picNumberVs[i].setText(picCount+"图");
          }else{
            picNumberVs[i].setVisibility(View.GONE);
          }

          // getUser() is dereferenced without a null check, so every bound item must carry a user.
          headVs[i].loadView(flowItem.getUser().getHead(),R.drawable.default_avatar,true);
          if (TextUtils.isEmpty(flowItem.getUser().getCertPicUrl())){
            headTag[i].setVisibility(View.GONE);
          }else{
            headTag[i].setVisibility(View.VISIBLE);
            headTag[i].loadView(flowItem.getUser().getCertPicUrl(), R.color.image_def);
          }


          des[i].setText(TextFaceUtil.chatParseFaceLink(flowItem.getContent()));

          userNameVs[i].setText(flowItem.getUser().getName());
          applaudiconVs[i].setImageResource(flowItem.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
          // A zero count shows the word 赞 in place of the number. applaudForNet repeats this rule,
          // so both places must change together.
          applaudsCountVs[i].setText(flowItem.getApplaudCount() == 0 ? "赞" : flowItem.getApplaudCount()+"");
        }
    }
  }

  @OnClick(R.id.applaudbox)
  public void applaudboxClick() {
    applaudForNet(0);
  }

  @OnClick(R.id.applaudbox_two)
  public void applaudboxTwoClick() {
    applaudForNet(1);
  }

  /**
   * Toggles the applaud state of the item at position 0 or 1. The current state is captured before
   * login, and the cancel or add endpoint is chosen from it. The local item and views change only
   * after a successful reply. The context must be an Activity because of the cast passed to
   * UserApi.afterLogin.
   */
  public void applaudForNet(final int position){
    if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() == 0){
      return;
    }

    // Indexes the list directly, so position must be below the list size.
    final TopicApplaudItem.FlowItemBean  flowItem = getData().getFlowItem().get(position);
    final boolean isApplaud = flowItem.isIsApplaud();
    UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        // An item already applauded calls the cancel endpoint, otherwise the add endpoint;
        // content_id is the only parameter sent.
        Net request = Net.url(isApplaud ? "https://app.example/mag/circle/v1/show/contentCancelApplaud" :
            "https://app.example/mag/circle/v1/show/contentAddApplaud");
        request.param("content_id", flowItem.getId());
        request.showProgress(false);
        request.post(new Task<Result>() {

          @Override
          public void onResult(Result result) {
            // The count and flag change only after the server answers with success, flipping
            // relative to the captured isApplaud.
            if (!result.success()) {
              return;
            }
            // Example: a captured isApplaud of true with count 5 becomes count 4 and not
            // applauded; false with count 0 becomes count 1 and applauded.
            flowItem.setApplaudCount(flowItem.getApplaudCount() + (isApplaud ? -1 : 1));
            flowItem.setIsApplaud(!isApplaud);
            // Only this position's icon and count are refreshed, without a full rebind.
            applaudiconVs[position].setImageResource(flowItem.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
            applaudsCountVs[position].setText(flowItem.getApplaudCount() == 0 ? "赞" : flowItem.getApplaudCount()+"");
          }
        });
      }
    });
  }

  @OnClick(R.id.big_pic_list)
  public void itemClick() {
    itemToDetail(0);
  }

  @OnClick(R.id.big_pic_list_two)
  public void itemTwoClick() {
    itemToDetail(1);
  }

  /**
   * Opens the detail view for the item id at index through UrlSchemeProxy. Only null data is
   * checked, so index must exist in the flow list.
   */
  private void itemToDetail(int index) {
    if (getData() == null)
      return;
    UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(index).getId()).go();
  }

  /**
   * Both the avatar and the name open the first item's author home.
   */
  @OnClick({R.id.head, R.id.user_name})
  public void headClick() {
    headToHome(0);
  }

  @OnClick({R.id.head_two, R.id.user_name_two})
  public void headTwoClick() {
      headToHome(1);
  }

  /**
   * Opens the author's home page using the user id of the item at index; as in itemToDetail, the
   * list and user are assumed present.
   */
  private void headToHome(int index) {
    if (getData() == null)
      return;
    UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(index).getUser().getId()).go();
  }
}
