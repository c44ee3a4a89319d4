/*
 * Shows a merchant's home page with a shop-info header, two tabs, a details web view and a paged
 * activity feed, all stacked as header views of one list, plus a bottom bar with follow and
 * contact actions for visitors. The constructor chooses between the content and the error view and
 * makes room for the bottom bar. bindView then builds the headers and two adapters. Tab changes
 * pass through the handler, which swaps the list between an empty placeholder adapter for details
 * and the feed adapter, while onScroll moves the tabs into tabsLayout once they scroll away.
 * Follow state lives in the bound data's relation status and is flipped by attentionToNet.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.ShopPopuView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Both listener roles are registered in bindView, so neither tab changes nor scroll callbacks
 * arrive before data is bound.
 */
public class BusinessHomePageDataView extends DataView<BusinessHomeBean> implements ShowListHeadTab.OnTabChangeListener, AbsListView.OnScrollListener {

    @BindView(R.id.listview)
    MagListView listView;

    @BindView(R.id.bottom_view)
    View bottomView;

    @BindView(R.id.pic_error_view)
    ViewGroup errorView;

    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;

    @BindView(R.id.shop_circle)
    View shopCircleV;

    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;

    BusinessHomePageListDataView businessHomePageListDataView;
    DataPageAdapter adapter;

    ShowListHeadTab tabs;
    /**
     * True when the relation status is -1; guanzhu recomputes it from the data before each follow
     * click.
     */
    private boolean isNoAttention;
    MagBizWebView webView;

    ViewGroup emptyView;
    ImageView listEmptyImage;
    TextView listEmptyText;
    View listEmptyView;

    /**
     * Decided by the first feed page; later pages keep it unless a request fails, which forces it
     * true.
     */
    boolean isEmptyShow = false;
    View paddingView;

    boolean loadFinished = false;
    /**
     * Feed adapter filtered to userId with type 1; it is null until bindView runs, so the handler
     * depends on bindView having run first.
     */
    private DataPageAdapter pageAdapter;

    /**
     * Switches tabs by the message's what value: 1 shows the feed, or the privacy notice when
     * isHomeShow is false; any other value shows the details web view over the placeholder
     * adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // When isHomeShow is false the feed is withheld from this viewer: the adapter is
                // cleared and the privacy variant of the empty view shows privacyDes.
                if (isHomeShow) {
                    listView.setAdapter(pageAdapter);
                    pageAdapter.refresh();
                    // Example: page 1 succeeding with an empty or null list sets isEmptyShow and
                    // shows the no-feed message; page 2 succeeding leaves whatever page 1 decided.
                    pageAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            if (task.getResult().success()) {
                                if (page == 1) {
                                    if (task.getResult().getList() == null || task.getResult().getList().size() == 0) {
                                        isEmptyShow = true;
                                    } else {
                                        isEmptyShow = false;
                                    }
                                }
                            } else {
                                isEmptyShow = true;
                            }
                            if (isEmptyShow) {
                                showListEmptyView(false);
                            } else {
                                hideListEmptyView();
                            }
                            // The details web view and its padding are hidden after every load, so
                            // only feed rows sit under the tabs.
                            webView.setVisibility(View.GONE);
                            paddingView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    pageAdapter.clear();
                    showListEmptyView(true);
                }
            } else {
                // The placeholder adapter has no rows, so the header views alone make up the list
                // and the web view header becomes the visible tab content.
                listView.setAdapter(adapter);
                webView.setVisibility(View.VISIBLE);
                paddingView.setVisibility(View.VISIBLE);
                hideListEmptyView();
            }
            // Runs for both tabs. Positions count the headers first, in the order bindView adds
            // them.
            listView.setSelection(3);
        }
    };
    MagBaseActivity activity;
    BusinessShopInfoBean shopInfoBean;
    String userId;
    /**
     * When false, the feed tab shows privacyDes instead of feed rows.
     */
    boolean isHomeShow;
    String privacyDes;

