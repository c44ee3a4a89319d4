package net.duohuo.magappx;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * The site's config as the backend sends it (see common.service.ConfigService); field names are
 * the JSON keys. Ioc.get(SiteConfig.class) gives the one in use.
 */
public class SiteConfig {
	/**
	 * The field names must match the JSON keys; a renamed field keeps its default (null, 0 or
	 * false).
	 */
	public String make_friends_domain;
	public String pay_column_domain;
	public String seekUrl;
	public String mag_shop_coupon_url;
	public String share_task_rule_link;
	public String is_open_share_task;
	public String jump_to_circle;
	public String jump_to_forum;
	/** JSON array of {"country", "code"}. */
	public String countryCode;
	public int global_coding_open_status;
	public int isOpenMoreData;
	public boolean isOpenCert;
	public boolean isOpenMyTag;
	public String user_is_open_big_pic;
	public String open_invite_register;
	public String register_invite_code_required;
	public String global_invite_register_tip;
	public List<String> domainWhite;
	public List<String> domainCooperation;
	/** The home screen's tabs, each {"name", "link"}. */
	public JSONArray tabs;
}
