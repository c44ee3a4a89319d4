/*
 * Holds the extra fields that a nearby or member list row shows on top of the inherited User data:
 * a user id, a group icon source, an age text, a distance text and a signature. Each is a plain
 * string, read and written through its own getter and setter.
 */
package net.duohuo.magappx.chat.bean;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user of the nearby and member lists.
 */
public class NearByUserInfo extends User {
    /**
     * Kept as a String, so the setter stores the id exactly as given, with no number check.
     */
    private String user_id;
    private String group_ico_src;
    private String birth_age;
    private String distance_info;
    private String sign;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getBirth_age() {
        return birth_age;
    }

    public void setBirth_age(String birth_age) {
        this.birth_age = birth_age;
    }

    public String getDistance_info() {
        return distance_info;
    }

    public void setDistance_info(String distance_info) {
        this.distance_info = distance_info;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