    /**
     * A null status or "1" shows the page and bottom bar, and any other value shows the error
     * view. The context must be a MagBaseActivity or the cast throws.
     */
    public BusinessHomePageDataView(Context context, String status, BusinessShopInfoBean shopInfoBean, String userId, boolean isHomeShow, String privacyDes) {
        super(context);
        // The layout is set before any bound field below is used.
        setView(View.inflate(context, R.layout.business_home_page_layout, null));
        this.activity = (MagBaseActivity) context;
        if (status == null || "1".equals(status)) {
            display();
        } else {
            hide();
        }
        this.shopInfoBean = shopInfoBean;
        this.userId = userId;
        this.isHomeShow = isHomeShow;
        this.privacyDes = privacyDes;
        // Prefixing an empty string turns the stored user id into text for comparison with userId;
        // a match means the owner is viewing their own page.
        String selfUserId = "" + Ioc.get(UserPreference.class).getUserId();
        if (selfUserId.equals(userId)) {
            // Owners get no follow or contact bar; this runs after display(), so it overrides the
            // VISIBLE set there.
            bottomView.setVisibility(View.GONE);
        } else {
            // Visitors keep the bar, so the list gets a 48dp bottom margin to stay above it. The
            // cast requires the list to sit in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) listView.getLayoutParams());
            layoutParams.bottomMargin = IUtil.dip2px(context, 48);
            listView.setLayoutParams(layoutParams);
        }
    }

    /**
     * display and hide set errorView and bottomView to opposite visibilities.
     */
    private void display() {
        errorView.setVisibility(View.GONE);
        bottomView.setVisibility(View.VISIBLE);
    }

