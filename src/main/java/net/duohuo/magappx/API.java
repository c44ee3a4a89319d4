/*
 * Central registry of the server endpoint URLs the app calls and of the event-name strings it
 * passes around, plus two helpers that shape outgoing requests. Most URLs are a path appended to
 * basePre. The make-friends, paid-column and chat groups instead build their host from SiteConfig
 * through Ioc, or from the app_code string resource, when their nested class first initializes.
 * Ioc and the application context must therefore be ready before those classes, or API itself
 * through METT, are first touched. getUserAgent assembles a pipe-separated identity string from
 * app, OS and device data and two MD5 digests, and fixUrl turns server-relative paths starting
 * with "/" into absolute ones under basePre. The nested classes only group static fields by
 * feature and hold no instance state.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * API's own static initializer runs only the METT assignment, which calls
 * Ioc.get(SiteConfig.class). It runs on the first call to getUserAgent or fixUrl or the first read
 * of METT. Each nested class initializes separately on its own first use, so reading
 * API.User.login does not run METT, and reading API.Chat.sendMsg needs the application context at
 * that moment.
 */
public class API {
	
	/**
	 * Ends with "/", and every path appended to it in this file starts without one, so
	 * concatenation yields exactly one slash between host and path; fixUrl relies on the same
	 * trailing slash. As a static final literal it is a compile-time constant that gets inlined
	 * into every class that reads it, so changing it means rebuilding those classes.
	 */
	public static final String basePre = "https://site.example/";

	/**
	 * @desc微缘域名
	 **/
	public static String METT= Ioc.get(SiteConfig.class).make_friends_domain;

