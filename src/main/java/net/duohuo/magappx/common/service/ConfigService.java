package net.duohuo.magappx.common.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;

import java.lang.reflect.Field;

/**
 * Fills Ioc's SiteConfig: at the start from the copy kept by the last load, then from the backend.
 */
public class ConfigService {
	SharedPreferences sp;

	public ConfigService(Context context) {
		// The copy that load keeps and restore reads, under the key "config".
		sp = context.getSharedPreferences("site_config", Context.MODE_PRIVATE);
	}

	/** Puts the config kept by the last load in place; the Application calls it before any screen. */
	public void restore() {
		// Nothing kept yet leaves SiteConfig as it is.
		apply(sp.getString("config", null));
	}

	/** Loads the site's config from the backend, keeps it for the next start and calls back with it. */
	public void load(final Task<SiteConfig> task) {
		Net.url(API.Common.config).showProgress(false).get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// Only a successful result with data is kept and applied; a failed one leaves both
				// the kept copy and the live config unchanged.
				if (result.success() && result.getData() != null) {
					String json = result.getData().toJSONString();
					sp.edit().putString("config", json).apply();
					apply(json);
				}
				// Runs on success and failure alike, with whatever config is now live; only a
				// network error takes onError.
				task.onResult(Ioc.get(SiteConfig.class));
			}

			@Override
			public void onError() {
				task.onError();
			}
		});
	}

	/**
	 * Copies the parsed values onto the SiteConfig instance held by Ioc rather than replacing it,
	 * so code already holding that instance sees them.
	 */
	private void apply(String json) {
		if (TextUtils.isEmpty(json)) {
			return;
		}
		SiteConfig loaded = JSON.parseObject(json, SiteConfig.class);
		SiteConfig config = Ioc.get(SiteConfig.class);
		try {
			// Every public field is overwritten, so a key the JSON lacks resets that field to what
			// the parsed object holds.
			for (Field field : SiteConfig.class.getFields()) {
				field.set(config, field.get(loaded));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The kept JSON list of a home part ("index_fragment" the chosen columns, "option_list" the others), or an empty list. */
	public String loadPage(String page) {
		String json = Ioc.get(CacheManager.class).get(page, null);
		// A missing or empty entry reads as "[]", so callers always get a JSON list to parse.
		return TextUtils.isEmpty(json) ? "[]" : json;
	}
}