    private void hide() {
        errorView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.GONE);
    }

    @Override
    public void bindView(final BusinessHomeBean data) {
        String selfUserId = "" + Ioc.get(UserPreference.class).getUserId();
        // For owners the circle entry keeps its layout visibility; visitors see it only when the
        // circle count is non-zero.
        if (!selfUserId.equals(userId)) {
            shopCircleV.setVisibility(data.getBusinessCircleNumber() == 0 ? View.GONE : View
                    .VISIBLE);
        }
        bindView(data.getRelationStatus());
        businessHomePageListDataView = new BusinessHomePageListDataView(context, shopInfoBean);
        listView.setBackgroundResource(R.color.white);
        // Placeholder adapter with an empty URL for the details tab. refresh only ends the
        // pull-to-refresh indicator and next only updates the list bottom with 0, so this adapter
        // adds no rows.
        adapter = new DataPageAdapter(activity, "") {
            @Override
            public void refresh() {
                listView.onTopBack(true, "刷新完成");
            }

            @Override
            public void next() {
                listView.onUpdateBottom(0);
            }
        };

        listView.addHeaderView(businessHomePageListDataView.getRootView());
        businessHomePageListDataView.setData(data);

        tabs = new ShowListHeadTab(activity, "商家详情", "商家动态");
        tabs.setOnTabChangeListener(this);
        listView.addHeaderView(tabs.getRootView());
        View view = LayoutInflater.from(activity).inflate(R.layout.business_home_details, null);
        listView.addHeaderView(view);
        webView = view.findViewById(R.id.webView);
        paddingView = view.findViewById(R.id.padding_view);
        initWebView();
        // Empty content skips loading and leaves the web view blank.
        if (!TextUtils.isEmpty(data.getContent())) {
            webView.loadDataWithBaseURL("https://app.example/", data.getContent(), "text/html", "utf-8", null);
        }
        // The empty-state view is itself a list header, so it appears between the details header
        // and any feed rows.
        listEmptyView = LayoutInflater.from(activity).inflate(R.layout.include_list_empty, null);
        emptyView = listEmptyView.findViewById(R.id.listview_empty);
        listEmptyImage = listEmptyView.findViewById(R.id.list_empty_image);
        listEmptyText = listEmptyView.findViewById(R.id.list_empty_text);
        listView.addHeaderView(listEmptyView);
        // Stays hidden until a feed result or a privacy switch decides otherwise.
        hideListEmptyView();

        pageAdapter = new DataPageAdapter(activity, "https://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        pageAdapter.param("user_id", userId);
        pageAdapter.param("type", 1);
        // The feed starts fetching as soon as data is bound; the handler later calls refresh on
        // switching to that tab.
        pageAdapter.next();
        pageAdapter.hideProgress();
        // The list opens on the details tab through the placeholder adapter.
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        listView.setOnScrollListener(this);
    }

    /**
     * With isPrivacy the image is an 80dp square with 20dp bottom padding and the text is
     * privacyDes. Without it there is 90dp top and bottom padding, no image and a fixed no-feed
     * message. Both variants switch the list to the grey background.
     */
    private void showListEmptyView(boolean isPrivacy) {
        if (isPrivacy) {
            emptyView.setPadding(0, 0, 0, IUtil.dip2px(activity, 20));
            int width = IUtil.dip2px(activity, 80);
            ViewGroup.LayoutParams layoutParams = listEmptyImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            listEmptyImage.setLayoutParams(layoutParams);
        } else {
            emptyView.setPadding(0, IUtil.dip2px(getContext(), 90), 0, IUtil.dip2px(getContext(), 90));
        }
        emptyView.setVisibility(View.VISIBLE);
        listEmptyImage.setImageResource(R.drawable.exception_no_permission);
        listEmptyImage.setVisibility(isPrivacy ? View.VISIBLE : View.GONE);
        listEmptyText.setVisibility(View.VISIBLE);
        listEmptyText.setText(isPrivacy ? privacyDes : "还没有商家动态哦~");
        listView.setBackgroundResource(R.color.grey_bg);

    }

    private void hideListEmptyView() {
        // Clears the padding set by either variant of showListEmptyView.
        emptyView.setPadding(0, 0, 0, 0);
        emptyView.setVisibility(View.GONE);
        listEmptyImage.setVisibility(View.GONE);
        listEmptyText.setVisibility(View.GONE);
        // The background stays grey, not the white that bindView set.
        listView.setBackgroundResource(R.color.grey_bg);
    }


    /**
     * Any status other than -1 is shown as followed.
     */
    private void bindView(int status) {
        isNoAttention = -1 == status;
        attentionTextV.setText(isNoAttention ? "关注" : "已关注");
        attentionImg.setImageResource(isNoAttention ? R.drawable.merchant_ciecle_icon_guanzhu3x : R.drawable
                .merchant_ciecle_icon_yiguanzhu3x);
    }

    /**
     * Runs only after login. The relation status is read from the data at that moment, so it
     * reflects any earlier successful request. Following is sent at once, while unfollowing first
     * asks for confirmation.
     */
    public void guanzhu() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                isNoAttention = -1 == getData().getRelationStatus();
                if (isNoAttention) {
                    attentionToNet("https://app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                } else {
                    // 弹框判断
                    IocContainer.getShare().get(IDialog.class).showDialog(context, "", "是否要取消关注？", "否", "是", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only the positive button sends the unfollow request; the other
                            // button leaves the state unchanged.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                attentionToNet("https://app.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * relationStatus is the relation before the request: -1 (not followed) follows, 0 (followed)
     * unfollows and is sent as remove_his. On success the UI and the data flip to the opposite
     * state. A failed request leaves both unchanged.
     */
    public void attentionToNet(String apiUrl, boolean isCancel, final int relationStatus) {
        Net request = Net.url(apiUrl);
        if (isCancel) {
            request.param("remove_his", relationStatus);
        }
        // The target is the merchant id from the bound data, not the userId field.
        request.param("user_id", getData().getMerchantId());
        request.get(new Task<Result>() {

            @Override
            public void onResult(net.duohuo.core.net.Result result) {
                // On failure nothing is shown to the user.
                if (result.success()) {
                    if (relationStatus == -1) {
                        bindView(0);
                        getData().setRelationStatus(0);
                    } else {
                        bindView(-1);
                        getData().setRelationStatus(-1);
                    }

                }
            }
        });
    }

    @OnClick({R.id.shop_circle, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_circle:
                // Exactly one circle opens that circle directly by fid and circle id; any other
                // count opens the merchant's circle list by merchant id.
                if (getData().getBusinessCircleNumber() == 1) {
                    //直接进入
                    UrlSchemeProxy.businessCircle(context).fid(getData().getFid()).circleId(getData().getCircleId()).go();
                } else {
                    UrlSchemeProxy.business_circle(context).userId(getData().getMerchantId()).go();
                }
                break;
            case R.id.guanzhu_layout:
                //关注
                guanzhu();
                break;
            case R.id.consultation:
                //联系
                ShopPopuView shopPopuView = new ShopPopuView(getContext(), getData());
                // The contact popup is centred, with bottomView supplying the window to attach to.
                shopPopuView.showAtLocation(bottomView, Gravity.CENTER, 0, 0);

                break;
            default:
                break;
        }
    }

    @Override
    public void onTabChange(int tab) {
        // The tab index becomes the message's what value, which the handler reads.
        handler.sendEmptyMessageAtTime(tab, 100);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // While the tabs are still inside their header and the first visible item is a header row,
        // they are reset into place; otherwise they move into tabsLayout. Example with four
        // headers: first visible item 3 gives 4 <= 4 and resets, while item 4 gives 5 > 4 and
        // moves them.
        if (!tabs.isOutParent() && firstVisibleItem + 1 <= listView.getHeaderViewsCount()) {
            tabs.resetTabs();
        } else {
            tabs.tabsAddTo(tabsLayout);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
    }
}
