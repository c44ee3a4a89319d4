package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, kept on the device so that a login survives a restart; userId 0 means
 * nobody is logged in. Change the fields, then commit().
 */
public class UserPreference {
	public int userId;
	public String name;
	public String head;
	public String pswd;
	public boolean isManage;
	public String token;

	SharedPreferences sp;

	public UserPreference(Context context) {
		// The constructor reads every key once into the fields, so a later write through another
		// instance is not seen here until a new instance is made.
		sp = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
		userId = sp.getInt("userId", 0);
		name = sp.getString("name", null);
		head = sp.getString("head", null);
		pswd = sp.getString("pswd", null);
		isManage = sp.getBoolean("isManage", false);
		token = sp.getString("token", null);
	}

	public int getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	/**
	 * All six fields are written, so a field left untouched keeps the value loaded at
	 * construction. apply() returns before the write reaches disk.
	 */
	public void commit() {
		sp.edit().putInt("userId", userId)
				.putString("name", name)
				.putString("head", head)
				.putString("pswd", pswd)
				.putBoolean("isManage", isManage)
				.putString("token", token)
				.apply();
	}
}