	/**
	 * ua
	 * @param push_cid 非空时附加在末尾
	 */
	public static String getUserAgent(String push_cid) {
		// The array gets 8 slots when push_cid is non-null, non-empty and not the four-letter text
		// "null", otherwise 7. TextUtils.isEmpty is tested first and && short-circuits, so a null
		// push_cid never reaches equals and cannot throw here.
		String s[] = new String[!TextUtils.isEmpty(push_cid)&&!push_cid.equals("null")?8:7];
		// Fixed product tag that leads every string this method returns.
		s[0] = "MAGAPPX";
		// Version field: the build_version string resource followed by the fixed suffix
		// "-2.0-130". For example, a resource value of 5.1.0 gives 5.1.0-2.0-130.
		s[1] =Ioc.getApplicationContext().getString(R.string.build_version) + "-2.0-130";
		// OS release, device brand and device model separated by single spaces, e.g. "Android 11
		// SomeBrand SomeModel"; brand and model come straight from android.os.Build.
		s[2] = "Android "+Build.VERSION.RELEASE+" "+ Build.BRAND+" "+ Build.MODEL;
		// The app_code string resource. It is also the first input to both digests below, so it
		// must be assigned before s[5] and s[6] are computed.
		s[3] = Ioc.getApplicationContext().getString(R.string.app_code);
		// Device identifier from the UTDevice library, read with the application context. Like
		// s[3], it feeds both digests, so it must be set before them.
		s[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
		// MD5 over app_code, the literal "magapp", the device id and the app_sign_secret string
		// resource, concatenated in exactly that order with no separators. Reordering the parts or
		// changing any of them changes the digest.
		s[5]= StrUtil.md5(s[3] + "magapp" + s[4] +Ioc.getApplicationContext().getString(R.string.app_sign_secret));
		// Second MD5 over the same first three parts, but with a fixed literal suffix in place of
		// the app_sign_secret resource. It is computed independently of s[5].
		s[6]= StrUtil.md5(s[3]+"magapp" + s[4]+"SIGN_SALT");
		// Repeats the sizing test from the allocation above, so index 7 is written only when the
		// array really has 8 slots. The two conditions must stay identical: if this one were
		// looser it would throw ArrayIndexOutOfBoundsException, and if stricter it would leave the
		// last slot null.
		if(!TextUtils.isEmpty(push_cid)&&!push_cid.equals("null")) {
            s[7] = push_cid;
        }
		// Fields go to StrUtil.join with "|" as separator, giving 7 or 8 parts in fixed order. For
		// example, with push_cid "abc" the string ends in "|abc", while null, "" or "null" make it
		// end with the s[6] digest.
		return StrUtil.join(s,"|");
	}

	//兼容url的以/开头的域名 加上基本域名
	public static String fixUrl(String url){
	    // Null and empty input both return the empty string, so callers never get null back from
	    // this method.
	    if(TextUtils.isEmpty(url))return "";
	    if(url.startsWith("/")){
	        // Drops the leading slash because basePre already ends with one: "/mag/a" becomes
	        // basePre + "mag/a" rather than a double slash. A lone "/" becomes basePre itself,
	        // since substring(1) of it is empty.
	        return basePre+url.substring(1);
        }
        return url;
    }
	/**
	 * Account, login, profile, relation, card, coupon, binding and withdrawal endpoints. Fields
	 * declared final are fixed once the class loads. Those without final can be reassigned at run
	 * time by any code, and reads after such an assignment see the new value.
	 */
	public static class User{

		public static final String login = basePre+"mag/user/v1/user/login";
        /**
         * Ends in "?themecolor=", so callers append the colour value directly to the string. The
         * field is not final.
         */
        public static String aboutusergroup = basePre+"mag/user/v1/user/aboutusergroup?themecolor=";
        public static String getUsernamePaySetting= basePre +"mag/user/v1/user/getUsernamePaySetting";
		public static final String changePassword = basePre+"mag/user/v1/user/changePassword";
		public static final String loginOut = basePre+"mag/user/v1/User/logout";
		
		public static final String register = basePre+"mag/user/v1/user/register";
		public static final String phone_login = basePre+"mag/user/v1/user/phoneLogin";
		public static final String phone_login_code = basePre+"mag/user/v1/user/phoneLoginCode";
		/**
		 * Targets getUserInfo under v1; getUserInfoV2 at the end of this class names the same
		 * method under v2.
		 */
		public static final String getAllInfo = basePre+"mag/user/v1/User/getUserInfo";
		public static final String userListByClass= basePre + "mag/user/v1/User/getUserListByClass";//< 根据身份查看我的身份（教师，学生查询……）
        public static final String allCertAndClass = basePre+"mag/user/v1/User/getAllCertAndClass";//类型查询（查询系统所有身份和所有班级）
        public static final String cancelUserTopRecord= basePre + "mag/user/v2/User/cancelUserTopRecord";//< 商户从活动列表中删除用户记录
        public static final String userTopRecord= basePre + "mag/user/v2/User/userTopRecord";
		public static final String bindPhone = basePre+"mag/user/v1/User/bindPhone";//登录状态下绑定新手机号
		public static final String bindPhoneCode = basePre+"mag/user/v1/User/bindPhoneCode";//登录状态下获取绑定新手机号验证码
		public static final String verifyPic = basePre+"mag/user/v1/User/verifyPicSecurityCode";//校验图片验证码

		public static final String userContentList = basePre+"mag/user/v1/user/userContentList";


		public static final String userCollect = basePre+"mag/user/v1/User/userCollectList";
		
		public static final String myCenter = basePre+"mag/user/v1/user/myCenter";
		public static final String userDetailInfo = basePre+"mag/user/v1/user/myInfo";
		/**
		 * Already carries the query "?type=1", so any further parameter added to this string must
		 * start with "&", not "?".
		 */
		public static final String replyList = basePre+"mag/user/v1/User/userReplyList?type=1";

		public static final String about = basePre+"mag/user/v1/user/about";
		public static final String cooperation = basePre+"mag/user/v1/user/business";
		public static final String agreement = basePre+"mag/user/v1/user/userAgreement";//用户协议
		public static final String userActivityPage = basePre+"mag/user/v2/User/userActivityPage";//我的

		public static final String fansAdd = basePre+"mag/user/v1/UserRelation/fansAdd";
		public static final String fansRemove = basePre+"mag/user/v1/UserRelation/removeRelation";
		public static final String applyFriend = basePre+"mag/user/v1/UserRelation/applyFriend";//申请好友
		public static final String userDigestActivity = basePre+"mag/user/v2/User/userDigestActivity";//< 商户查看特定用户活动列表（用于删除用户记录）;
		
		/**
		 * Names the same userActivityPage method as the userActivityPage field above, but under v1
		 * instead of v2.
		 */
		public static final String userDynamic = basePre+"mag/user/v1/User/userActivityPage";//个人动态
		/**
		 * Not final, unlike its neighbours, so its value can be replaced at run time.
		 */
		public static String userForumOrShowPage = basePre+"mag/user/v2/user/userForumOrShowPage";
		

		public static final String friendActivityPage = basePre+"mag/user/v1/user/friendActivityPage";//饭友动态;

		public static final String userPhotoAlbumPage = basePre+"mag/user/v2/User/userPhotoAlbumPage";//我的相册
		public static final String userCardList = basePre+"mag/user/v1/Card/getUserCardList";//我的名片
		public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";//名片查看
		public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";//扫描用户二维码获取用户信息;
		public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
		public static final String merchantCardRecord = basePre+"mag/user/v1/Card/merchantCardList";
		public static final String couponPage = basePre+"mag/user/v1/Card/couponPage";
		public static final String couponUsedPage = basePre+"mag/user/v1/card/couponUsedPage";
		public static final String vipCardPage = basePre+"mag/user/v1/Card/vipCardPage";
		public static final String vipUsedCardPage = basePre+"mag/user/v1/card/vipUsedCardPage";
		public static final String myHome = basePre+"mag/user/v2/user/userHomev2";//我的主页;
		public static final String joinCircle = basePre+"mag/user/v1/user/userCircle";//我加入的圈子;
		public static final String joinTopic = basePre+"mag/user/v1/user/userShowTopic";//我加入的话题;
		/**
		 * Ends in "?user_id=", so the caller appends the id; e.g. id 42 gives basePre +
		 * "mag/user/v1/user/scoreview?user_id=42".
		 */
		public static final String score = basePre+"mag/user/v1/user/scoreview?user_id=";
		public static final String bindQQ = basePre+"mag/user/v1/user/bindQQ";
        public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";
		public static final String bindWx = basePre+"mag/user/v1/user/bindWx";

		public static final String wxLogin = basePre+"mag/user/v1/user/wxLogin";
		public static final String qqLogin = basePre+"mag/user/v1/user/qqLogin";
		/**
		 * loginByQQConnectCheck and loginByQQConnectJump share the same prefix and differ only in
		 * the final path segment.
		 */
		public static final String loginByQQConnectCheck = basePre+"mag/user/v1/user/loginByQQConnectCheck";
		public static final String loginByQQConnectJump = basePre+"mag/user/v1/user/loginByQQConnectJump";
		public static final String levelDetail =  basePre+"mag/user/v1/user/level";
		public static final String newRegisterAndLastActive = basePre+"mag/user/v1/User/newRegisterAndLastActive";
		public static final String setApplyChat=basePre+"mag/user/v1/user/privacyChatSetting";
		public static final String checkChat=basePre+"mag/user/v1/User/checkChat";//是否有聊天权限
		public static final String repairChatAndResToken=basePre+"mag/user/v1/User/repairChatAndResToken";
		public static final String interestInPeopleList=basePre+"mag/user/v1/user/interestInPeopleList";//同城动态
		/**
		 * Sits directly under basePre, not under mag/, and ends with "?time=". Appending a
		 * different value on each request gives each fetch a distinct URL.
		 */
		public static final String piccode=basePre+"captcha?time=";//手机号注册获取验证码
		/**
		 * Differs from piccode only by the ".html" suffix on the captcha path; it takes the same
		 * trailing time value.
		 */
		public static final String getpiccode=basePre+"captcha.html?time=";//验证码
		public static final String registerPhoneCodeValidate=basePre + "mag/user/v1/user/registerPhoneCodeValidate";
		public static final String registerPhoneCode=basePre + "mag/user/v1/user/registerPhoneCode";
		public static final String changePasswordPhoneCode=basePre+"mag/user/v1/User/changePswdPhoneCode";
		/**
		 * Lives under plugin/ rather than mag/ and ends with "?device=", so the caller appends the
		 * device value itself.
		 */
		public static final String fastLogin=basePre+"plugin/user/user/deviceLogin?device=";
		/**
		 * Takes the same trailing device value as fastLogin, under the same plugin/user/user
		 * prefix.
		 */
		public static final String fastLoginState=basePre+"plugin/user/user/checkDeviceStatus?device=";

		public static final String userTagDetailsPage=basePre+"mag/user/v1/user/userTagDetailsPage";

		public static final String userProfileList=basePre+"mag/user/v1/User/userProfileList";
		public static final String userProfileUpdate=basePre+"mag/user/v1/User/userProfileUpdate";
		public static final String myCert=basePre+"mag/user/v1/User/myCert";//我的身份
		public static final String changeCurrentCert=basePre+"mag/user/v1/user/changeCurrentCert";//切换当前身份
		public static final String notifySettingGet=basePre+"mag/user/v2/userNotify/notifySettingGet";//获取通知设置
		public static final String notifySettingUpdate=basePre+"mag/user/v2/userNotify/notifySettingUpdate";//更新通知设置

		//标签相关
		public static final String saveTagsByMyHome=basePre+"mag/user/v1/user/saveTagsByMyHome";//保存标签
		public static final String getTagsByMyHome=basePre+"mag/user/v1/user/getTagsByMyHome";//获取标签
		public static final String changUserHead=basePre+"mag/user/v1/user/changUserHead";//更换用户头像
		public static final String changeUserBackPic=basePre+"mag/user/v1/User/changeHeadpic";//更换主页背景图


		//聊天添加黑名单
		public static String addUserToBlack=basePre+"mag/user/v1/user/blackAdd";
		public static final String updateUser=basePre+"mag/user/v1/user/updateUser";


		//他的备注相关
		/**
		 * 获取备注列表
		 */
		public static String userRemarkList=basePre+"mag/user/v1/user/userRemarkList";
		/**
		 * 设置用户备注
		 */
		public static String saveUserRemarkName=basePre+"mag/user/v1/user/saveUserRemarkName";
		//他的备注相关


		//排序
		public static String setOrder = basePre+"mag/user/v1/usernameChange/setOrder";



		//设置主页是否可见
		public static String setHomeVisible = basePre+"mag/user/v1/user/homePageSetting";

		/**
		 * From here to the end of the class every field is non-final, so each can be reassigned at
		 * run time.
		 */
		public static String privacy=basePre+"mag/user/v1/user/privacy";

		public static String applyWithdraw = basePre+"mag/user/v1/userWithdraw/applyWithdraw";//申请提现
		public static String recallWithdraw = basePre+"mag/user/v1/userWithdraw/recallWithdraw";//撤销审核中的提现申请
		public static String userCardInfo = basePre+"mag/user/v1/user/userCardInfo";//用户名片
		public static String usernameChange = basePre+"mag/user/v1/usernameChange/usernameChange";
		/**
		 * The path segment is quickLogin even though the field is named fastUmengLogin.
		 */
		public static String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";
		public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";
		public static String addChildrenAccount =basePre + "mag/user/v1/User/addChildAccount";
		public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";
		public static String toTopAccount = basePre+"mag/user/v1/User/toTopAccount"; //置顶/取消置顶
        public static String activityRoleSetting = basePre+"mag/user/v1/User/activityRoleSetting"; //活动根据角色设置
        public static String listAccount = basePre+"mag/user/v1/User/listAccount"; //子账号列表
        public static String delAccount = basePre+"mag/user/v1/User/delAccount"; //删除子账号
        /**
         * v2 counterpart of getAllInfo, which targets getUserInfo under v1.
         */
        public static String getUserInfoV2 = basePre+"mag/user/v2/user/getUserInfo";
	}

	/**
	 * Cross-feature endpoints. The paths span several server modules (user, config, index,
	 * operative, cloud, core/attachment, core/pay, redpacketcover, replyreward, circle), so the
	 * class groups by use rather than by path prefix.
	 */
	public static class Common{
		public static final String report = basePre+"mag/user/v1/User/userReport";
		public static final String tools = basePre+"mag/config/v1/Tools/toolsAllGet";
		public static final String page = basePre+"mag/index/v2/index/pages";
		public static final String defaulttools = basePre+"mag/config/v1/Tools/toolsDefaultGetFour";

		public static final String config = basePre+"mag/index/v2/index/config";
		public static final String defaultWebUrl = basePre+"mag/index/v1/index/defaultWap";
		/**
		 * Same path as Info.PicSlidePlace, so the two fields name one endpoint.
		 */
		public static final String ad = basePre+"mag/operative/v1/ad/listNotEndByPlace";
		/**
		 * Same path as Info.list, under v3.
		 */
		public static final String rolling = basePre+"mag/info/v3/info/infoListByCatId";
		public static final String token = basePre+"mag/cloud/cloud/getUnionToken";
		/**
		 * The upload endpoints come in two parallel families, qiniu_* and oss_*. Each has a token
		 * field and separate picture, audio and video save paths under core/attachment; picking
		 * one family means using its token and save fields together.
		 */
		public static final String qiniu_save = basePre+"core/attachment/attachment/uploadQiNiuPicNew";//七牛图片
		public static final String oss_save = basePre+"core/attachment/attachment/uploadOssPicNew";//oss图片
		public static final String oss_audio_save = basePre+"core/attachment/attachment/uploadOssAudioNew";//oss音频
		/**
		 * Unlike its picture and audio siblings, this path spells the controller "Attachment" with
		 * a capital A, as does oss_token below.
		 */
		public static final String oss_video_save = basePre+"core/attachment/Attachment/uploadOssVideoNew";

		public static final String oss_token = basePre+"core/attachment/Attachment/getOssStsInfo";//阿里临时授权
		public static final String qiniu_token = basePre+"core/attachment/attachment/getQiNiuToken";//七牛授权;
		public static final String qiniu_audio_save = basePre+"core/attachment/attachment/uploadQiNiuAudioNew";//七牛音频
		public static final String qiniu_video_save = basePre+"core/attachment/Attachment/uploadQiNiuVideoNew";//七牛视频
		public static final String videoDownloadInfo = basePre +"mag/circle/v1/circle/loadVideoDownloadInfo";//视频下载提示信息


		public static final String collect = basePre+"mag/user/v1/User/userCollectAdd";
		public static final String cancleCollect = basePre+"mag/user/v1/User/cancelCollect";
		public static final String checkcollect = basePre+"mag/user/v1/User/isCollect";

		public static final String successCallBack = basePre+"mag/user/v1/share/successCallBack";
		public static final String checkForUpdate = basePre+"mag/index/v1/index/checkForUpdate";
		/**
		 * orderCreate through validatePhone live under core/pay/pay rather than mag/, as does
		 * checkOrderPaySuccess further down.
		 */
		public static final String orderCreate = basePre+"core/pay/pay/payOrder";
		public static final String orderPay = basePre+"core/pay/pay/walletPay";
		public static final String getPhoneCode = basePre+"core/pay/pay/getPhoneCode";
		public static final String validatePhone = basePre+"core/pay/pay/validatePhoneCode";
		public static final String discernCodeWord = basePre+"mag/operative/v1/CodeWord/discernCodeWord";//扫码
		public static final String getCodeWord = basePre+"mag/operative/v1/CodeWord/getCodeWord";//生成码
		public static final String redPacketPage = basePre+"mag/operative/v1/redPacket/redpacket";//活动红包
		public static final String checkOrderPaySuccess = basePre+"core/pay/pay/checkOrderPaySuccess";//验证订单是否支付成功;
		public static final String receiveRedPacket = basePre+"mag/operative/v1/redPacket/receiveRedPacket";//红包领取
		public static final String getCoverByCode = basePre+"mag/redpacketcover/v1/cover/getCoverByCode";//领取红包封面
		public static final String getUserAsset = basePre+"mag/user/v1/userAsset/getUserAsset";//查询资产

        // UMeng分享后的回调方法
		public static String shareCallBack = basePre+"mag/circle/v1/show/showShareCallback";

		/**
		 * Shares the mag/redpacketcover/v1/cover prefix with getCoverByCode above.
		 */
		public static final String getUserRedPacketCover = basePre+"mag/redpacketcover/v1/cover/getUserRedPacketCover";//查询红包封面

        // 收到红包接口
		public static String openRedPacket = basePre+"mag/circle/v1/redPacketShare/receiveRedPacket";


		/**
		 * Uses the replyreward module path, as does replySendRedPacket further down; these differ
		 * from receiveRedPacket, which sits under operative.
		 */
		public static final String replyreceiveRedPacket = basePre+"mag/replyreward/v1/replyRedpacket/receiveRedPacket";//评论红包领取
		public static final String getIndexWeather = basePre+"mag/index/v1/Index/getIndexWeather";//首页天气查询

		public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";//礼物列表
		public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";//用户赠送礼物接口
		/**
		 * Uses the v2 redPacket path, while redPacketPage and receiveRedPacket above use v1.
		 */
		public static final String readPackSend = basePre + "mag/operative/v2/redPacket/sendRedPacket";//积分钱包发红包

		public static final String wapManage = basePre + "mag/circle/v1/adminCircle/wapManage";//获取圈子管理更多权限接口

        //圈子锁定红包
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
        //字口令抢红包
        public static final String grabRedPacket = basePre + "mag/circle/v1/redPacketShare/grabRedPacket";
        //会员查询是否可以领取
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";

		public static final String replySendRedPacket = basePre + "mag/replyreward/v1/replyRedpacket/sendRedPacket";//回复发红包
		/**
		 * Not final, so its value can be changed at run time; it uses the v2 RedPacket path with a
		 * capital R.
		 */
		public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";//回复支付成功回调
	}

	/**
	 * Information-feed endpoints. All fields are final and built on basePre.
	 */
	public static class Info{
		public static final String channelInfoList = basePre+"mag/info/v1/channel/infoListByCatId";
        public static final String catInfo= basePre+ "mag/info/v1/info/catInfo";
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
		public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType"; //资讯列表默认展位图
		public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";//轮播图
		/**
		 * v3 list path, while channelInfoList above uses a v1 channel path for a method of the
		 * same name.
		 */
		public static final String list = basePre + "mag/info/v3/info/infoListByCatId";//资讯列表页
		public static final String infoShared = basePre + "mag/info/v1/info/infoShared";//资讯分享
		public static final String channelConfigById = basePre+"mag/info/v1/channel/channelConfigById";
		/**
		 * Despite sitting in Info, this path points into the user module.
		 */
		public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";//附近动态
	}

	/**
	 * Declared without static, so it is an inner class of API. Its fields stay legal because each
	 * is a compile-time constant built from the literal basePre and a literal path; under language
	 * levels before Java 16 a non-constant static field here would not compile. The constants are
	 * read as API.Find.x without any API instance.
	 */
	public class Find{
		public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";
		public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";
		public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";
	}

	/**
	 * Friend-matching endpoints on the main host under mag/addon. Unlike MemberMakeFriends, they
	 * depend only on basePre and not on SiteConfig.
	 */
	public static class MakeFriends{
		public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
		public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";//推荐列表
		//发起者支付
		public static String makeFriendsPayHiPair=basePre + "mag/addon/v1/friend/payHiPair";
		//点赞
		public static String makeFriendsSaveLike=basePre + "mag/addon/v1/friend/saveLike";
		//打招呼
		public static String makeFriendsHiUser=basePre + "mag/addon/v1/friend/getHiUser";

	}

	/**
	 * Each field calls Ioc.get(SiteConfig.class) and reads make_friends_domain once, when this
	 * class first initializes; later changes to the domain are not picked up. The domain must end
	 * with "/" because the paths here start without one. If it is null at that moment, Java string
	 * concatenation yields URLs beginning with "null".
	 */
	public static class MemberMakeFriends{
		public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
		public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";
		public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";
		public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
		public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";
		public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";
		public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";
		public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";
		public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";
		public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";
		public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";
		/**
		 * The only final field here, yet it is still evaluated at class initialization rather than
		 * at compile time, because it reads SiteConfig.
		 */
		public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";
		public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";
		public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";
		public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";
		/**
		 * Uses an api/pay path instead of api/meet, but on the same make-friends domain.
		 */
		public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";
		public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";
	}

	/**
	 * Check-in endpoints. All are final and sit under mag/circle/v1/PunchCard on basePre.
	 */
	public static class Clock{
		public static final String getTaskLists = basePre +"mag/circle/v1/PunchCard/getTaskList"; //获取任务列表
		public static final String habitRank = basePre +"mag/circle/v1/PunchCard/habitAllRank"; //打卡排行榜
		public static final String punchCard = basePre +"mag/circle/v1/PunchCard/addPunchCardRecord"; //打卡
		/**
		 * habitRank and taskRank carry the same ranking comment but point to different methods,
		 * habitAllRank and taskRank.
		 */
		public static final String taskRank = basePre +"mag/circle/v1/PunchCard/taskRank"; //打卡排行榜
		//打卡圈子相关
		public static final String clockRing = basePre +"mag/circle/v1/PunchCard/circleInfo"; //打卡圈子基本信息
		public static final String contentAdd = basePre +"mag/circle/v1/PunchCard/contentAdd"; //发布打卡文档信息
		public static final String contentDel = basePre +"mag/circle/v1/PunchCard/contentDel"; //删除打卡文档信息
		public static final String clockInapplaudComment= basePre +"mag/circle/v1/PunchCard/applaudComment"; //点赞评论
		public static final String clockIncancelapplaudComment = basePre +"mag/circle/v1/PunchCard/cancelApplaudComment"; //取消点赞评论
		public static final String clockIncommentDel = basePre +"mag/circle/v1/PunchCard/commentDelete"; //评论删除
		public static final String clockInshowComment= basePre +"mag/circle/v1/PunchCard/showComment"; //评论详情
		public static final String clockInAddComment= basePre +"mag/circle/v1/PunchCard/contentAddComment"; //添加评论
		public static final String clockInCancelApplaud = basePre +"mag/circle/v1/PunchCard/contentCancelApplaud"; //取消点赞
		public static final String clockInAddApplaud= basePre +"mag/circle/v1/PunchCard/contentAddApplaud"; //点赞
		public static final String clockIncontentHot= basePre +"mag/circle/v1/PunchCard/contentHot"; //热门打卡文档信息
		public static final String clockIncontentList= basePre +"mag/circle/v1/PunchCard/contentView"; //所有打卡文档信息
		public static final String clockIncontentNew= basePre +"mag/circle/v1/PunchCard/contentNew"; //最新打卡文档信息

	}


    /**
     * Forum thread endpoints under mag/circle, mixing v1 and v2 paths and both "forum" and "Forum"
     * spellings in the controller segment.
     */
    public static class Forum {
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        /**
         * Ends in the same threadAddColumnInfoV2 method as the non-final threadAddColumnInfoV2
         * field below, but spells the controller "forum" where that field uses "Forum".
         */
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";
        //查询专栏具体信息
        public static String threadAddColumnInfoV2 = basePre + "mag/circle/v1/Forum/threadAddColumnInfoV2";
        //多专栏
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
        /**
         * v2 forumViewV2 method, while thread_list above calls forumView under the same v2 prefix.
         */
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        //圈子内类型配置
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";
        //获取所有分类
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
        /**
         * threadAddV2 counterpart to thread_post, which targets threadAdd.
         */
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";
    }

	/**
	 * Circle listing, grouping, search, upload and voting endpoints. Most are on basePre, but
	 * contentUser and the two Google entries use fixed hosts.
	 */
	public static class Circle{
		public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";
		public static final String listReadTaskRule = basePre + "mag/circle/v1/redPacketShare/listReadTaskRule";
        /**
         * The field is groupJoinedList while the path method is myCircleList.
         */
        public static final String groupJoinedList = basePre + "mag/circle/v1/circle/myCircleList";

        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";
        //热门圈子
		public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";
        //新加圈子
		public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";
        //推荐圈子
        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";
        //全部圈子
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";
        //圈子分组
        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";
        //圈子分组
        public static final String circleTreeGroup = basePre + "mag/circle/v2/circle/circleGroup";
        //新圈子分组
        public static final String circleTreeListGroup = basePre + "mag/circle/v2/circle/circleListByGroup";
        //圈子树
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";

        /**
         * v1 circleClassifyList on basePre; the grouping fields between here and circleNormalList
         * are unnumbered but follow the same prefix.
         */
        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";

        /**
         * Built on a fixed http host instead of basePre, so changing basePre leaves it untouched.
         * Show.contentUser builds the same path on basePre.
         */
        public static final String contentUser = "http://platform.example/mag/circle/v1/show/contentUser";
        /**
         * v2 show path, while Show.contentNew uses v1 for the same method name.
         */
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";
        public static final String localCircle = basePre + "mag/circle/v2/show/localCircle";
		public static final String picSet = basePre + "mag/circle/v1/circle/picSet";

		public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";
		/**
		 * Reuses the circleNewList path also used by circleNewList, so it is the same endpoint
		 * under another name.
		 */
		public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";

		public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";

        /**
         * Attachment upload paths under core/attachment; these are separate from the Qiniu and OSS
         * families in Common.
         */
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";

        /**
         * Absolute Google Places text-search URL, independent of basePre. searchForGoogle below
         * uses the nearby-search form of the same API.
         */
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";

        public static final String addVote = basePre + "mag/circle/v1/show/addVote";
        /**
         * The field name says getVoteOptionUser but the path method is getOptionUser.
         */
        public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";
        //显示话题下所有内容
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";
		//关注话题
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";
        //取消关注话题
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";
    }

	/**
	 * Content-square endpoints under mag/circle. Several share a method name across versions, such
	 * as commentList with commentListv2 and contentHot with contentHot2, and the version is
	 * carried in the path.
	 */
	public static class Show {
		public static final String show_info = basePre + "mag/circle/v1/show/circleView";// //展示 动态广场 详情

        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";//动态 成员列表
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo"; //动态 话题信息
        public static final String topicAll = basePre +"mag/circle/v1/show/topicPage"; //全部话题
        public static final String contentView = basePre + "mag/circle/v1/show/showView"; //动态广场动态列表详情
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";
        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";
        /**
         * Same path as showMember above, so the two fields name one endpoint.
         */
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";//动态中圈子人
        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        /**
         * v2 circleInfoV2; circleInfo above keeps the v1 path.
         */
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";
        /**
         * Uses the v2 contentAddComment path, while the applaud fields around it stay on v1.
         */
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";//添加评论
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";//内容点赞
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";//取消关注
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";//关注
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";//内容取消点赞
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";//内容点赞评论
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";//内容取消点赞评论
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";//删除内容评论;
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";//搜索话题
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";//推荐话题
        /**
         * Not final, unlike recommendTopic above, which targets topicRecommend without the Page
         * suffix.
         */
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";//推荐话题列表
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";//内容分为图片和正文
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";//话题热门内容
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";//话题最新内容
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";//话题最新内容
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";//热门内容
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";//热门内容
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";//最新内容
        /**
         * v3 variant of contentNew; both fields share the v1 show prefix and carry the version
         * only in the method name.
         */
        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";//最新内容
        public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";//视频
        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";//好友
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";//审核
        /**
         * Non-final; from here the class mixes final and non-final fields.
         */
        public static String search = basePre + "mag/circle/v1/show/topicContentSearch";//搜索
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";//评论审核
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";//点赞人列表
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";//评论详情
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";//评论的评论热点
        public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";//设置神回复
        public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";//取消神回复
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";//全部话题
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";//搜索全部话题
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";//我的话题
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";//圈子类型分类;
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";



        /**
         * Topic assistance fields use the showTopicTask controller, except
         * contentTopicAssistanceHot, which stays under show.
         */
        public static String topicBaseAssist = basePre + "mag/circle/v1/showTopicTask/assistance";
        public static String goldAssistanceWap = basePre + "mag/circle/v1/showTopicTask/goldAssistanceView";//金币助力
        public static String showContentAssistanceList = basePre + "mag/circle/v1/showTopicTask/showContentAssistanceList";//话题下助力榜单;
        public static String showTopicTaskList = basePre + "mag/circle/v1/showTopicTask/showTopicTaskList";//话题下助力任务列表
        public static String contentTopicAssistanceHot = basePre + "mag/circle/v1/show/contentTopicAssistanceHot";

        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";//删除内容
        public static final String contentUser =  basePre + "mag/circle/v1/show/contentUser"; //圈子下指定用户的内容信息
        /**
         * Uses the v2 show path, while Forum.threadShared and Info.infoShared use their own
         * modules.
         */
        public static String showShared = basePre + "mag/circle/v2/show/showShared";//话题分享



        /**
         * v2 listVideo path; unlike Video.smallVideoList, it sits under the circle module.
         */
        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo"; //视频专栏
    }

    /**
     * Holds one non-final URL that points into the forum controller despite the class name.
     */
    public static class Download {
        //删除附件
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";
    }


	/**
	 * Every field reads SiteConfig.pay_column_domain when this class first initializes, except
	 * recharge, which uses basePre. The same trailing-slash and null rules as MemberMakeFriends
	 * apply to that domain.
	 */
	public static class SpecialColumn {
		public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";//查询专栏信息
		public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";//查询专栏下内容信息
		public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";//购买专栏
		public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";//购买内容
		/**
		 * The only field here on the main host; it points into the user module's virtualCurrency
		 * controller.
		 */
		public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";//查询预算接口
		public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";//查询购买的专栏
		public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";//查询购买的内容
		public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";//阅读有数据
		/**
		 * The comment endpoints use an api/v1/comment prefix with the version first, unlike the
		 * column and content paths above, which put the version after the resource.
		 */
		public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";//列表二级评论
		public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";//评论列表
		public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";//点赞
		public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";//取消点赞
		public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";//评论
		public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";//删除评论
		public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";//扫码核销
	}

	/**
	 * Video and voice endpoints, all non-final. Most use mag/livevideo/v1/Video; the small-video
	 * lists come from mag/circle/v2/Show and the voice entries from mag/voice.
	 */
	public static class Video {
		public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";
		public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";
		public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";
		public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";
		public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";
		public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
		public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";
		public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";
		public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";
		public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";
		public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";
		/**
		 * friendSmallVideoList and nearbySmallVideoList come from the circle module, not
		 * livevideo.
		 */
		public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList";
		public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";
		public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";
		public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";
		public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";
		public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";
		/**
		 * v2 path for videoDetail, while videoDetail above stays on v1.
		 */
		public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";
		/**
		 * Lives under mag/voice even though it is grouped with video endpoints.
		 */
		public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount";
		public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";
		public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";
		public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";
		public static String voiceList = basePre + "mag/voice/v1/VoiceConfig/voiceList";
	}

	/**
	 * The first five fields build an http host from the app_code string resource, read through
	 * Ioc.getApplicationContext() when this class first initializes, so the context must exist by
	 * then. The remaining fields use basePre.
	 */
	public static class Chat{
        public static final String sendMsg = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.platform.example/msg/sendMsg";
        public static final String unReadMsg = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.platform.example/msg/unReadMsg";
        public static final String groupMsgCount = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.platform.example/msg/groupMsgCount";
        public static final String groupMsg = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.platform.example/msg/groupMsg";
        public static final String msgHistory = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.platform.example/msg/msgHistory";

       	public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
		public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
		public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
		public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";

		/**
		 * Path uses the "User" controller spelling, while User.addUserToBlack uses "user" for the
		 * same blackAdd method.
		 */
		public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
		public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
		public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";

       	public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
       	public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";

       	public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
       	public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
		/**
		 * messageIndex and notifyList use v3 paths, while the surrounding UserNotify fields stay
		 * on v1.
		 */
		public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";
		public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";
       	public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
       	public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
       	public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
       	public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
       	public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
       	public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
       	public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
       	public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";
		public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
		public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
		public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
		public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
		/**
		 * The easemob ChatGroups endpoints start here and cover group info, members,
		 * announcements, blocks, applications and managers.
		 */
		public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";
		public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
		public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";
        /**
         * v2 paged member list; groupBlackList below likewise uses a v2-suffixed method.
         */
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";

		public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";//群组申请
		/**
		 * Uses the v2 ChatGroups path, while applyChatGroup above uses the unversioned one.
		 */
		public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo";//群组信息
		public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";//群组申请结果
		public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";//群组验证结果
		public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";//群组创建
		public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";//编辑圈子下的群
		public static String dismissGroups =  basePre + "mag/easemob/ChatGroups/dismissGroups";//群主解散群
		public static String quitGroups =  basePre + "mag/easemob/ChatGroups/quitGroups";//退出群
		public static String chatRoomList =  basePre + "mag/easemob/ChatGroups/chatRoomSearch";//推荐群列表
		public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";//群的管理人员
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";//移除一个管理员
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";//添加一个管理员
		public static String removeChatGroup= basePre + "mag/easemob/ChatGroups/removeChatGroup";//移出群
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";//获取待加入成员列表
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";//通过申请成员
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";//更新群审核状态
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";//拒绝申请
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";//获取群审核设置
		public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";//阿里通讯录
		public static String communityHistory=basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";//倒序第一条为最新消息
		public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";//第一次拉取消息
		/**
		 * Pairs with assistant above: the same assistant controller, with pullOldAssistantMsg in
		 * place of pullAssistantMsg.
		 */
		public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";//下拉刷新拉取消息
		public static String assistantDetailInfo=basePre+"mag/operative/v1/assistant/assistantDetail";//小助手
		public static String customMenu=basePre+"mag/operative/v1/assistant/assistantMenu";//小助手自定义菜单
		public static String noDisturb=basePre+"mag/easemob/chatGroups/noDisturb";//消息免打扰
        /**
         * v3 oldNotifyList, matching the v3 notifyList above.
         */
        public static String historyNotifyList=basePre+"mag/user/v3/userNotify/oldNotifyList";
        public static String deleteNotify=basePre+"mag/user/v1/userNotify/delUserNotify";//删除个人通知
		public static String deleteAllNotify=basePre+"mag/user/v1/userNotify/delAllUserNotify";//清空通知

		/**
		 * Sibling of noDisturb under the same chatGroups prefix, with a distinct method name.
		 */
		public static String noDisturbGroup =basePre+"mag/easemob/chatGroups/noDisturbGroup";//群消息免打扰

    }

	/**
	 * xygCircleHome uses basePre, but xygNearByStore is an absolute URL on a separate host and is
	 * unaffected by basePre.
	 */
	public static class XinYueGou{
		public static String xygCircleHome=basePre+"mag/xyg/v1/xyg/xygCircleHome";//新悦购
        public static String xygNearByStore = "https://mall.example/application/mallApi/majia/nearByStore.php";
	}

	/**
	 * Merchant endpoints, all non-final. Most use the Merchant controller, while businessFans
	 * points at the circle module's fansPage.
	 */
	public static class Business{
		public static String businessHomePage = basePre+"mag/user/v1/Merchant/businessHome";
		public static String businessAllBusiness = basePre+"mag/user/v1/Merchant/businessList";
		public static String businessAllCoupon = basePre+"mag/user/v1/Merchant/couponList";
		public static String businessPhoto = basePre+"mag/user/v1/Merchant/businessPhotoAlbum";
		public static String businessStore = basePre+"mag/user/v1/Merchant/businessShopsAddress";
        public static String businessCircle = basePre+"mag/user/v1/Merchant/businessCircleList";

        public static String businessFans = basePre+"mag/circle/v1/circle/fansPage";
		/**
		 * Removes fans through the Merchant controller, although businessFans lists them through
		 * the circle module.
		 */
		public static String delBusinessFans = basePre+"mag/user/v1/Merchant/delCircleFans";

        public static String getAllClassification = basePre+"mag/user/v1/Merchant/getAllClassification";
        public static String merchantCircleHome = basePre+"mag/user/v1/Merchant/businessCircleHome";
				public static String addManager = basePre+"mag/user/v1/Merchant/addManager";
				public static String delManager = basePre+"mag/user/v1/Merchant/delManager";
	}

	/**
	 * Fixed third-party SSO URLs. None depends on basePre, SiteConfig or the application context,
	 * so they resolve the same in every build.
	 */
	public static class YouZan{
		public static String initToken = "https://uic.youzan.com/sso/open/initToken";
		public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
		public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
	}

      /**
       * Picture-gallery endpoints, all under mag/info/v1/pics, with final and non-final fields
       * mixed.
       */
      public static class Gallery{
		public static final String picColumn = basePre + "mag/info/v1/pics/columnDetail";
		public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
		/**
		 * The v2 suffix is part of the method name showCommentv2; the path prefix stays v1.
		 */
		public static final String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2";
		public static final String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";
		public static String contentAddComment = basePre + "mag/info/v1/pics/contentAddComment";
		/**
		 * This URL is in the same folder as contentAddApplaud.
		 */
		public static String contentCancelApplaud = basePre + "mag/info/v1/pics/contentCancelApplaud";
		public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";
		public static final String albumList = basePre + "mag/info/v1/pics/albumList";
		public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";
		public static String applaudComment=basePre + "mag/info/v1/pics/applaudComment";  //点赞评论
		/**
		 * The field is replayList while the path method is replyList.
		 */
		public static String replayList=basePre + "mag/info/v1/pics/replyList"; //回复列表
        public static String deleteComment=basePre + "mag/info/v1/pics/commentDelete";//删除评论
        public static String cancelApplaudComment=basePre + "mag/info/v1/pics/cancelApplaudComment"; //取消点赞评论
        public static String limitCommentHot=basePre + "mag/info/v1/pics/limitCommentHot";//获取热门评论贴
	}
    /**
     * Event names, not URLs: each field is a plain string used as an event name. Several values
     * differ from their field names, e.g. signOut is "sign_out", applyAddGroup is
     * "apply_add_group" and ciccleTree is "circle_tree_change". Refer to the constant rather than
     * typing the literal.
     */
    public static class Event{
        public static final String notification_next ="notification_next";//切换账号页面系统发送过来的通知切换到多账户1
        public static final String switchAcccount ="switchAcccount";//切换账号页面退出当前账号，树立新的用户登录
        public static final String switchAccountNumber ="switchAccountNumber";//切换账号页面退出当前账号，树立新的用户登录
        public static final String addAccount ="addAccount";//添加账号页面切换成功到主页

        public static final String changeUserHead = "changeUserHead";
		/**
		 * Value "near_post" uses an underscore form that differs from the camel-case field name.
		 */
		public static final String nearPost = "near_post";
        public static final String clickAll="clickAll";
        public static final String paySuccess="paySuccess";

		public static final String index_page_change = "index_page_change";
		public static final String find_page_change = "index_page_change";
		public static final String index_fragment_change = "index_fragment_change";

		public static final String show_post = "show_post";
        public static final String setting_font = "setting_font";

        public static final String loaction = "loaction";

        /**
         * Field name and value are spelled differently; the string is what gets compared.
         */
        public static final String ciccleTree = "circle_tree_change";

        public static final String circle_join_change = "circle_join_change";

        public static final String threadPost = "threadPost";

        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";

        public static final String common_web_destory = "common_web_destory";

        public static final String send_card_success = "send_card_success";

        public static final String send_card_success_close = "send_card_success_close";

        public static final String loactionsIndex = "loactionsIndex";

        public static final String loactionsRank = "loactionsRank";


        public static final String chat_login_sucess = "chat_login_sucess";

        public static final String chat_account_Conflict = "chat_account_Conflict";

        public static final String chat_msg_come = "chat_msg_come";

				//打卡相关

				public static final String clockInRemind= "clockInRemind";

				public static final String clockInContentDetail= "clockInContentDetail";



				public static final String clockInSuccess= "clockInSuccess";


				//全局通用事件
        public static final String isMediaPlayer="isMediaPlayer";

        public static final String playMusic= "playMusic";

        public static final String pauseMusic= "pauseMusic";

        public static final String collect= "collect";

        public static final String login_main_index= "login_main_index";

        /**
         * Value is "sign_out", distinct from loginOut's value "loginOut" below, so the two are
         * separate events.
         */
        public static final String signOut= "sign_out";

        public static final String loginOut= "loginOut";

        public static final String loginSuccess= "loginSuccess";

        public static final String pic_captcha_success= "pic_captcha_success";

        public static final String need_pic_captcha= "need_pic_captcha";//验证码请求的回答：需先填图片验证码

        public static final String update_vote= "update_vote";

        public static final String showInfo= "showInfo";

        public static final String change_pwd= "change_pwd";

        public static final String change_sign= "change_sign";

        public static final String protect_eye_mode_change= "protect_eye_mode_change";//护眼模式改变通知

        public static final String finish= "finish";
        public static final String redraw= "redraw";
		
		public static final String comment_delete= "comment_delete";

        public static final String announcementSend = "announcementSend";

        public static final String updateUI = "updateUI";

        public static final String remark_name_change = "remark_name_change";//备注名称改变

        public static final String businessManagerChange="businessManagerChange";//商户管理人

        public static final String recordOk="recordOk";//记录完成,视频拍摄模块独有

        public static final String payVerify = "payVerify";

				/**
				 * Value is lower-case "meet_filter" although the field name is upper-case.
				 */
				public static final String MEET_FILTER = "meet_filter";//高级筛选刷新接口
				/**
				 * Value "red_pack_cover_refresh" differs in case from the field name's final "h".
				 */
				public static final String RED_PACK_COVER_REFRESh = "red_pack_cover_refresh";//刷新书币与红包封面

				//二维码分享群聊
        public static final String shareChat = "shareChat";
        /**
         * Declared final static rather than static final; the modifier order has no effect in
         * Java.
         */
        public final static String refresh_msg_count = "refresh_msg_count";//刷新信件中心的小红点
        public static final String dissolveGroup = "dissolveGroup";//解散群组
        public static final String updateGroup = "updateGroup";//更新群
        public static final String removeGroup = "removeGroup";//移除群
        public static final String add_group_manager = "add_group_manager";//添加管理员
        /**
         * Value "apply_add_group" differs from the camel-case field name.
         */
        public static final String applyAddGroup = "apply_add_group";//申请加群通知
        public static final String agreeOrdelApply = "agreeOrdelApply";//同意拒绝申请

        public static final String user_tools_change = "user_tools_change";//任务改变

        public static final String circle_look_pic = "circle_look_pic";//查看大图

        public static final String post_state_change = "post_state_change";//post发出

        /**
         * The only non-final field in Event, so its value can be reassigned at run time.
         */
        public static String deleteNotify = "deleteNotify";//撤回通知


        public static final String youzanLoginSuccess="youzanLoginSuccess";//有赞授权登录成功
    }
}
