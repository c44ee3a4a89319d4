/*
 * Resolves short string keys to Android activity or fragment classes, and builds launch intents
 * for those activities. Two static maps, filled once in the static initializer, answer the
 * urlToActivity and urlToFragment lookups, and an unknown key yields null. Each activity key also
 * has a nested builder. A static factory creates it from a Context, its constructor wraps a new
 * explicit Intent aimed at one activity class, chained setters add string extras, and go or
 * goForResult starts the activity. Setters must run before the launch call, because the Intent is
 * handed to the framework at that moment.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the two lookup tables and one nested builder class per activity key, and is used only
 * through its static members. Each builder owns its own Context and Intent. Two builders returned
 * by the same factory therefore never share extras, even when they are filled in the same method.
 */
public class UrlSchemeProxy {
	/**
	 * Activity table, keyed by case-sensitive strings such as "NotifyActivity" with a capital N. A
	 * lookup of "notifyActivity" is a different HashMap key and returns null. The field is neither
	 * final nor wrapped as unmodifiable, so code in this package can still add or replace entries
	 * after the static block runs. A second put with an existing key replaces the earlier class.
	 */
	static Map<String, Class> urls = new HashMap<String, Class>();
	/**
	 * Fragment table, kept apart from urls so that one key can name both an activity and a
	 * fragment. Nine keys appear in both tables: topicrecommendlist, nearby, topicContentList,
	 * grouplist, forumThreadList, topiclistnew, friendTimeline, showList and activitylist. For
	 * these keys the caller chooses the kind of screen by calling urlToActivity or urlToFragment.
	 * For example, "nearby" gives NearByActivity from the first and NearByFragment from the
	 * second.
	 */
	static Map<String, Class> fragments = new HashMap<String, Class>();
	static {
		// The static block runs once, when the class is first initialized and before any static
		// method here can execute, so a lookup never sees a half-filled table. HashMap ignores
		// insertion order, so the order of these puts does not affect lookups. What matters is
		// that the keys in each table stay distinct, because a repeated key keeps only the class
		// put last.
		urls.put("search", net.duohuo.magappx.more.IndexSearchActivity.class);
		urls.put("columnPurchased", net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
		urls.put("ticketlist", net.duohuo.magappx.main.user.TicketlistAcitivity.class);
		urls.put("search_topic", net.duohuo.magappx.circle.show.SearchTopicActivity.class);
		urls.put("onSiteLetter", net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
		urls.put("qqBind", net.duohuo.magappx.main.login.QQBindActivity.class);
		urls.put("threadPost", net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
		urls.put("recordPost", net.duohuo.magappx.circle.clockin.RecordActivity.class);
		// grouplistActivity points at the openimui GroupListActivity, while groupChatlist below
		// points at the chat-package class with the same simple name. Their full package names are
		// what distinguish them.
		urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
		urls.put("change_pwd", net.duohuo.magappx.main.login.ChangePasswordActivity.class);
		urls.put("userHome", net.duohuo.magappx.main.user.UserHomeActivity.class);
		urls.put("setting", net.duohuo.magappx.main.user.SettingActivity.class);
		urls.put("showAllCircle", net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
		urls.put("mainIndex", net.duohuo.magappx.main.IndexTabActivity.class);
		urls.put("meet", net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
		urls.put("comment", net.duohuo.magappx.common.activity.CommentActivity.class);
		urls.put("videoHistory", net.duohuo.magappx.video.WatchVideoRecordActivity.class);
		urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
		urls.put("serviceChat", net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
		urls.put("infoNotification", net.duohuo.magappx.main.user.InfoNotificationActivity.class);
		urls.put("groupAnnouncement", net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
		urls.put("galleryAlbum", net.duohuo.magappx.picspecial.PicSpecialDetailActivity.class);
		urls.put("columnAudioView", net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
		urls.put("nearby", net.duohuo.magappx.chat.activity.NearByActivity.class);
		urls.put("groupMember", net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
		// This is the only key in urls that starts with an upper-case letter. Callers must pass it
		// with that exact capitalization.
		urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
		urls.put("userBussinessHome", net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
		urls.put("topicsearch", net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
		urls.put("topicContentSearch", net.duohuo.magappx.circle.show.TopicSearchActivity.class);
		urls.put("clockInTask", net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
		urls.put("login", net.duohuo.magappx.main.login.LoginActivity.class);
		urls.put("clockInRemind", net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
		urls.put("xygBusinessCircle", net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
		urls.put("meetRank", net.duohuo.magappx.membermakefriends.MeetRankListActivity.class);
		urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
		urls.put("showAllTopics", net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
		urls.put("cardRecord", net.duohuo.magappx.main.user.CardRecordActivity.class);
		// The key grouplist is different from grouplistActivity above. It also appears in the
		// fragment table, where it maps to CircleSortFragment in the same package as
		// CircleSortActivity.
		urls.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortActivity.class);
		urls.put("recommend", net.duohuo.magappx.circle.circle.RecommendActivity.class);
		urls.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
		urls.put("visitorlist", net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
		urls.put("atFans", net.duohuo.magappx.common.activity.AtFansActivity.class);
		urls.put("payVerify", net.duohuo.magappx.main.user.PayVerifyActivity.class);
		urls.put("user_tools", net.duohuo.magappx.find.UserToolActivity.class);
		urls.put("allBusiness", net.duohuo.magappx.circle.business.AllBusinessActivity.class);
		urls.put("filter_activity", net.duohuo.magappx.circle.forum.FilterActivity.class);
		urls.put("wxBind", net.duohuo.magappx.main.login.WxBindActivity.class);
		urls.put("accountManage", net.duohuo.magappx.main.user.AccountManageActivity.class);
		urls.put("threadInfo", net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
		urls.put("verifyLogin", net.duohuo.magappx.main.login.UVerifyLoginActivity.class);
		urls.put("allCoupon", net.duohuo.magappx.circle.business.AllCouponActivity.class);
		urls.put("columnShare", net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
		urls.put("userVisitCard", net.duohuo.magappx.main.user.UserHomeQRcodeActivity.class);
		urls.put("groupChatCreate", net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
		urls.put("groupInfoCheck", net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
		urls.put("taskDetail", net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
		urls.put("userRename", net.duohuo.magappx.main.user.ChangeNameActivity.class);
		urls.put("history", net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
		urls.put("findtaglist", net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
		urls.put("finisList", net.duohuo.magappx.circle.clockin.FinishListActivity.class);
		urls.put("mutualConcern", net.duohuo.magappx.main.user.MutualConcernActivity.class);
		urls.put("useredit", net.duohuo.magappx.main.user.UserInformationActivity.class);
		urls.put("rankList", net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
		urls.put("tagedit", net.duohuo.magappx.main.user.UserLabelActivity.class);
		urls.put("toollist", net.duohuo.magappx.find.ToolsActivity.class);
		urls.put("groupBlack", net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
		urls.put("sendApply", net.duohuo.magappx.chat.activity.SendApplyActivity.class);
		urls.put("showList", net.duohuo.magappx.circle.show.ShowListActivity.class);
		urls.put("addAccountLogin", net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
		urls.put("seniorShortVideo", net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
		urls.put("letterChat", net.duohuo.magappx.chat.activity.LetterChatActivity.class);
		urls.put("systemNotify", net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
		urls.put("meetEdit", net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
		urls.put("groupchatindex", net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
		urls.put("systemRemind", net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
		urls.put("columnArticleView", net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
		urls.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewActivity.class);
		urls.put("communityInfo", net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
		urls.put("businessInfo", net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
		urls.put("friendAboutMe", net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
		urls.put("videoRecord", net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
		urls.put("photoActivity", net.duohuo.magappx.circle.business.PhotoShopActivity.class);
		urls.put("punchCardList", net.duohuo.magappx.circle.clockin.ClockinActivity.class);
		urls.put("image_zoom", net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
		urls.put("showInfodetail", net.duohuo.magappx.circle.show.ShowInfoActivity.class);
		urls.put("groupAddApply", net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
		urls.put("cardlist", net.duohuo.magappx.main.user.CardlistActivity.class);
		urls.put("jsCallNativeShareCard", net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
		urls.put("chatRoomlist", net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
		urls.put("showMember", net.duohuo.magappx.circle.show.ShowMemberActivity.class);
		urls.put("circleSearch", net.duohuo.magappx.circle.circle.SearchActivity.class);
		// groupchatdetail resolves to the openimui GroupDetailActivity, and groupDetail further
		// down resolves to the chat-package GroupDetailActivity. The two keys open different
		// classes that share a simple name.
		urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		urls.put("userAuthentication", net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
		urls.put("videoAlbumList", net.duohuo.magappx.video.AllVideoAlbumActivity.class);
		urls.put("usersearch", net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
		urls.put("userCollection", net.duohuo.magappx.main.user.UserCollectActivity.class);
		urls.put("userForumPost", net.duohuo.magappx.main.user.UserForumContentActivity.class);
		urls.put("rollingNotice", net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
		urls.put("simple_edit", net.duohuo.magappx.main.user.SimpleEditActivity.class);
		urls.put("followlist", net.duohuo.magappx.chat.activity.FollowsActivity.class);
		urls.put("videoAlbum", net.duohuo.magappx.video.VideoAlbumListActivity.class);
		urls.put("chatApply", net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
		urls.put("groupMemberListActivity", net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
		urls.put("longcontentPost", net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
		urls.put("finduserlist", net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
		urls.put("groupQRcode", net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
		urls.put("gallery", net.duohuo.magappx.picspecial.PhotosActivity.class);
		urls.put("cardwallet", net.duohuo.magappx.main.user.CardPackageActivity.class);
		urls.put("showView", net.duohuo.magappx.circle.show.ShowDetailActivity.class);
		urls.put("columnVideoView", net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
		urls.put("businessMember", net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
		urls.put("lookPicture", net.duohuo.magappx.circle.show.LookPictureActivity.class);
		urls.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicIndexActivity.class);
		urls.put("phoneToBind", net.duohuo.magappx.main.user.ChangePhoneActivity.class);
		urls.put("errorPage", net.duohuo.magappx.common.activity.ErrorActivity.class);
		urls.put("praiseMember", net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
		urls.put("columnHome", net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
		urls.put("registerPhone", net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
		urls.put("meetHome", net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
		urls.put("groupchatedit", net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
		urls.put("videoContent", net.duohuo.magappx.video.VideoDetailActivity.class);
		urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
		urls.put("userInfo", net.duohuo.magappx.main.user.UserInfoActivity.class);
		urls.put("securitySetting", net.duohuo.magappx.main.user.AccountSecurityActivity.class);
		urls.put("assistant", net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
		urls.put("showPost", net.duohuo.magappx.circle.show.ShowPostActivity.class);
		urls.put("activeUserList", net.duohuo.magappx.main.user.MemberListActivity.class);
		urls.put("groupContentRank", net.duohuo.magappx.circle.show.ShowHotListActivity.class);
		urls.put("videoPlayer", net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
		urls.put("threadSort", net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
		urls.put("sellerService", net.duohuo.magappx.main.user.MerchantHomeActivity.class);
		urls.put("phoneBind", net.duohuo.magappx.main.login.PhoneBindActivity.class);
		urls.put("fanslist", net.duohuo.magappx.chat.activity.FansActivity.class);
		urls.put("groupchatapplylist", net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
		urls.put("pic_pick_album", net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
		urls.put("contactsList", net.duohuo.magappx.main.user.ContactsListActivity.class);
		urls.put("mysticalPerson", net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
		urls.put("userSharePost", net.duohuo.magappx.main.user.UserReplyActivity.class);
		urls.put("meetLike", net.duohuo.magappx.membermakefriends.MeetLikeActivity.class);
		urls.put("activitylist", net.duohuo.magappx.find.AllFindActivity.class);
		urls.put("punchCardContentView", net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
		urls.put("latestcontentlist", net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
		urls.put("business_circle", net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
		// Counterpart of groupchatdetail. This key uses the chat.activity.group package, so the
		// GroupDetail builder and the Groupchatdetail builder start different activities.
		urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		urls.put("contactIndex", net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
		urls.put("announcementEdit", net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
		urls.put("datingChatPay", net.duohuo.magappx.makefriends.SayHelloActivity.class);
		urls.put("privacySetting", net.duohuo.magappx.main.user.PrivacySettingActivity.class);
		urls.put("datingIndex", net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
		urls.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
		urls.put("videoSearch", net.duohuo.magappx.video.VideoSearchActivity.class);
		urls.put("groupCateIndex", net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
		urls.put("draftlist", net.duohuo.magappx.main.user.DraftBoxActivity.class);
		urls.put("shareCard", net.duohuo.magappx.circle.show.ShareCardActivity.class);
		// The target's simple name has no Activity suffix. The Chat builder passes this same class
		// to an explicit Intent, so it is started like every other entry.
		urls.put("chat", net.duohuo.magappx.openimui.chat.ChatView.class);
		urls.put("animateList", net.duohuo.magappx.circle.show.AnimateListActivity.class);
		// topiclist maps to ShowAllTopicActivity, while showAllTopics maps to
		// ShowAllTopicsActivity. The class names differ by one letter, so a misspelled key
		// silently reaches the other class or null.
		urls.put("topiclist", net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
		urls.put("groupShareQRcode", net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
		urls.put("threadMember", net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
		urls.put("friendTimeline", net.duohuo.magappx.main.user.FriendDynamicActivity.class);
		// Entries from here on go into the fragment table. A key added only here can be found
		// through urlToFragment but not through urlToActivity.
		fragments.put("galleryAlbumList",
				net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment.class);
		fragments.put("topicrecommendlist",
				net.duohuo.magappx.circle.show.RecommendTopicListFragment.class);
		fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class);
		fragments.put("groupJoinedList",
				net.duohuo.magappx.circle.circle.GroupJoinedListFragment.class);
		fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class);
		fragments.put("forumList", net.duohuo.magappx.circle.forum.ForumListFragment.class);
		fragments.put("topicContentList",
				net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
		fragments.put("infoWaterfallList", net.duohuo.magappx.info.InforStaggeredFragment.class);
		fragments.put("videoColumnCardList",
				net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment.class);
		// showStaggeredVideoListFragment and showStaggeredVideolist (further down) are two
		// separate keys mapped to two different fragment classes. The lookup does no case folding
		// or suffix trimming, so callers must pass the exact spelling.
		fragments.put("showStaggeredVideoListFragment",
				net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment.class);
		fragments.put("message", net.duohuo.magappx.chat.fragment.MessageFromIconFragment.class);
		fragments.put("videoColumnList",
				net.duohuo.magappx.video.fragment.MovieListFragment.class);
		fragments.put("forumMultiplelist",
				net.duohuo.magappx.circle.forum.ForumMultipleFragment.class);
		fragments.put("showMultiplelist",
				net.duohuo.magappx.circle.show.ShowMultipleFragment.class);
		fragments.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortFragment.class);
		fragments.put("stickyList", net.duohuo.magappx.circle.forum.ForumTopListFragment.class);
		fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class);
		fragments.put("forumColumn", net.duohuo.magappx.circle.forum.ForumColumnFragment.class);
		fragments.put("forumThreadList",
				net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
		fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class);
		fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
		fragments.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewFragment.class);
		// friendTimeline is also an activity key. The FriendTimeline builder launches
		// FriendDynamicActivity and never uses this fragment.
		fragments.put("friendTimeline", net.duohuo.magappx.main.user.fragment.FriendDynamicFragment.class);
		fragments.put("videoColumnWaterfallList",
				net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment.class);
		fragments.put("videoColumn",
				net.duohuo.magappx.video.fragment.VideoContainerFragment.class);
		fragments.put("galleryColumn",
				net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment.class);
		fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class);
		fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class);
		fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class);
		fragments.put("showStaggeredVideolist",
				net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment.class);
		fragments.put("videoHome", net.duohuo.magappx.video.fragment.VideoGridFragment.class);
	}

	/**
	 * Each factory like this one allocates a fresh builder on every call, so extras set on one
	 * returned builder never carry over into a later navigation. The Context is stored exactly as
	 * given, and goForResult later needs it to be an Activity.
	 */
	public static Search search(Context context) {
		return new Search(context);
	}

	public static ColumnPurchased columnPurchased(Context context) {
		return new ColumnPurchased(context);
	}

	public static Ticketlist ticketlist(Context context) {
		return new Ticketlist(context);
	}

	public static Search_topic search_topic(Context context) {
		return new Search_topic(context);
	}

	public static OnSiteLetter onSiteLetter(Context context) {
		return new OnSiteLetter(context);
	}

	public static QqBind qqBind(Context context) {
		return new QqBind(context);
	}

	public static ThreadPost threadPost(Context context) {
		return new ThreadPost(context);
	}

	public static RecordPost recordPost(Context context) {
		return new RecordPost(context);
	}

	/**
	 * Returns the builder for the openimui GroupListActivity. Inside this file the simple name
	 * GrouplistActivity refers to the nested builder, not to any activity.
	 */
	public static GrouplistActivity grouplistActivity(Context context) {
		return new GrouplistActivity(context);
	}

	public static Change_pwd change_pwd(Context context) {
		return new Change_pwd(context);
	}

	public static UserHome userHome(Context context) {
		return new UserHome(context);
	}

	public static Setting setting(Context context) {
		return new Setting(context);
	}

	public static ShowAllCircle showAllCircle(Context context) {
		return new ShowAllCircle(context);
	}

	public static MainIndex mainIndex(Context context) {
		return new MainIndex(context);
	}

	public static Meet meet(Context context) {
		return new Meet(context);
	}

	public static Comment comment(Context context) {
		return new Comment(context);
	}

	public static VideoHistory videoHistory(Context context) {
		return new VideoHistory(context);
	}

	/**
	 * Returns the builder for the chat-package GroupListActivity. grouplistActivity returns the
	 * builder for the openimui class of the same simple name.
	 */
	public static GroupChatlist groupChatlist(Context context) {
		return new GroupChatlist(context);
	}

	public static ServiceChat serviceChat(Context context) {
		return new ServiceChat(context);
	}

	public static InfoNotification infoNotification(Context context) {
		return new InfoNotification(context);
	}

	public static GroupAnnouncement groupAnnouncement(Context context) {
		return new GroupAnnouncement(context);
	}

	public static GalleryAlbum galleryAlbum(Context context) {
		return new GalleryAlbum(context);
	}

	public static ColumnAudioView columnAudioView(Context context) {
		return new ColumnAudioView(context);
	}

	public static Nearby nearby(Context context) {
		return new Nearby(context);
	}

	public static GroupMember groupMember(Context context) {
		return new GroupMember(context);
	}

	/**
	 * The factory is spelled with a leading capital to match its map key. Its return type, the
	 * nested NotifyActivity builder, shadows the chat activity of the same simple name inside this
	 * class.
	 */
	public static NotifyActivity NotifyActivity(Context context) {
		return new NotifyActivity(context);
	}

	public static UserBussinessHome userBussinessHome(Context context) {
		return new UserBussinessHome(context);
	}

	public static Topicsearch topicsearch(Context context) {
		return new Topicsearch(context);
	}

	public static TopicContentSearch topicContentSearch(Context context) {
		return new TopicContentSearch(context);
	}

	public static ClockInTask clockInTask(Context context) {
		return new ClockInTask(context);
	}

	public static Login login(Context context) {
		return new Login(context);
	}

	public static ClockInRemind clockInRemind(Context context) {
		return new ClockInRemind(context);
	}

	public static XygBusinessCircle xygBusinessCircle(Context context) {
		return new XygBusinessCircle(context);
	}

	public static MeetRank meetRank(Context context) {
		return new MeetRank(context);
	}

	/**
	 * Returns the nested StoreActivity builder. Here the simple name resolves to that builder, not
	 * to the business-package activity it launches.
	 */
	public static StoreActivity storeActivity(Context context) {
		return new StoreActivity(context);
	}

	public static ShowAllTopics showAllTopics(Context context) {
		return new ShowAllTopics(context);
	}

	public static CardRecord cardRecord(Context context) {
		return new CardRecord(context);
	}

	/**
	 * Builder for the activity side of grouplist. The fragment side of the same key is reached
	 * only through urlToFragment.
	 */
	public static Grouplist grouplist(Context context) {
		return new Grouplist(context);
	}

	public static Recommend recommend(Context context) {
		return new Recommend(context);
	}

	public static Topicrecommendlist topicrecommendlist(Context context) {
		return new Topicrecommendlist(context);
	}

	public static Visitorlist visitorlist(Context context) {
		return new Visitorlist(context);
	}

	public static AtFans atFans(Context context) {
		return new AtFans(context);
	}

	public static PayVerify payVerify(Context context) {
		return new PayVerify(context);
	}

	public static User_tools user_tools(Context context) {
		return new User_tools(context);
	}

	public static AllBusiness allBusiness(Context context) {
		return new AllBusiness(context);
	}

	public static Filter_activity filter_activity(Context context) {
		return new Filter_activity(context);
	}

	public static WxBind wxBind(Context context) {
		return new WxBind(context);
	}

	public static AccountManage accountManage(Context context) {
		return new AccountManage(context);
	}

	public static ThreadInfo threadInfo(Context context) {
		return new ThreadInfo(context);
	}

	public static VerifyLogin verifyLogin(Context context) {
		return new VerifyLogin(context);
	}

	public static AllCoupon allCoupon(Context context) {
		return new AllCoupon(context);
	}

	public static ColumnShare columnShare(Context context) {
		return new ColumnShare(context);
	}

	public static UserVisitCard userVisitCard(Context context) {
		return new UserVisitCard(context);
	}

	public static GroupChatCreate groupChatCreate(Context context) {
		return new GroupChatCreate(context);
	}

	public static GroupInfoCheck groupInfoCheck(Context context) {
		return new GroupInfoCheck(context);
	}

	public static TaskDetail taskDetail(Context context) {
		return new TaskDetail(context);
	}

	public static UserRename userRename(Context context) {
		return new UserRename(context);
	}

	public static History history(Context context) {
		return new History(context);
	}

	public static Findtaglist findtaglist(Context context) {
		return new Findtaglist(context);
	}

	public static FinisList finisList(Context context) {
		return new FinisList(context);
	}

	public static MutualConcern mutualConcern(Context context) {
		return new MutualConcern(context);
	}

	public static Useredit useredit(Context context) {
		return new Useredit(context);
	}

	public static RankList rankList(Context context) {
		return new RankList(context);
	}

	public static Tagedit tagedit(Context context) {
		return new Tagedit(context);
	}

	public static Toollist toollist(Context context) {
		return new Toollist(context);
	}

	public static GroupBlack groupBlack(Context context) {
		return new GroupBlack(context);
	}

	public static SendApply sendApply(Context context) {
		return new SendApply(context);
	}

	public static ShowList showList(Context context) {
		return new ShowList(context);
	}

	public static AddAccountLogin addAccountLogin(Context context) {
		return new AddAccountLogin(context);
	}

	public static SeniorShortVideo seniorShortVideo(Context context) {
		return new SeniorShortVideo(context);
	}

	public static LetterChat letterChat(Context context) {
		return new LetterChat(context);
	}

	public static SystemNotify systemNotify(Context context) {
		return new SystemNotify(context);
	}

	public static MeetEdit meetEdit(Context context) {
		return new MeetEdit(context);
	}

	public static Groupchatindex groupchatindex(Context context) {
		return new Groupchatindex(context);
	}

	public static SystemRemind systemRemind(Context context) {
		return new SystemRemind(context);
	}

	public static ColumnArticleView columnArticleView(Context context) {
		return new ColumnArticleView(context);
	}

	public static Topiclistnew topiclistnew(Context context) {
		return new Topiclistnew(context);
	}

	public static CommunityInfo communityInfo(Context context) {
		return new CommunityInfo(context);
	}

	public static BusinessInfo businessInfo(Context context) {
		return new BusinessInfo(context);
	}

	public static FriendAboutMe friendAboutMe(Context context) {
		return new FriendAboutMe(context);
	}

	public static VideoRecord videoRecord(Context context) {
		return new VideoRecord(context);
	}

	/**
	 * The builder is named PhotoActivity, but its Intent targets PhotoShopActivity. The factory
	 * name follows the map key photoActivity, not the target class.
	 */
	public static PhotoActivity photoActivity(Context context) {
		return new PhotoActivity(context);
	}

	public static PunchCardList punchCardList(Context context) {
		return new PunchCardList(context);
	}

	public static Image_zoom image_zoom(Context context) {
		return new Image_zoom(context);
	}

	public static ShowInfodetail showInfodetail(Context context) {
		return new ShowInfodetail(context);
	}

	public static GroupAddApply groupAddApply(Context context) {
		return new GroupAddApply(context);
	}

	public static Cardlist cardlist(Context context) {
		return new Cardlist(context);
	}

	public static JsCallNativeShareCard jsCallNativeShareCard(Context context) {
		return new JsCallNativeShareCard(context);
	}

	public static ChatRoomlist chatRoomlist(Context context) {
		return new ChatRoomlist(context);
	}

	public static ShowMember showMember(Context context) {
		return new ShowMember(context);
	}

	public static CircleSearch circleSearch(Context context) {
		return new CircleSearch(context);
	}

	/**
	 * Builder for the openimui GroupDetailActivity. groupDetail returns the builder for the
	 * chat-package class.
	 */
	public static Groupchatdetail groupchatdetail(Context context) {
		return new Groupchatdetail(context);
	}

	public static UserAuthentication userAuthentication(Context context) {
		return new UserAuthentication(context);
	}

	public static VideoAlbumList videoAlbumList(Context context) {
		return new VideoAlbumList(context);
	}

	public static Usersearch usersearch(Context context) {
		return new Usersearch(context);
	}

	public static UserCollection userCollection(Context context) {
		return new UserCollection(context);
	}

	public static UserForumPost userForumPost(Context context) {
		return new UserForumPost(context);
	}

	public static RollingNotice rollingNotice(Context context) {
		return new RollingNotice(context);
	}

	public static Simple_edit simple_edit(Context context) {
		return new Simple_edit(context);
	}

	public static Followlist followlist(Context context) {
		return new Followlist(context);
	}

	public static VideoAlbum videoAlbum(Context context) {
		return new VideoAlbum(context);
	}

	public static ChatApply chatApply(Context context) {
		return new ChatApply(context);
	}

	/**
	 * The factory and the builder are both named GroupMemberListActivity after the map key. The
	 * activity actually started is AtGroupMemberListActivity.
	 */
	public static GroupMemberListActivity groupMemberListActivity(Context context) {
		return new GroupMemberListActivity(context);
	}

	public static LongcontentPost longcontentPost(Context context) {
		return new LongcontentPost(context);
	}

	public static Finduserlist finduserlist(Context context) {
		return new Finduserlist(context);
	}

	public static GroupQRcode groupQRcode(Context context) {
		return new GroupQRcode(context);
	}

	public static Gallery gallery(Context context) {
		return new Gallery(context);
	}

	public static Cardwallet cardwallet(Context context) {
		return new Cardwallet(context);
	}

	public static ShowView showView(Context context) {
		return new ShowView(context);
	}

	public static ColumnVideoView columnVideoView(Context context) {
		return new ColumnVideoView(context);
	}

	public static BusinessMember businessMember(Context context) {
		return new BusinessMember(context);
	}

	public static LookPicture lookPicture(Context context) {
		return new LookPicture(context);
	}

	public static TopicContentList topicContentList(Context context) {
		return new TopicContentList(context);
	}

	public static PhoneToBind phoneToBind(Context context) {
		return new PhoneToBind(context);
	}

	public static ErrorPage errorPage(Context context) {
		return new ErrorPage(context);
	}

	public static PraiseMember praiseMember(Context context) {
		return new PraiseMember(context);
	}

	public static ColumnHome columnHome(Context context) {
		return new ColumnHome(context);
	}

	public static RegisterPhone registerPhone(Context context) {
		return new RegisterPhone(context);
	}

	public static MeetHome meetHome(Context context) {
		return new MeetHome(context);
	}

	public static Groupchatedit groupchatedit(Context context) {
		return new Groupchatedit(context);
	}

	public static VideoContent videoContent(Context context) {
		return new VideoContent(context);
	}

	public static BusinessCircle businessCircle(Context context) {
		return new BusinessCircle(context);
	}

	public static UserInfo userInfo(Context context) {
		return new UserInfo(context);
	}

	public static SecuritySetting securitySetting(Context context) {
		return new SecuritySetting(context);
	}

	public static Assistant assistant(Context context) {
		return new Assistant(context);
	}

	public static ShowPost showPost(Context context) {
		return new ShowPost(context);
	}

	public static ActiveUserList activeUserList(Context context) {
		return new ActiveUserList(context);
	}

	public static GroupContentRank groupContentRank(Context context) {
		return new GroupContentRank(context);
	}

	public static VideoPlayer videoPlayer(Context context) {
		return new VideoPlayer(context);
	}

	public static ThreadSort threadSort(Context context) {
		return new ThreadSort(context);
	}

	public static SellerService sellerService(Context context) {
		return new SellerService(context);
	}

	public static PhoneBind phoneBind(Context context) {
		return new PhoneBind(context);
	}

	public static Fanslist fanslist(Context context) {
		return new Fanslist(context);
	}

	public static Groupchatapplylist groupchatapplylist(Context context) {
		return new Groupchatapplylist(context);
	}

	public static Pic_pick_album pic_pick_album(Context context) {
		return new Pic_pick_album(context);
	}

	public static ContactsList contactsList(Context context) {
		return new ContactsList(context);
	}

	public static MysticalPerson mysticalPerson(Context context) {
		return new MysticalPerson(context);
	}

	public static UserSharePost userSharePost(Context context) {
		return new UserSharePost(context);
	}

	public static MeetLike meetLike(Context context) {
		return new MeetLike(context);
	}

	public static Activitylist activitylist(Context context) {
		return new Activitylist(context);
	}

	public static PunchCardContentView punchCardContentView(Context context) {
		return new PunchCardContentView(context);
	}

	public static Latestcontentlist latestcontentlist(Context context) {
		return new Latestcontentlist(context);
	}

	public static Business_circle business_circle(Context context) {
		return new Business_circle(context);
	}

	public static GroupDetail groupDetail(Context context) {
		return new GroupDetail(context);
	}

	public static ContactIndex contactIndex(Context context) {
		return new ContactIndex(context);
	}

	public static AnnouncementEdit announcementEdit(Context context) {
		return new AnnouncementEdit(context);
	}

	public static DatingChatPay datingChatPay(Context context) {
		return new DatingChatPay(context);
	}

	public static PrivacySetting privacySetting(Context context) {
		return new PrivacySetting(context);
	}

	public static DatingIndex datingIndex(Context context) {
		return new DatingIndex(context);
	}

	public static ForumThreadList forumThreadList(Context context) {
		return new ForumThreadList(context);
	}

	public static VideoSearch videoSearch(Context context) {
		return new VideoSearch(context);
	}

	public static GroupCateIndex groupCateIndex(Context context) {
		return new GroupCateIndex(context);
	}

	public static Draftlist draftlist(Context context) {
		return new Draftlist(context);
	}

	public static ShareCard shareCard(Context context) {
		return new ShareCard(context);
	}

	/**
	 * Returns a builder whose Intent targets ChatView, the class that urls registers under chat.
	 */
	public static Chat chat(Context context) {
		return new Chat(context);
	}

	public static AnimateList animateList(Context context) {
		return new AnimateList(context);
	}

	/**
	 * Builder for ShowAllTopicActivity. showAllTopics returns the builder for
	 * ShowAllTopicsActivity, a different class with identical setters.
	 */
	public static Topiclist topiclist(Context context) {
		return new Topiclist(context);
	}

	public static GroupShareQRcode groupShareQRcode(Context context) {
		return new GroupShareQRcode(context);
	}

	public static ThreadMember threadMember(Context context) {
		return new ThreadMember(context);
	}

	public static FriendTimeline friendTimeline(Context context) {
		return new FriendTimeline(context);
	}

	/**
	 * Returns the activity class registered under url, or null when there is none. HashMap.get
	 * also returns null for a null url instead of throwing. Example: urlToActivity("login") yields
	 * LoginActivity, and urlToActivity("Login") yields null because keys are case-sensitive.
	 */
	public static Class urlToActivity(String url) {
		return urls.get(url);
	}

	/**
	 * Looks only in the fragment table. A key registered solely as an activity, such as "login",
	 * therefore gives null here. Unknown and null keys also give null, so callers must check the
	 * result before instantiating it.
	 */
	public static Class urlToFragment(String url) {
		return fragments.get(url);
	}

	/**
	 * Builder for the friendTimeline key. It wraps one Intent aimed at FriendDynamicActivity and
	 * collects string extras on it until go or goForResult starts it. The same key names
	 * FriendDynamicFragment in the fragment table, but this builder only ever launches the
	 * activity.
	 */
	public static class FriendTimeline {

		/**
		 * Kept for the launch calls. goForResult casts it to Activity, so an application or
		 * service context passed to the factory fails only later, at that cast.
		 */
		Context context;
		/**
		 * The single Intent created in the constructor. Every setter and data call mutates it in
		 * place, so calling go twice starts the activity twice with the same extras.
		 */
		Intent it;

		/**
		 * Creates the explicit Intent immediately, so the target class is fixed at construction.
		 * Nothing that runs afterwards can point the builder at another class.
		 */
		public FriendTimeline(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.FriendDynamicActivity.class);
		}

		/**
		 * Starts the activity with whatever extras have been added so far. Extras set after this
		 * call are not part of this launch. Nothing clears the Intent afterwards, so a second go
		 * repeats the launch with the same extras.
		 */
		public void go() {
			context.startActivity(it);
		}

		/**
		 * Adds an arbitrary extra, stored as the value's string form; for example, data("page", 3)
		 * stores "3". There is no null check here, unlike the named setters, so value must be
		 * non-null or toString throws NullPointerException. It returns void, so it cannot be
		 * chained.
		 */
		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		/**
		 * Starts the activity and expects a result delivered to the calling activity's
		 * onActivityResult with the same requestCode. A negative requestCode means no result is
		 * returned. The cast throws ClassCastException if the builder was created with a Context
		 * that is not an Activity.
		 */
		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * Null is skipped, so callers can pass optional values straight through. userId(null)
		 * leaves any earlier userId extra in place, while userId(77) stores the string "77".
		 * Returning this lets calls chain, as in friendTimeline(ctx).userId(77).title(t).go().
		 */
		public FriendTimeline userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

		/**
		 * A second non-null call replaces the earlier "title" value, because Intent extras hold
		 * one value per key.
		 */
		public FriendTimeline title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

	}

	/**
	 * Targets ThreadMemberActivity, the class urls holds under threadMember. Both setters store
	 * strings, so an Integer fid of 12 arrives as "12" and can be read back as a String extra, not
	 * as an int extra.
	 */
	public static class ThreadMember {

		Context context;
		Intent it;

		public ThreadMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * Uses the snake_case key "circle_id". ForumThreadList and several other builders write
		 * "circleId", and the two spellings are different extra keys.
		 */
		public ThreadMember circle_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("circle_id", val.toString());
			return this;
		}

		public ThreadMember fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

	}

	/**
	 * Builds a launch of GroupShareQRActivity with up to four optional extras. Flags such as
	 * posterIsDefault and fromAddApply travel as text, so Boolean.TRUE becomes "true" and any
	 * comparison on the receiving side has to use that string.
	 */
	public static class GroupShareQRcode {

		Context context;
		Intent it;

		public GroupShareQRcode(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * Writes the lower-case key "groupid". GroupAddApply writes this same key next to a
		 * separate "id", so the two are not interchangeable.
		 */
		public GroupShareQRcode groupid(Object val) {
			if (val == null)
				return this;
			it.putExtra("groupid", val.toString());
			return this;
		}

		public GroupShareQRcode qrcode_url(Object val) {
			if (val == null)
				return this;
			it.putExtra("qrcode_url", val.toString());
			return this;
		}

		/**
		 * A null argument leaves the flag absent rather than storing "null". An absent flag and
		 * "false" are therefore different states in the Intent.
		 */
		public GroupShareQRcode posterIsDefault(Object val) {
			if (val == null)
				return this;
			it.putExtra("posterIsDefault", val.toString());
			return this;
		}

		/**
		 * fromAddApply(false) stores "false". It does not remove a flag set earlier, because only
		 * null is skipped and it never deletes anything.
		 */
		public GroupShareQRcode fromAddApply(Object val) {
			if (val == null)
				return this;
			it.putExtra("fromAddApply", val.toString());
			return this;
		}

	}

	/**
	 * Launches ShowAllTopicActivity under the key topiclist. ShowAllTopics further down targets
	 * ShowAllTopicsActivity with the same four setters, so the factory chosen decides which screen
	 * opens.
	 */
	public static class Topiclist {

		Context context;
		Intent it;

		public Topiclist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Topiclist circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public Topiclist userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

		/**
		 * isAllTopic and isMyTopic are set independently. The builder accepts both being "true" at
		 * once and does not reconcile them.
		 */
		public Topiclist isAllTopic(Object val) {
			if (val == null)
				return this;
			it.putExtra("isAllTopic", val.toString());
			return this;
		}

		public Topiclist isMyTopic(Object val) {
			if (val == null)
				return this;
			it.putExtra("isMyTopic", val.toString());
			return this;
		}

	}

	/**
	 * Targets AnimateListActivity with a single topicId extra. Without a setter call the Intent
	 * carries only what data adds.
	 */
	public static class AnimateList {

		Context context;
		Intent it;

		public AnimateList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.AnimateListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * topicId("t1") and topicId(5) both yield string extras ("t1" and "5"). The builder does
		 * not restrict the value's type.
		 */
		public AnimateList topicId(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicId", val.toString());
			return this;
		}

	}

	/**
	 * Targets ChatView, the class registered under chat. Its only named setter stores "type"; any
	 * other field has to go through data, which has no null check.
	 */
	public static class Chat {

		Context context;
		Intent it;

		public Chat(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.openimui.chat.ChatView.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Chat type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

	}

	/**
	 * Carries up to twelve string extras to ShareCardActivity. Setters may be called in any order
	 * and for any subset, and an unset field is simply missing from the Intent.
	 */
	public static class ShareCard {

		Context context;
		Intent it;

		public ShareCard(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShareCardActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * The URL is stored verbatim through toString, with no encoding or validation. A
		 * java.net.URL or android.net.Uri passed here becomes its string form.
		 */
		public ShareCard topicHeadBgUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicHeadBgUrl", val.toString());
			return this;
		}

		public ShareCard topicHeadUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicHeadUrl", val.toString());
			return this;
		}

		public ShareCard topicTitle(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicTitle", val.toString());
			return this;
		}

		public ShareCard activityRules(Object val) {
			if (val == null)
				return this;
			it.putExtra("activityRules", val.toString());
			return this;
		}

		/**
		 * The key "linkUrl" differs in case from the "linkurl" that Latestcontentlist writes.
		 * Extra keys are case-sensitive, so these are two unrelated entries.
		 */
		public ShareCard linkUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("linkUrl", val.toString());
			return this;
		}

		public ShareCard des(Object val) {
			if (val == null)
				return this;
			it.putExtra("des", val.toString());
			return this;
		}

		public ShareCard topicTag(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicTag", val.toString());
			return this;
		}

		public ShareCard userTag(Object val) {
			if (val == null)
				return this;
			it.putExtra("userTag", val.toString());
			return this;
		}

		public ShareCard groupIconSrc(Object val) {
			if (val == null)
				return this;
			it.putExtra("groupIconSrc", val.toString());
			return this;
		}

		/**
		 * userId(null) after an earlier userId("9") keeps "9", because null arguments return early
		 * without touching the Intent.
		 */
		public ShareCard userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

		public ShareCard certPicUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("certPicUrl", val.toString());
			return this;
		}

		public ShareCard medalPicUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("medalPicUrl", val.toString());
			return this;
		}

	}

	/**
	 * Has no named setters, so a launch of DraftBoxActivity carries only what data adds.
	 */
	public static class Draftlist {

		Context context;
		Intent it;

		public Draftlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.DraftBoxActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		/**
		 * A key passed here can overwrite a named setter's key in any builder. In this one there
		 * are no named keys to collide with.
		 */
		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Maps the key groupCateIndex to ClassifyAdditionActivity. Like Draftlist, it exposes only
	 * data for extras.
	 */
	public static class GroupCateIndex {

		Context context;
		Intent it;

		public GroupCateIndex(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Plain launcher for VideoSearchActivity. goForResult is there for a caller that is an
	 * Activity and wants a result back under its requestCode.
	 */
	public static class VideoSearch {

		Context context;
		Intent it;

		public VideoSearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.VideoSearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		/**
		 * The requestCode is passed through unchanged. goForResult(100) delivers the result to
		 * onActivityResult with requestCode 100 on the calling activity.
		 */
		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Starts ForumStyleListActivity, while urlToFragment("forumThreadList") gives
	 * ForumStyleListFragment. fid and circleId are its only named extras.
	 */
	public static class ForumThreadList {

		Context context;
		Intent it;

		public ForumThreadList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ForumThreadList fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

		public ForumThreadList circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

	}

	/**
	 * Targets MakeFriendsActivity for the key datingIndex and has no named extras.
	 */
	public static class DatingIndex {

		Context context;
		Intent it;

		public DatingIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches PrivacySettingActivity. data is the only way to attach an extra.
	 */
	public static class PrivacySetting {

		Context context;
		Intent it;

		public PrivacySetting(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.PrivacySettingActivity.class);
		}

		/**
		 * Runs startActivity on the stored Context. With an Activity context the new screen joins
		 * the caller's task under the default launch behaviour.
		 */
		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The key datingChatPay resolves to SayHelloActivity. userId is its one named extra.
	 */
	public static class DatingChatPay {

		Context context;
		Intent it;

		public DatingChatPay(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.makefriends.SayHelloActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public DatingChatPay userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

	}

	/**
	 * Starts GroupAnnouncementEditActivity with group_id and the announcement text as strings. An
	 * empty String is stored as an empty extra rather than skipped, since only null returns early.
	 */
	public static class AnnouncementEdit {

		Context context;
		Intent it;

		public AnnouncementEdit(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public AnnouncementEdit group_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("group_id", val.toString());
			return this;
		}

		/**
		 * Long announcement text is placed whole into the Intent. Intent extras travel in a Binder
		 * transaction of limited size, so an oversized value makes the launch fail.
		 */
		public AnnouncementEdit group_announcement(Object val) {
			if (val == null)
				return this;
			it.putExtra("group_announcement", val.toString());
			return this;
		}

	}

	/**
	 * Launches SearchPeopleIndexActivity, registered as contactIndex. Usersearch targets
	 * SearchPeopleActivity instead.
	 */
	public static class ContactIndex {

		Context context;
		Intent it;

		public ContactIndex(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Targets the chat-package GroupDetailActivity under the key groupDetail, not the openimui one
	 * that Groupchatdetail uses. The two builders are not interchangeable even though the simple
	 * class names match.
	 */
	public static class GroupDetail {

		Context context;
		Intent it;

		public GroupDetail(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * Writes "group_id" with an underscore. GroupShareQRcode writes "groupid" and
		 * Groupchatapplylist writes "groupId", all different keys.
		 */
		public GroupDetail group_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("group_id", val.toString());
			return this;
		}

	}

	/**
	 * Targets BusinessCircleActivity for the key business_circle. BusinessCircle, spelled without
	 * the underscore, targets BusinessListActivity instead.
	 */
	public static class Business_circle {

		Context context;
		Intent it;

		public Business_circle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Business_circle userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

	}

	/**
	 * Launches NewPostSquareActivity with title, des, linkurl and picurl. The last two keys are
	 * entirely lower-case.
	 */
	public static class Latestcontentlist {

		Context context;
		Intent it;

		public Latestcontentlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Latestcontentlist title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

		public Latestcontentlist des(Object val) {
			if (val == null)
				return this;
			it.putExtra("des", val.toString());
			return this;
		}

		public Latestcontentlist linkurl(Object val) {
			if (val == null)
				return this;
			it.putExtra("linkurl", val.toString());
			return this;
		}

		public Latestcontentlist picurl(Object val) {
			if (val == null)
				return this;
			it.putExtra("picurl", val.toString());
			return this;
		}

	}

	/**
	 * Targets ClockInContentDetailActivity with id and comment_id. Setting only id stores one
	 * extra; comment_id is added only when a non-null value is passed.
	 */
	public static class PunchCardContentView {

		Context context;
		Intent it;

		public PunchCardContentView(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public PunchCardContentView id(Object val) {
			if (val == null)
				return this;
			it.putExtra("id", val.toString());
			return this;
		}

		/**
		 * comment_id(300) stores "300". Calling it before or after id makes no difference, because
		 * both write separate keys on the same Intent.
		 */
		public PunchCardContentView comment_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("comment_id", val.toString());
			return this;
		}

	}

	/**
	 * Starts AllFindActivity. The same key in the fragment table gives AllFindActivityFragment,
	 * which this builder never touches.
	 */
	public static class Activitylist {

		Context context;
		Intent it;

		public Activitylist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.AllFindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches MeetLikeActivity with one tabType extra; tabType(2) stores "2".
	 */
	public static class MeetLike {

		Context context;
		Intent it;

		public MeetLike(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.MeetLikeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public MeetLike tabType(Object val) {
			if (val == null)
				return this;
			it.putExtra("tabType", val.toString());
			return this;
		}

	}

	/**
	 * The key userSharePost launches UserReplyActivity and has no named setters.
	 */
	public static class UserSharePost {

		Context context;
		Intent it;

		public UserSharePost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserReplyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Starts MysticalPersonActivity with userId, isRemind and itemPosition.
	 */
	public static class MysticalPerson {

		Context context;
		Intent it;

		public MysticalPerson(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public MysticalPerson userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

		public MysticalPerson isRemind(Object val) {
			if (val == null)
				return this;
			it.putExtra("isRemind", val.toString());
			return this;
		}

		/**
		 * itemPosition(5) stores "5", so an int list index arrives as text and has to be parsed
		 * back before it can be used as a position.
		 */
		public MysticalPerson itemPosition(Object val) {
			if (val == null)
				return this;
			it.putExtra("itemPosition", val.toString());
			return this;
		}

	}

	/**
	 * Targets ContactsListActivity with a single type extra.
	 */
	public static class ContactsList {

		Context context;
		Intent it;

		public ContactsList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.ContactsListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ContactsList type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

	}

	/**
	 * Launches PicPickAlbumActivity. loaderVideo(true) stores "true".
	 */
	public static class Pic_pick_album {

		Context context;
		Intent it;

		public Pic_pick_album(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		/**
		 * Through this path the caller receives a result under its requestCode. The caller must be
		 * an Activity, or the cast fails before anything is started.
		 */
		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Pic_pick_album loaderVideo(Object val) {
			if (val == null)
				return this;
			it.putExtra("loaderVideo", val.toString());
			return this;
		}

	}

	/**
	 * The key groupchatapplylist opens JoinGroupApplysActivity. Its only named extra uses
	 * camelCase "groupId".
	 */
	public static class Groupchatapplylist {

		Context context;
		Intent it;

		public Groupchatapplylist(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Groupchatapplylist groupId(Object val) {
			if (val == null)
				return this;
			it.putExtra("groupId", val.toString());
			return this;
		}

	}

	/**
	 * Starts FansActivity with fans_count, action_name and user_id. Followlist has the same three
	 * setters but targets FollowsActivity.
	 */
	public static class Fanslist {

		Context context;
		Intent it;

		public Fanslist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.FansActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * fans_count(1200) stores "1200". A Long or Integer gives the same digits, because both go
		 * through toString.
		 */
		public Fanslist fans_count(Object val) {
			if (val == null)
				return this;
			it.putExtra("fans_count", val.toString());
			return this;
		}

		public Fanslist action_name(Object val) {
			if (val == null)
				return this;
			it.putExtra("action_name", val.toString());
			return this;
		}

		public Fanslist user_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("user_id", val.toString());
			return this;
		}

	}

	/**
	 * Launches PhoneBindActivity with type, key and value extras.
	 */
	public static class PhoneBind {

		Context context;
		Intent it;

		public PhoneBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.PhoneBindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public PhoneBind type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

		public PhoneBind key(Object val) {
			if (val == null)
				return this;
			it.putExtra("key", val.toString());
			return this;
		}

		/**
		 * Despite its name, value is an extra setter, not a getter. It writes the key "value" and
		 * returns the builder like the others.
		 */
		public PhoneBind value(Object val) {
			if (val == null)
				return this;
			it.putExtra("value", val.toString());
			return this;
		}

	}

	/**
	 * The key sellerService resolves to MerchantHomeActivity and has no named extras.
	 */
	public static class SellerService {

		Context context;
		Intent it;

		public SellerService(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MerchantHomeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Starts ThreadSortActivity with fid, circleId, jumpTo and predata.
	 */
	public static class ThreadSort {

		Context context;
		Intent it;

		public ThreadSort(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ThreadSort fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

		public ThreadSort circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public ThreadSort jumpTo(Object val) {
			if (val == null)
				return this;
			it.putExtra("jumpTo", val.toString());
			return this;
		}

		/**
		 * predata goes through toString, so a structured object yields whatever its toString
		 * produces; for example, an org.json JSONObject gives its JSON text. A very large value
		 * makes the launch fail, because extras travel in a size-limited Binder transaction.
		 */
		public ThreadSort predata(Object val) {
			if (val == null)
				return this;
			it.putExtra("predata", val.toString());
			return this;
		}

	}

	/**
	 * Launches VideoPlayActivity with a contentId extra only.
	 */
	public static class VideoPlayer {

		Context context;
		Intent it;

		public VideoPlayer(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * contentId(88L) stores "88". VideoContent, ColumnVideoView and ColumnArticleView write
		 * the same key for their own targets.
		 */
		public VideoPlayer contentId(Object val) {
			if (val == null)
				return this;
			it.putExtra("contentId", val.toString());
			return this;
		}

	}

	/**
	 * The key groupContentRank targets ShowHotListActivity and carries circleId and title.
	 */
	public static class GroupContentRank {

		Context context;
		Intent it;

		public GroupContentRank(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowHotListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public GroupContentRank circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public GroupContentRank title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

	}

	/**
	 * Starts MemberListActivity for the key activeUserList and has no named extras.
	 */
	public static class ActiveUserList {

		Context context;
		Intent it;

		public ActiveUserList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MemberListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The largest builder here, with eighteen optional extras for ShowPostActivity. Every setter
	 * skips null, so callers can pass values that may be missing without guarding each one. Only
	 * non-null arguments reach the Intent.
	 */
	public static class ShowPost {

		Context context;
		Intent it;

		public ShowPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowPostActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * The add* and show* setters take any object. true becomes "true", and the builder does
		 * not limit them to booleans.
		 */
		public ShowPost addPicFromPick(Object val) {
			if (val == null)
				return this;
			it.putExtra("addPicFromPick", val.toString());
			return this;
		}

		public ShowPost addPicFromCamera(Object val) {
			if (val == null)
				return this;
			it.putExtra("addPicFromCamera", val.toString());
			return this;
		}

		public ShowPost addVideoFromCamera(Object val) {
			if (val == null)
				return this;
			it.putExtra("addVideoFromCamera", val.toString());
			return this;
		}

		public ShowPost circle_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("circle_id", val.toString());
			return this;
		}

		public ShowPost circleTitle(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleTitle", val.toString());
			return this;
		}

		public ShowPost jumpTo(Object val) {
			if (val == null)
				return this;
			it.putExtra("jumpTo", val.toString());
			return this;
		}

		/**
		 * predata here and jumpTo above are the same keys that ThreadSort, ThreadPost and
		 * LongcontentPost write. The text is stored as given, without inspection.
		 */
		public ShowPost predata(Object val) {
			if (val == null)
				return this;
			it.putExtra("predata", val.toString());
			return this;
		}

		public ShowPost hint(Object val) {
			if (val == null)
				return this;
			it.putExtra("hint", val.toString());
			return this;
		}

		/**
		 * topicContentStr and topicTitle are separate keys. Setting one does not fill the other.
		 */
		public ShowPost topicContentStr(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicContentStr", val.toString());
			return this;
		}

		public ShowPost token(Object val) {
			if (val == null)
				return this;
			it.putExtra("token", val.toString());
			return this;
		}

		public ShowPost topicTitle(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicTitle", val.toString());
			return this;
		}

		public ShowPost addVideoFromLocal(Object val) {
			if (val == null)
				return this;
			it.putExtra("addVideoFromLocal", val.toString());
			return this;
		}

		public ShowPost showCamera(Object val) {
			if (val == null)
				return this;
			it.putExtra("showCamera", val.toString());
			return this;
		}

		public ShowPost showPhotos(Object val) {
			if (val == null)
				return this;
			it.putExtra("showPhotos", val.toString());
			return this;
		}

		public ShowPost showVote(Object val) {
			if (val == null)
				return this;
			it.putExtra("showVote", val.toString());
			return this;
		}

		/**
		 * type(1) stores "1". Assistant, Chat and other builders also write a "type" key, but each
		 * into its own Intent.
		 */
		public ShowPost type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

		/**
		 * A Double such as 120.15 is stored as "120.15" by Double.toString. Very small magnitudes
		 * use exponent notation; for example, 0.00001 becomes "1.0E-5".
		 */
		public ShowPost longitude(Object val) {
			if (val == null)
				return this;
			it.putExtra("longitude", val.toString());
			return this;
		}

		/**
		 * Latitude is independent of longitude. Setting one without the other stores just that
		 * extra.
		 */
		public ShowPost latitude(Object val) {
			if (val == null)
				return this;
			it.putExtra("latitude", val.toString());
			return this;
		}

	}

	/**
	 * Launches CommunityAssistantActivity with id, name, type and menu extras.
	 */
	public static class Assistant {

		Context context;
		Intent it;

		public Assistant(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Assistant id(Object val) {
			if (val == null)
				return this;
			it.putExtra("id", val.toString());
			return this;
		}

		public Assistant name(Object val) {
			if (val == null)
				return this;
			it.putExtra("name", val.toString());
			return this;
		}

		public Assistant type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

		/**
		 * menu writes its value's toString output. A collection passed here becomes text such as
		 * "[a, b]", not a list extra.
		 */
		public Assistant menu(Object val) {
			if (val == null)
				return this;
			it.putExtra("menu", val.toString());
			return this;
		}

	}

	/**
	 * The key securitySetting targets AccountSecurityActivity and has no named extras.
	 */
	public static class SecuritySetting {

		Context context;
		Intent it;

		public SecuritySetting(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.AccountSecurityActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches UserInfoActivity without named extras. UserHome and Useredit target other activity
	 * classes.
	 */
	public static class UserInfo {

		Context context;
		Intent it;

		public UserInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Starts BusinessListActivity for the key businessCircle, with circleId and fid.
	 */
	public static class BusinessCircle {

		Context context;
		Intent it;

		public BusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public BusinessCircle circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public BusinessCircle fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

	}

	/**
	 * Launches VideoDetailActivity with contentId, videoPath, pic, comment_id and jumpToComment.
	 * Each setter is independent, so the builder accepts jumpToComment without comment_id.
	 */
	public static class VideoContent {

		Context context;
		Intent it;

		public VideoContent(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.VideoDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public VideoContent contentId(Object val) {
			if (val == null)
				return this;
			it.putExtra("contentId", val.toString());
			return this;
		}

		/**
		 * A java.io.File passed here is stored as its path, because File.toString returns the path
		 * string.
		 */
		public VideoContent videoPath(Object val) {
			if (val == null)
				return this;
			it.putExtra("videoPath", val.toString());
			return this;
		}

		public VideoContent pic(Object val) {
			if (val == null)
				return this;
			it.putExtra("pic", val.toString());
			return this;
		}

		public VideoContent comment_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("comment_id", val.toString());
			return this;
		}

		public VideoContent jumpToComment(Object val) {
			if (val == null)
				return this;
			it.putExtra("jumpToComment", val.toString());
			return this;
		}

	}

	/**
	 * The key groupchatedit opens GroupInforUpdateActivity and carries a single id.
	 */
	public static class Groupchatedit {

		Context context;
		Intent it;

		public Groupchatedit(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Groupchatedit id(Object val) {
			if (val == null)
				return this;
			it.putExtra("id", val.toString());
			return this;
		}

	}

	/**
	 * Targets FriendIndexActivity with userId and picUrl.
	 */
	public static class MeetHome {

		Context context;
		Intent it;

		public MeetHome(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public MeetHome userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

		public MeetHome picUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("picUrl", val.toString());
			return this;
		}

	}

	/**
	 * Carries up to nine extras to RegisterPhoneActivity. Each is a plain string extra, added only
	 * when its argument is non-null.
	 */
	public static class RegisterPhone {

		Context context;
		Intent it;

		public RegisterPhone(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * type, qqWx, openid and accessToken are written independently. The builder does not
		 * require that they be set together.
		 */
		public RegisterPhone type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

		public RegisterPhone qqWx(Object val) {
			if (val == null)
				return this;
			it.putExtra("qqWx", val.toString());
			return this;
		}

		public RegisterPhone openid(Object val) {
			if (val == null)
				return this;
			it.putExtra("openid", val.toString());
			return this;
		}

		public RegisterPhone accessToken(Object val) {
			if (val == null)
				return this;
			it.putExtra("accessToken", val.toString());
			return this;
		}

		/**
		 * account and accountType write two separate keys. Login also writes "accountType", but
		 * into its own Intent.
		 */
		public RegisterPhone account(Object val) {
			if (val == null)
				return this;
			it.putExtra("account", val.toString());
			return this;
		}

		public RegisterPhone password(Object val) {
			if (val == null)
				return this;
			it.putExtra("password", val.toString());
			return this;
		}

		public RegisterPhone accountType(Object val) {
			if (val == null)
				return this;
			it.putExtra("accountType", val.toString());
			return this;
		}

		public RegisterPhone name(Object val) {
			if (val == null)
				return this;
			it.putExtra("name", val.toString());
			return this;
		}

		public RegisterPhone heardUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("heardUrl", val.toString());
			return this;
		}

	}

	/**
	 * Launches ColumnInfoActivity with a columnId extra.
	 */
	public static class ColumnHome {

		Context context;
		Intent it;

		public ColumnHome(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ColumnHome columnId(Object val) {
			if (val == null)
				return this;
			it.putExtra("columnId", val.toString());
			return this;
		}

	}

	/**
	 * The key praiseMember targets PraiseMemberActivity with circle_id, url and des.
	 */
	public static class PraiseMember {

		Context context;
		Intent it;

		public PraiseMember(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public PraiseMember circle_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("circle_id", val.toString());
			return this;
		}

		public PraiseMember url(Object val) {
			if (val == null)
				return this;
			it.putExtra("url", val.toString());
			return this;
		}

		public PraiseMember des(Object val) {
			if (val == null)
				return this;
			it.putExtra("des", val.toString());
			return this;
		}

	}

	/**
	 * Starts ErrorActivity, with errorTips as its one named extra.
	 */
	public static class ErrorPage {

		Context context;
		Intent it;

		public ErrorPage(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.ErrorActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * errorTips("") stores an empty string. Only a null argument leaves the extra out.
		 */
		public ErrorPage errorTips(Object val) {
			if (val == null)
				return this;
			it.putExtra("errorTips", val.toString());
			return this;
		}

	}

	/**
	 * The key phoneToBind opens ChangePhoneActivity, not PhoneBindActivity, which belongs to
	 * phoneBind. Its only named extra is code.
	 */
	public static class PhoneToBind {

		Context context;
		Intent it;

		public PhoneToBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.ChangePhoneActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public PhoneToBind code(Object val) {
			if (val == null)
				return this;
			it.putExtra("code", val.toString());
			return this;
		}

	}

	/**
	 * Starts ShowTopicIndexActivity. The same key in the fragment table resolves to
	 * ShowTopicContentFragment.
	 */
	public static class TopicContentList {

		Context context;
		Intent it;

		public TopicContentList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowTopicIndexActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public TopicContentList topicId(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicId", val.toString());
			return this;
		}

	}

	/**
	 * Launches LookPictureActivity with no named extras.
	 */
	public static class LookPicture {

		Context context;
		Intent it;

		public LookPicture(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.LookPictureActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Targets BusinessMemberActivity with circle_id and fid.
	 */
	public static class BusinessMember {

		Context context;
		Intent it;

		public BusinessMember(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public BusinessMember circle_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("circle_id", val.toString());
			return this;
		}

		public BusinessMember fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

	}

	/**
	 * Launches VideoCourseDetailActivity with contentId and comment_id. ColumnAudioView and
	 * ColumnArticleView have the same two setters for their own targets.
	 */
	public static class ColumnVideoView {

		Context context;
		Intent it;

		public ColumnVideoView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ColumnVideoView contentId(Object val) {
			if (val == null)
				return this;
			it.putExtra("contentId", val.toString());
			return this;
		}

		public ColumnVideoView comment_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("comment_id", val.toString());
			return this;
		}

	}

	/**
	 * The key showView opens ShowDetailActivity with id, jumpToComment and comment_id.
	 */
	public static class ShowView {

		Context context;
		Intent it;

		public ShowView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ShowView id(Object val) {
			if (val == null)
				return this;
			it.putExtra("id", val.toString());
			return this;
		}

		/**
		 * jumpToComment(true) stores "true" and is accepted whether or not comment_id is also set.
		 */
		public ShowView jumpToComment(Object val) {
			if (val == null)
				return this;
			it.putExtra("jumpToComment", val.toString());
			return this;
		}

		public ShowView comment_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("comment_id", val.toString());
			return this;
		}

	}

	/**
	 * Targets CardPackageActivity with type and from extras.
	 */
	public static class Cardwallet {

		Context context;
		Intent it;

		public Cardwallet(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardPackageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Cardwallet type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

		public Cardwallet from(Object val) {
			if (val == null)
				return this;
			it.putExtra("from", val.toString());
			return this;
		}

	}

	/**
	 * The key gallery launches PhotosActivity with galleryId. GalleryAlbum writes albumId for a
	 * different target.
	 */
	public static class Gallery {

		Context context;
		Intent it;

		public Gallery(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.picspecial.PhotosActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Gallery galleryId(Object val) {
			if (val == null)
				return this;
			it.putExtra("galleryId", val.toString());
			return this;
		}

	}

	/**
	 * Launches GroupQRcodeActivity with groupid and qrcode_url, two of the four keys
	 * GroupShareQRcode also writes.
	 */
	public static class GroupQRcode {

		Context context;
		Intent it;

		public GroupQRcode(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public GroupQRcode groupid(Object val) {
			if (val == null)
				return this;
			it.putExtra("groupid", val.toString());
			return this;
		}

		public GroupQRcode qrcode_url(Object val) {
			if (val == null)
				return this;
			it.putExtra("qrcode_url", val.toString());
			return this;
		}

	}

	/**
	 * The key finduserlist resolves to LabelSearchUserActivity, with tag_id and type.
	 */
	public static class Finduserlist {

		Context context;
		Intent it;

		public Finduserlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Finduserlist tag_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("tag_id", val.toString());
			return this;
		}

		public Finduserlist type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

	}

	/**
	 * Starts LongContentPostAcitivity with circleId, title, topicTitle, predata and jumpTo.
	 */
	public static class LongcontentPost {

		Context context;
		Intent it;

		public LongcontentPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public LongcontentPost circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		/**
		 * title and topicTitle are distinct keys. Passing the same text to both stores it twice.
		 */
		public LongcontentPost title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

		public LongcontentPost topicTitle(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicTitle", val.toString());
			return this;
		}

		public LongcontentPost predata(Object val) {
			if (val == null)
				return this;
			it.putExtra("predata", val.toString());
			return this;
		}

		public LongcontentPost jumpTo(Object val) {
			if (val == null)
				return this;
			it.putExtra("jumpTo", val.toString());
			return this;
		}

	}

	/**
	 * This nested class is a builder despite its name. It launches AtGroupMemberListActivity, and
	 * inside this file the simple name refers to the builder.
	 */
	public static class GroupMemberListActivity {

		Context context;
		Intent it;

		public GroupMemberListActivity(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public GroupMemberListActivity group_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("group_id", val.toString());
			return this;
		}

		/**
		 * isManager(false) stores "false". The extra is present either way once a non-null
		 * argument is passed.
		 */
		public GroupMemberListActivity isManager(Object val) {
			if (val == null)
				return this;
			it.putExtra("isManager", val.toString());
			return this;
		}

	}

	/**
	 * Launches ChatApplyActivity without named extras.
	 */
	public static class ChatApply {

		Context context;
		Intent it;

		public ChatApply(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The key videoAlbum targets VideoAlbumListActivity with title and albumId. The key
	 * videoAlbumList goes to AllVideoAlbumActivity, not to this class.
	 */
	public static class VideoAlbum {

		Context context;
		Intent it;

		public VideoAlbum(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.VideoAlbumListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public VideoAlbum title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

		public VideoAlbum albumId(Object val) {
			if (val == null)
				return this;
			it.putExtra("albumId", val.toString());
			return this;
		}

	}

	/**
	 * Starts FollowsActivity with the same extra keys as Fanslist.
	 */
	public static class Followlist {

		Context context;
		Intent it;

		public Followlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.FollowsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Followlist fans_count(Object val) {
			if (val == null)
				return this;
			it.putExtra("fans_count", val.toString());
			return this;
		}

		public Followlist action_name(Object val) {
			if (val == null)
				return this;
			it.putExtra("action_name", val.toString());
			return this;
		}

		public Followlist user_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("user_id", val.toString());
			return this;
		}

	}

	/**
	 * Launches SimpleEditActivity with up to eight optional extras. max(20) stores "20" and
	 * textEmptyAble(true) stores "true", so numeric and boolean settings both arrive as text.
	 */
	public static class Simple_edit {

		Context context;
		Intent it;

		public Simple_edit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.SimpleEditActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Simple_edit max(Object val) {
			if (val == null)
				return this;
			it.putExtra("max", val.toString());
			return this;
		}

		public Simple_edit content(Object val) {
			if (val == null)
				return this;
			it.putExtra("content", val.toString());
			return this;
		}

		public Simple_edit hint(Object val) {
			if (val == null)
				return this;
			it.putExtra("hint", val.toString());
			return this;
		}

		/**
		 * Expects text that is already in string form. A java.util.Map passed here is stored as
		 * its toString output, such as "{a=1}", not as JSON.
		 */
		public Simple_edit commonJsonStr(Object val) {
			if (val == null)
				return this;
			it.putExtra("commonJsonStr", val.toString());
			return this;
		}

		public Simple_edit title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

		public Simple_edit url(Object val) {
			if (val == null)
				return this;
			it.putExtra("url", val.toString());
			return this;
		}

		/**
		 * Comment also writes "contentKey", but into its own Intent. The values in the two
		 * builders are unrelated.
		 */
		public Simple_edit contentKey(Object val) {
			if (val == null)
				return this;
			it.putExtra("contentKey", val.toString());
			return this;
		}

		public Simple_edit textEmptyAble(Object val) {
			if (val == null)
				return this;
			it.putExtra("textEmptyAble", val.toString());
			return this;
		}

	}

	/**
	 * The key rollingNotice opens RollingNoticeActivity with one catId extra.
	 */
	public static class RollingNotice {

		Context context;
		Intent it;

		public RollingNotice(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public RollingNotice catId(Object val) {
			if (val == null)
				return this;
			it.putExtra("catId", val.toString());
			return this;
		}

	}

	/**
	 * Targets UserForumContentActivity and has no named extras.
	 */
	public static class UserForumPost {

		Context context;
		Intent it;

		public UserForumPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserForumContentActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches UserCollectActivity with a userId extra.
	 */
	public static class UserCollection {

		Context context;
		Intent it;

		public UserCollection(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserCollectActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public UserCollection userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

	}

	/**
	 * The key usersearch opens SearchPeopleActivity and has no named extras.
	 */
	public static class Usersearch {

		Context context;
		Intent it;

		public Usersearch(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches AllVideoAlbumActivity without named extras.
	 */
	public static class VideoAlbumList {

		Context context;
		Intent it;

		public VideoAlbumList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.AllVideoAlbumActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Targets UserAuthenticationActivity; data is the only way to add extras.
	 */
	public static class UserAuthentication {

		Context context;
		Intent it;

		public UserAuthentication(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens the openimui GroupDetailActivity under the key groupchatdetail. Unlike GroupDetail it
	 * has no group id setter, so any id must go through data.
	 */
	public static class Groupchatdetail {

		Context context;
		Intent it;

		public Groupchatdetail(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		/**
		 * data("group_id", 7) stores "7" under whatever key the caller names. Nothing checks the
		 * key against what the target reads.
		 */
		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The key circleSearch launches SearchActivity in the circle package. Search targets
	 * IndexSearchActivity instead.
	 */
	public static class CircleSearch {

		Context context;
		Intent it;

		public CircleSearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.SearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches ShowMemberActivity with circle_id.
	 */
	public static class ShowMember {

		Context context;
		Intent it;

		public ShowMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ShowMember circle_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("circle_id", val.toString());
			return this;
		}

	}

	/**
	 * Targets ChatRoomListActivity and has no named extras.
	 */
	public static class ChatRoomlist {

		Context context;
		Intent it;

		public ChatRoomlist(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches JsCallNativeShareCardActivity with up to six extras. It shares the keys
	 * topicHeadBgUrl, linkUrl and des with ShareCard.
	 */
	public static class JsCallNativeShareCard {

		Context context;
		Intent it;

		public JsCallNativeShareCard(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public JsCallNativeShareCard naviTitle(Object val) {
			if (val == null)
				return this;
			it.putExtra("naviTitle", val.toString());
			return this;
		}

		public JsCallNativeShareCard tips(Object val) {
			if (val == null)
				return this;
			it.putExtra("tips", val.toString());
			return this;
		}

		public JsCallNativeShareCard topicHeadBgUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicHeadBgUrl", val.toString());
			return this;
		}

		public JsCallNativeShareCard linkUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("linkUrl", val.toString());
			return this;
		}

		public JsCallNativeShareCard des(Object val) {
			if (val == null)
				return this;
			it.putExtra("des", val.toString());
			return this;
		}

		/**
		 * Writes the key "mShareStr" exactly as spelled. The text is stored after toString without
		 * any parsing.
		 */
		public JsCallNativeShareCard mShareStr(Object val) {
			if (val == null)
				return this;
			it.putExtra("mShareStr", val.toString());
			return this;
		}

	}

	/**
	 * The key cardlist opens CardlistActivity without named extras.
	 */
	public static class Cardlist {

		Context context;
		Intent it;

		public Cardlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardlistActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Starts GroupAddApplyActivity with up to nine extras. The id and groupid setters write two
	 * separate keys, and setting one never fills the other.
	 */
	public static class GroupAddApply {

		Context context;
		Intent it;

		public GroupAddApply(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public GroupAddApply id(Object val) {
			if (val == null)
				return this;
			it.putExtra("id", val.toString());
			return this;
		}

		/**
		 * Counts travel as text: userCanJoinMax(5) and joinGroupCount(3) store "5" and "3". The
		 * builder does not compare them against each other.
		 */
		public GroupAddApply userCanJoinMax(Object val) {
			if (val == null)
				return this;
			it.putExtra("userCanJoinMax", val.toString());
			return this;
		}

		public GroupAddApply joinGroupCount(Object val) {
			if (val == null)
				return this;
			it.putExtra("joinGroupCount", val.toString());
			return this;
		}

		/**
		 * isPoster, needAudit and posterIsDefault are independent flags. Any combination of them,
		 * including all unset, is accepted.
		 */
		public GroupAddApply isPoster(Object val) {
			if (val == null)
				return this;
			it.putExtra("isPoster", val.toString());
			return this;
		}

		public GroupAddApply needAudit(Object val) {
			if (val == null)
				return this;
			it.putExtra("needAudit", val.toString());
			return this;
		}

		public GroupAddApply posterIsDefault(Object val) {
			if (val == null)
				return this;
			it.putExtra("posterIsDefault", val.toString());
			return this;
		}

		public GroupAddApply posterPicUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("posterPicUrl", val.toString());
			return this;
		}

		public GroupAddApply groupid(Object val) {
			if (val == null)
				return this;
			it.putExtra("groupid", val.toString());
			return this;
		}

		public GroupAddApply name(Object val) {
			if (val == null)
				return this;
			it.putExtra("name", val.toString());
			return this;
		}

	}

	/**
	 * The key showInfodetail opens ShowInfoActivity with a typeShare extra. BusinessInfo has the
	 * same setter for its own target.
	 */
	public static class ShowInfodetail {

		Context context;
		Intent it;

		public ShowInfodetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ShowInfodetail typeShare(Object val) {
			if (val == null)
				return this;
			it.putExtra("typeShare", val.toString());
			return this;
		}

	}

	/**
	 * Launches ImageZoomActivity with file, topath and compress.
	 */
	public static class Image_zoom {

		Context context;
		Intent it;

		public Image_zoom(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * A java.io.File passed to file or topath is stored as its path string, since
		 * File.toString returns the path.
		 */
		public Image_zoom file(Object val) {
			if (val == null)
				return this;
			it.putExtra("file", val.toString());
			return this;
		}

		public Image_zoom topath(Object val) {
			if (val == null)
				return this;
			it.putExtra("topath", val.toString());
			return this;
		}

		/**
		 * compress(true) stores "true", and compress(80) would store "80". The builder accepts
		 * either form.
		 */
		public Image_zoom compress(Object val) {
			if (val == null)
				return this;
			it.putExtra("compress", val.toString());
			return this;
		}

	}

	/**
	 * The key punchCardList opens ClockinActivity with circleId and taskId.
	 */
	public static class PunchCardList {

		Context context;
		Intent it;

		public PunchCardList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockinActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public PunchCardList circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public PunchCardList taskId(Object val) {
			if (val == null)
				return this;
			it.putExtra("taskId", val.toString());
			return this;
		}

	}

	/**
	 * This builder, named PhotoActivity, launches PhotoShopActivity with title and userId.
	 */
	public static class PhotoActivity {

		Context context;
		Intent it;

		public PhotoActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.PhotoShopActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public PhotoActivity title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

		public PhotoActivity userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

	}

	/**
	 * Launches VideoRecordActivity with uploadType. SeniorShortVideo has the same setter but
	 * targets ShotVideoActivity.
	 */
	public static class VideoRecord {

		Context context;
		Intent it;

		public VideoRecord(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public VideoRecord uploadType(Object val) {
			if (val == null)
				return this;
			it.putExtra("uploadType", val.toString());
			return this;
		}

	}

	/**
	 * Targets FriendAboutMeActivity with type and text.
	 */
	public static class FriendAboutMe {

		Context context;
		Intent it;

		public FriendAboutMe(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public FriendAboutMe type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

		public FriendAboutMe text(Object val) {
			if (val == null)
				return this;
			it.putExtra("text", val.toString());
			return this;
		}

	}

	/**
	 * The key businessInfo launches BusinessInfoActivity with typeShare.
	 */
	public static class BusinessInfo {

		Context context;
		Intent it;

		public BusinessInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public BusinessInfo typeShare(Object val) {
			if (val == null)
				return this;
			it.putExtra("typeShare", val.toString());
			return this;
		}

	}

	/**
	 * Opens CommunityInfoActivity with assistantId.
	 */
	public static class CommunityInfo {

		Context context;
		Intent it;

		public CommunityInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public CommunityInfo assistantId(Object val) {
			if (val == null)
				return this;
			it.putExtra("assistantId", val.toString());
			return this;
		}

	}

	/**
	 * Launches TopicListNewActivity with a type extra. urlToFragment("topiclistnew") gives
	 * TopicListNewFragment instead.
	 */
	public static class Topiclistnew {

		Context context;
		Intent it;

		public Topiclistnew(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.TopicListNewActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Topiclistnew type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

	}

	/**
	 * The key columnArticleView targets TextCourseDetailActivity with contentId and comment_id.
	 */
	public static class ColumnArticleView {

		Context context;
		Intent it;

		public ColumnArticleView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ColumnArticleView contentId(Object val) {
			if (val == null)
				return this;
			it.putExtra("contentId", val.toString());
			return this;
		}

		public ColumnArticleView comment_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("comment_id", val.toString());
			return this;
		}

	}

	/**
	 * Opens SystemRemindActivity without named extras.
	 */
	public static class SystemRemind {

		Context context;
		Intent it;

		public SystemRemind(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches GroupChatHomePageActivity with id, name, des and picUrl.
	 */
	public static class Groupchatindex {

		Context context;
		Intent it;

		public Groupchatindex(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Groupchatindex id(Object val) {
			if (val == null)
				return this;
			it.putExtra("id", val.toString());
			return this;
		}

		public Groupchatindex name(Object val) {
			if (val == null)
				return this;
			it.putExtra("name", val.toString());
			return this;
		}

		public Groupchatindex des(Object val) {
			if (val == null)
				return this;
			it.putExtra("des", val.toString());
			return this;
		}

		/**
		 * picUrl is written with a capital U, the same spelling MeetHome uses. Latestcontentlist
		 * writes the different key "picurl".
		 */
		public Groupchatindex picUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("picUrl", val.toString());
			return this;
		}

	}

	/**
	 * The key meetEdit targets MeetEditInfoActivity and has no named extras.
	 */
	public static class MeetEdit {

		Context context;
		Intent it;

		public MeetEdit(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches SystemNotifyActivity without named extras.
	 */
	public static class SystemNotify {

		Context context;
		Intent it;

		public SystemNotify(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens LetterChatActivity with uid and name extras.
	 */
	public static class LetterChat {

		Context context;
		Intent it;

		public LetterChat(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.LetterChatActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * Writes "uid", not "userId" or "user_id" as other builders do. Callers must use this
		 * builder's setter rather than guess the key.
		 */
		public LetterChat uid(Object val) {
			if (val == null)
				return this;
			it.putExtra("uid", val.toString());
			return this;
		}

		public LetterChat name(Object val) {
			if (val == null)
				return this;
			it.putExtra("name", val.toString());
			return this;
		}

	}

	/**
	 * The key seniorShortVideo resolves to ShotVideoActivity; uploadType is its one extra.
	 */
	public static class SeniorShortVideo {

		Context context;
		Intent it;

		public SeniorShortVideo(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public SeniorShortVideo uploadType(Object val) {
			if (val == null)
				return this;
			it.putExtra("uploadType", val.toString());
			return this;
		}

	}

	/**
	 * Launches AddAccountLoginActivity with no named extras.
	 */
	public static class AddAccountLogin {

		Context context;
		Intent it;

		public AddAccountLogin(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Starts ShowListActivity with circleId. The fragment table maps showList to ShowFragment.
	 */
	public static class ShowList {

		Context context;
		Intent it;

		public ShowList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ShowList circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

	}

	/**
	 * Launches SendApplyActivity with title, content and des.
	 */
	public static class SendApply {

		Context context;
		Intent it;

		public SendApply(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.SendApplyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public SendApply title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

		public SendApply content(Object val) {
			if (val == null)
				return this;
			it.putExtra("content", val.toString());
			return this;
		}

		public SendApply des(Object val) {
			if (val == null)
				return this;
			it.putExtra("des", val.toString());
			return this;
		}

	}

	/**
	 * The key groupBlack opens GroupBlackListActivity without named extras.
	 */
	public static class GroupBlack {

		Context context;
		Intent it;

		public GroupBlack(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Targets ToolsActivity for the key toollist. User_tools goes to UserToolActivity.
	 */
	public static class Toollist {

		Context context;
		Intent it;

		public Toollist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.ToolsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The key tagedit launches UserLabelActivity and has no named extras.
	 */
	public static class Tagedit {

		Context context;
		Intent it;

		public Tagedit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserLabelActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens RankListActivtiy with circleId and pushCardNum; pushCardNum(10) stores "10".
	 */
	public static class RankList {

		Context context;
		Intent it;

		public RankList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public RankList circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public RankList pushCardNum(Object val) {
			if (val == null)
				return this;
			it.putExtra("pushCardNum", val.toString());
			return this;
		}

	}

	/**
	 * The key useredit targets UserInformationActivity without named extras.
	 */
	public static class Useredit {

		Context context;
		Intent it;

		public Useredit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserInformationActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches MutualConcernActivity without named extras.
	 */
	public static class MutualConcern {

		Context context;
		Intent it;

		public MutualConcern(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MutualConcernActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The key finisList opens FinishListActivity with circleId.
	 */
	public static class FinisList {

		Context context;
		Intent it;

		public FinisList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.FinishListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public FinisList circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

	}

	/**
	 * Targets InterestSearchUserActivity with tag_group_id and type. Finduserlist writes tag_id
	 * for its own target.
	 */
	public static class Findtaglist {

		Context context;
		Intent it;

		public Findtaglist(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Findtaglist tag_group_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("tag_group_id", val.toString());
			return this;
		}

		public Findtaglist type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

	}

	/**
	 * The key history launches BrowseRecordsActivity. videoHistory is a separate key and builder.
	 */
	public static class History {

		Context context;
		Intent it;

		public History(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens ChangeNameActivity without named extras.
	 */
	public static class UserRename {

		Context context;
		Intent it;

		public UserRename(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.ChangeNameActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches TaskDetailsActivity with link, title, circleId and taskId.
	 */
	public static class TaskDetail {

		Context context;
		Intent it;

		public TaskDetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * The link is stored verbatim. No URL parsing or encoding happens before it is added to
		 * the Intent.
		 */
		public TaskDetail link(Object val) {
			if (val == null)
				return this;
			it.putExtra("link", val.toString());
			return this;
		}

		public TaskDetail title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

		public TaskDetail circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public TaskDetail taskId(Object val) {
			if (val == null)
				return this;
			it.putExtra("taskId", val.toString());
			return this;
		}

	}

	/**
	 * Targets GroupInfoCheckActivity with one id extra.
	 */
	public static class GroupInfoCheck {

		Context context;
		Intent it;

		public GroupInfoCheck(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public GroupInfoCheck id(Object val) {
			if (val == null)
				return this;
			it.putExtra("id", val.toString());
			return this;
		}

	}

	/**
	 * Launches CreateGroupActivity with createMax and groupsCount. For example,
	 * createMax(3).groupsCount(1) stores "3" and "1", and the builder does not compare them.
	 */
	public static class GroupChatCreate {

		Context context;
		Intent it;

		public GroupChatCreate(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public GroupChatCreate createMax(Object val) {
			if (val == null)
				return this;
			it.putExtra("createMax", val.toString());
			return this;
		}

		public GroupChatCreate groupsCount(Object val) {
			if (val == null)
				return this;
			it.putExtra("groupsCount", val.toString());
			return this;
		}

	}

	/**
	 * The key userVisitCard opens UserHomeQRcodeActivity and has no named extras.
	 */
	public static class UserVisitCard {

		Context context;
		Intent it;

		public UserVisitCard(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserHomeQRcodeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches ColumnShareActivity with a sharedata extra built with toString.
	 */
	public static class ColumnShare {

		Context context;
		Intent it;

		public ColumnShare(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * A very large sharedata string makes the launch fail, because extras travel in a
		 * size-limited Binder transaction.
		 */
		public ColumnShare sharedata(Object val) {
			if (val == null)
				return this;
			it.putExtra("sharedata", val.toString());
			return this;
		}

	}

	/**
	 * Targets AllCouponActivity with circleId and userId.
	 */
	public static class AllCoupon {

		Context context;
		Intent it;

		public AllCoupon(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.AllCouponActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public AllCoupon circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public AllCoupon userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

	}

	/**
	 * The key verifyLogin launches UVerifyLoginActivity and has no named extras.
	 */
	public static class VerifyLogin {

		Context context;
		Intent it;

		public VerifyLogin(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.UVerifyLoginActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens ThreadInfoActivity; extras can be added only through data.
	 */
	public static class ThreadInfo {

		Context context;
		Intent it;

		public ThreadInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches AccountManageActivity without named extras.
	 */
	public static class AccountManage {

		Context context;
		Intent it;

		public AccountManage(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.AccountManageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The key wxBind targets WxBindActivity. QqBind has the same shape for QQBindActivity.
	 */
	public static class WxBind {

		Context context;
		Intent it;

		public WxBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.WxBindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches FilterActivity with fid, sortid, firstJsonStr and secondJsonStr.
	 */
	public static class Filter_activity {

		Context context;
		Intent it;

		public Filter_activity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.FilterActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Filter_activity fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

		public Filter_activity sortid(Object val) {
			if (val == null)
				return this;
			it.putExtra("sortid", val.toString());
			return this;
		}

		/**
		 * The value is stored as given after toString. Nothing here parses or checks the text.
		 */
		public Filter_activity firstJsonStr(Object val) {
			if (val == null)
				return this;
			it.putExtra("firstJsonStr", val.toString());
			return this;
		}

		public Filter_activity secondJsonStr(Object val) {
			if (val == null)
				return this;
			it.putExtra("secondJsonStr", val.toString());
			return this;
		}

	}

	/**
	 * The key allBusiness opens AllBusinessActivity with circleId.
	 */
	public static class AllBusiness {

		Context context;
		Intent it;

		public AllBusiness(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.AllBusinessActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public AllBusiness circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

	}

	/**
	 * Launches UserToolActivity and has no named extras.
	 */
	public static class User_tools {

		Context context;
		Intent it;

		public User_tools(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.UserToolActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Targets PayVerifyActivity without named extras.
	 */
	public static class PayVerify {

		Context context;
		Intent it;

		public PayVerify(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.PayVerifyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		/**
		 * The caller receives any result in its own onActivityResult, keyed by the requestCode
		 * given here.
		 */
		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens AtFansActivity with user_id.
	 */
	public static class AtFans {

		Context context;
		Intent it;

		public AtFans(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.AtFansActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public AtFans user_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("user_id", val.toString());
			return this;
		}

	}

	/**
	 * The key visitorlist launches ResentVisitActivity and has no named extras.
	 */
	public static class Visitorlist {

		Context context;
		Intent it;

		public Visitorlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Starts RecommendTopicListActivity with circleId. The same key resolves to
	 * RecommendTopicListFragment in the fragment table.
	 */
	public static class Topicrecommendlist {

		Context context;
		Intent it;

		public Topicrecommendlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Topicrecommendlist circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

	}

	/**
	 * Opens RecommendActivity in the circle package without named extras.
	 */
	public static class Recommend {

		Context context;
		Intent it;

		public Recommend(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.RecommendActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches CircleSortActivity with type, cateId and title. The fragment table's grouplist
	 * entry is CircleSortFragment.
	 */
	public static class Grouplist {

		Context context;
		Intent it;

		public Grouplist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.CircleSortActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Grouplist type(Object val) {
			if (val == null)
				return this;
			it.putExtra("type", val.toString());
			return this;
		}

		public Grouplist cateId(Object val) {
			if (val == null)
				return this;
			it.putExtra("cateId", val.toString());
			return this;
		}

		public Grouplist title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

	}

	/**
	 * The key cardRecord targets CardRecordActivity and has no named extras.
	 */
	public static class CardRecord {

		Context context;
		Intent it;

		public CardRecord(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardRecordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches ShowAllTopicsActivity with circleId, userId, isAllTopic and isMyTopic, the same
	 * setters Topiclist has for a different class.
	 */
	public static class ShowAllTopics {

		Context context;
		Intent it;

		public ShowAllTopics(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ShowAllTopics circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public ShowAllTopics userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

		public ShowAllTopics isAllTopic(Object val) {
			if (val == null)
				return this;
			it.putExtra("isAllTopic", val.toString());
			return this;
		}

		public ShowAllTopics isMyTopic(Object val) {
			if (val == null)
				return this;
			it.putExtra("isMyTopic", val.toString());
			return this;
		}

	}

	/**
	 * A nested builder that shares its simple name with its target. The constructor spells out
	 * net.duohuo.magappx.circle.business.StoreActivity because the bare name here resolves to this
	 * builder.
	 */
	public static class StoreActivity {

		Context context;
		Intent it;

		public StoreActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public StoreActivity userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

	}

	/**
	 * The key meetRank opens MeetRankListActivity and has no named extras.
	 */
	public static class MeetRank {

		Context context;
		Intent it;

		public MeetRank(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.membermakefriends.MeetRankListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches XinyuegouListAcitivity with fid and circleId.
	 */
	public static class XygBusinessCircle {

		Context context;
		Intent it;

		public XygBusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public XygBusinessCircle fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

		public XygBusinessCircle circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

	}

	/**
	 * Opens ClockInRemindActivity with circleId and remindtime.
	 */
	public static class ClockInRemind {

		Context context;
		Intent it;

		public ClockInRemind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ClockInRemind circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		/**
		 * A time object is stored as its toString text, so the format depends on the type passed;
		 * a String is kept exactly as given.
		 */
		public ClockInRemind remindtime(Object val) {
			if (val == null)
				return this;
			it.putExtra("remindtime", val.toString());
			return this;
		}

	}

	/**
	 * The key login launches LoginActivity with accountType and fromPage extras.
	 */
	public static class Login {

		Context context;
		Intent it;

		public Login(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.LoginActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Login accountType(Object val) {
			if (val == null)
				return this;
			it.putExtra("accountType", val.toString());
			return this;
		}

		/**
		 * fromPage(null) leaves the extra out. The Intent carries nothing under "fromPage" rather
		 * than the text "null".
		 */
		public Login fromPage(Object val) {
			if (val == null)
				return this;
			it.putExtra("fromPage", val.toString());
			return this;
		}

	}

	/**
	 * Targets ClockInTaskActivity with typeV and circleId.
	 */
	public static class ClockInTask {

		Context context;
		Intent it;

		public ClockInTask(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ClockInTask typeV(Object val) {
			if (val == null)
				return this;
			it.putExtra("typeV", val.toString());
			return this;
		}

		public ClockInTask circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

	}

	/**
	 * Launches TopicSearchActivity with topicId. Topicsearch targets AllTopicSearchActivity.
	 */
	public static class TopicContentSearch {

		Context context;
		Intent it;

		public TopicContentSearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.TopicSearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public TopicContentSearch topicId(Object val) {
			if (val == null)
				return this;
			it.putExtra("topicId", val.toString());
			return this;
		}

	}

	/**
	 * Opens AllTopicSearchActivity without named extras.
	 */
	public static class Topicsearch {

		Context context;
		Intent it;

		public Topicsearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The key userBussinessHome resolves to BusinessHomepageActivity, with a userId extra.
	 */
	public static class UserBussinessHome {

		Context context;
		Intent it;

		public UserBussinessHome(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public UserBussinessHome userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

	}

	/**
	 * The builder's name matches both its map key and the chat target class. The constructor uses
	 * the full name net.duohuo.magappx.chat.activity.NotifyActivity so the Intent points at the
	 * activity, not at this class.
	 */
	public static class NotifyActivity {

		Context context;
		Intent it;

		public NotifyActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public NotifyActivity title(Object val) {
			if (val == null)
				return this;
			it.putExtra("title", val.toString());
			return this;
		}

		/**
		 * PhoneToBind also writes a "code" key. Each builder's Intent is separate, so the values
		 * never meet.
		 */
		public NotifyActivity code(Object val) {
			if (val == null)
				return this;
			it.putExtra("code", val.toString());
			return this;
		}

	}

	/**
	 * Launches GroupMemberActivity and has no named extras. GroupMemberListActivity sets group_id
	 * and isManager for a different class.
	 */
	public static class GroupMember {

		Context context;
		Intent it;

		public GroupMember(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens NearByActivity. The fragment table maps nearby to NearByFragment.
	 */
	public static class Nearby {

		Context context;
		Intent it;

		public Nearby(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.NearByActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * The key columnAudioView targets VoiceCourseDetailActivity with contentId and comment_id.
	 */
	public static class ColumnAudioView {

		Context context;
		Intent it;

		public ColumnAudioView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ColumnAudioView contentId(Object val) {
			if (val == null)
				return this;
			it.putExtra("contentId", val.toString());
			return this;
		}

		public ColumnAudioView comment_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("comment_id", val.toString());
			return this;
		}

	}

	/**
	 * Launches PicSpecialDetailActivity with albumId. The fragment key galleryAlbumList is a
	 * separate entry and is not used here.
	 */
	public static class GalleryAlbum {

		Context context;
		Intent it;

		public GalleryAlbum(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.picspecial.PicSpecialDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public GalleryAlbum albumId(Object val) {
			if (val == null)
				return this;
			it.putExtra("albumId", val.toString());
			return this;
		}

	}

	/**
	 * Opens GroupAnnouncementActivity with group_id. AnnouncementEdit also writes group_id,
	 * together with the announcement text, for its own target.
	 */
	public static class GroupAnnouncement {

		Context context;
		Intent it;

		public GroupAnnouncement(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public GroupAnnouncement group_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("group_id", val.toString());
			return this;
		}

	}

	/**
	 * The key infoNotification launches InfoNotificationActivity without named extras.
	 */
	public static class InfoNotification {

		Context context;
		Intent it;

		public InfoNotification(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.main.user.InfoNotificationActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens ServiceChatActivity with a name extra.
	 */
	public static class ServiceChat {

		Context context;
		Intent it;

		public ServiceChat(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ServiceChat name(Object val) {
			if (val == null)
				return this;
			it.putExtra("name", val.toString());
			return this;
		}

	}

	/**
	 * Targets the chat-package GroupListActivity. GrouplistActivity targets the openimui class
	 * with the same simple name.
	 */
	public static class GroupChatlist {

		Context context;
		Intent it;

		public GroupChatlist(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches WatchVideoRecordActivity without named extras.
	 */
	public static class VideoHistory {

		Context context;
		Intent it;

		public VideoHistory(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.WatchVideoRecordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens CommentActivity with postUrl, contentKey, picsKey and hint.
	 */
	public static class Comment {

		Context context;
		Intent it;

		public Comment(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.CommentActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Comment postUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("postUrl", val.toString());
			return this;
		}

		public Comment contentKey(Object val) {
			if (val == null)
				return this;
			it.putExtra("contentKey", val.toString());
			return this;
		}

		/**
		 * picsKey and contentKey are separate keys written independently. Either can be set
		 * without the other.
		 */
		public Comment picsKey(Object val) {
			if (val == null)
				return this;
			it.putExtra("picsKey", val.toString());
			return this;
		}

		public Comment hint(Object val) {
			if (val == null)
				return this;
			it.putExtra("hint", val.toString());
			return this;
		}

	}

	/**
	 * The key meet launches IndexRunIntoSbActivity and has no named extras.
	 */
	public static class Meet {

		Context context;
		Intent it;

		public Meet(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens IndexTabActivity with an optional toUrl extra. toUrl(null) leaves the Intent with no
	 * extras at all.
	 */
	public static class MainIndex {

		Context context;
		Intent it;

		public MainIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.IndexTabActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public MainIndex toUrl(Object val) {
			if (val == null)
				return this;
			it.putExtra("toUrl", val.toString());
			return this;
		}

	}

	/**
	 * Launches ShowAllCircleActivity with user_id and mark.
	 */
	public static class ShowAllCircle {

		Context context;
		Intent it;

		public ShowAllCircle(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ShowAllCircle user_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("user_id", val.toString());
			return this;
		}

		public ShowAllCircle mark(Object val) {
			if (val == null)
				return this;
			it.putExtra("mark", val.toString());
			return this;
		}

	}

	/**
	 * The key setting targets SettingActivity and has no named extras.
	 */
	public static class Setting {

		Context context;
		Intent it;

		public Setting(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.SettingActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches UserHomeActivity with userId, username and openBusinessHome.
	 */
	public static class UserHome {

		Context context;
		Intent it;

		public UserHome(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserHomeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		/**
		 * Behaves like data in the other builders despite the key/val parameter names. val must be
		 * non-null, because toString is called on it directly.
		 */
		public void data(String key, Object val) {
			it.putExtra(key, val.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public UserHome userId(Object val) {
			if (val == null)
				return this;
			it.putExtra("userId", val.toString());
			return this;
		}

		public UserHome username(Object val) {
			if (val == null)
				return this;
			it.putExtra("username", val.toString());
			return this;
		}

		/**
		 * openBusinessHome(true) stores "true" alongside any userId. The builder does not require
		 * a userId to be set first.
		 */
		public UserHome openBusinessHome(Object val) {
			if (val == null)
				return this;
			it.putExtra("openBusinessHome", val.toString());
			return this;
		}

	}

	/**
	 * Opens ChangePasswordActivity with fromWhere.
	 */
	public static class Change_pwd {

		Context context;
		Intent it;

		public Change_pwd(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.main.login.ChangePasswordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Change_pwd fromWhere(Object val) {
			if (val == null)
				return this;
			it.putExtra("fromWhere", val.toString());
			return this;
		}

	}

	/**
	 * Builder for the openimui GroupListActivity under the key grouplistActivity; it has no named
	 * extras.
	 */
	public static class GrouplistActivity {

		Context context;
		Intent it;

		public GrouplistActivity(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.openimui.group.GroupListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches RecordActivity in the clockin package with circleId.
	 */
	public static class RecordPost {

		Context context;
		Intent it;

		public RecordPost(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.clockin.RecordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public RecordPost circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

	}

	/**
	 * Opens ThreadPostActivity with up to eight extras: name, circleId, fid, predata, sortId,
	 * showSort, typeId and jumpTo.
	 */
	public static class ThreadPost {

		Context context;
		Intent it;

		public ThreadPost(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public ThreadPost name(Object val) {
			if (val == null)
				return this;
			it.putExtra("name", val.toString());
			return this;
		}

		public ThreadPost circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		public ThreadPost fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

		public ThreadPost predata(Object val) {
			if (val == null)
				return this;
			it.putExtra("predata", val.toString());
			return this;
		}

		/**
		 * Writes camelCase "sortId", while Filter_activity writes lower-case "sortid". They are
		 * separate keys.
		 */
		public ThreadPost sortId(Object val) {
			if (val == null)
				return this;
			it.putExtra("sortId", val.toString());
			return this;
		}

		/**
		 * showSort(false) stores "false". The extra is written even when the value is false, since
		 * only null is skipped.
		 */
		public ThreadPost showSort(Object val) {
			if (val == null)
				return this;
			it.putExtra("showSort", val.toString());
			return this;
		}

		public ThreadPost typeId(Object val) {
			if (val == null)
				return this;
			it.putExtra("typeId", val.toString());
			return this;
		}

		public ThreadPost jumpTo(Object val) {
			if (val == null)
				return this;
			it.putExtra("jumpTo", val.toString());
			return this;
		}

	}

	/**
	 * The key qqBind launches QQBindActivity; the builder itself is spelled QqBind.
	 */
	public static class QqBind {

		Context context;
		Intent it;

		public QqBind(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.main.login.QQBindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens OnSiteLetterActivity without named extras.
	 */
	public static class OnSiteLetter {

		Context context;
		Intent it;

		public OnSiteLetter(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches SearchTopicActivity with circle_id, user_id, mark and isInput.
	 */
	public static class Search_topic {

		Context context;
		Intent it;

		public Search_topic(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.circle.show.SearchTopicActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Search_topic circle_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("circle_id", val.toString());
			return this;
		}

		public Search_topic user_id(Object val) {
			if (val == null)
				return this;
			it.putExtra("user_id", val.toString());
			return this;
		}

		public Search_topic mark(Object val) {
			if (val == null)
				return this;
			it.putExtra("mark", val.toString());
			return this;
		}

		/**
		 * isInput(true) stores "true". Passing the Boolean or the String "true" yields the same
		 * extra.
		 */
		public Search_topic isInput(Object val) {
			if (val == null)
				return this;
			it.putExtra("isInput", val.toString());
			return this;
		}

	}

	/**
	 * The key ticketlist targets TicketlistAcitivity and has no named extras.
	 */
	public static class Ticketlist {

		Context context;
		Intent it;

		public Ticketlist(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.main.user.TicketlistAcitivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Opens PurchasedColumnActivity without named extras.
	 */
	public static class ColumnPurchased {

		Context context;
		Intent it;

		public ColumnPurchased(Context context) {
			this.context = context;
			it = new Intent(context,
					net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Launches IndexSearchActivity with url, fid, circleId and punchCardCircleId.
	 */
	public static class Search {

		Context context;
		Intent it;

		public Search(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.more.IndexSearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String name, Object value) {
			it.putExtra(name, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		public Search url(Object val) {
			if (val == null)
				return this;
			it.putExtra("url", val.toString());
			return this;
		}

		public Search fid(Object val) {
			if (val == null)
				return this;
			it.putExtra("fid", val.toString());
			return this;
		}

		public Search circleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("circleId", val.toString());
			return this;
		}

		/**
		 * circleId and punchCardCircleId are distinct keys. Setting one does not fill the other,
		 * and both may be present at once.
		 */
		public Search punchCardCircleId(Object val) {
			if (val == null)
				return this;
			it.putExtra("punchCardCircleId", val.toString());
			return this;
		}

	}

}
