/*
 * Decides whether a URL may be visited, and adds or removes query parameters on URL strings.
 * limitUrlVisit first reduces the URL to scheme plus host with getBaseUrl. It then accepts the URL
 * if the host equals the fixed site host, or appears in either SiteConfig domain list, or if
 * MallHelper accepts it, or if the host is the fixed domain given below or a subdomain of it.
 */
package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.web.MallHelper;

public class UrlUtils {
	
	public static boolean limitUrlVisit(String url){
		if(TextUtils.isEmpty(url)){
			return false;
		}else{
			url = getBaseUrl(url);
			String host = getHost(url);
			if(isHostIP(url) 
					|| isWhiteDomain(Ioc.get(SiteConfig.class).domainWhite, host) 
					|| isWhiteDomain(Ioc.get(SiteConfig.class).domainCooperation, host) 
					|| MallHelper.isMallSafeUrl(url) || isHostOrSubDomain(host, "pay.service.example")) {
				return true;
			}
		}
		
		return false;
	}
	
	private static boolean isHostOrSubDomain(String host, String domain) {
		if (TextUtils.isEmpty(host)) {
			return false;
		}
		host = host.toLowerCase();
		// For domain "d.example", the host "a.d.example" passes but "xd.example" fails, because
		// the leading dot is required.
		return host.equals(domain) || host.endsWith("." + domain);
	}
	
	/**
	 * 获取域名
	 */
	public static String getHost(String url){
		if(TextUtils.isEmpty(url)){
			return null;
		}else{
			try{
				Uri uri = Uri.parse(url);
				uri.getHost();
				return uri.getHost();
			}catch(Exception e){
				return null;
			}
		}
	}
	
	/**
	 * 判断是否为本站域名
	 */
	public static boolean isHostIP(String url){
		String siteHost = getHost("https://app.site.example/");
		String urlHost = getHost(url);
		if (siteHost != null && urlHost != null && siteHost.equalsIgnoreCase(urlHost)) {
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 判断是否是自定义白名单下域名
	 */
	public static boolean isWhiteDomain(List<String> domains, String domain) {
		if(domains == null || TextUtils.isEmpty(domain)){
			return false;
		}
		for (int i = 0; i < domains.size(); i++) {
			String entry = domains.get(i);
			if (TextUtils.isEmpty(entry)) {
				continue;
			}
			// Entries go through getBaseUrl first, so both bare hosts and full URLs work; only an
			// exact host match counts, not a subdomain.
			String whiteHost = getHost(getBaseUrl(entry.trim()));
			if (whiteHost != null && whiteHost.equalsIgnoreCase(domain)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 获取协议加域名地址
	 */
	public static String getBaseUrl(String url)
    {
		String source = url;
		url = url.toLowerCase();
		url = url.replace("http://", "");
		url = url.replace("https://", "");
		
		int overIndex = url.indexOf("/");
		if (overIndex > -1) {
			url = url.substring(0, overIndex);
		}
		
        boolean isHttp = source.contains("http://");
        if (isHttp) {
        	url = "http://" + url;
		} else {
			url = "https://" + url;
		}
       
        return url;
    }
	
	public static String addGetUrlParameter(String url, String parameter){
		if (url.contains(parameter)) return url;
		if (url.contains("#")) {
			String[] parts = url.split("#", 2);
			// 地址存在#时拼接参数
			StringBuilder builder = new StringBuilder();
			builder.append(parts[0]);
			builder.append(parts[0].contains("?")?"&":"?");
			builder.append(parameter);
			builder.append("#");
			builder.append(parts[1]);
			url = builder.toString();
		} else {
			url = url + (url.contains("?")?"&":"?") + parameter;
		}
		return url;
	}
	
	public static String deleteGetUrlParameter(String url, String parameter){
		// Removes each occurrence of the text and collapses the "&&" left behind: removing "b=2"
		// from "?a=1&b=2&c=3" gives "?a=1&c=3".
		return url.replace(parameter,"").replace("&&", "&");
	}
	
}
