/*
 * Bean behind the user header. UserFragment parses the user-info response into it with fastjson,
 * and a guest gets a new, empty instance. Most fields are strings, isVip and sex included.
 * fansCount, followCount and selectedTagCount are ints that read 0 when absent. year, month and
 * day are public fields with no accessors.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The signed-in user's profile and statistics from getUserInfo.
 */
public class UserInfo {
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * isVip is held as text, not as a boolean.
     */
    private String isVip;
    private String memberGroupIco;
    private String groupIconSrc;
    private String medalPicUrl;
    private String ucStatistics;
    private String coinName;
    private String score;
    private String groupName;
    /**
     * The counts are ints, so a new UserInfo reports 0 fans and 0 follows.
     */
    private int fansCount;
    private int followCount;
    private String sign;
    private String sex;
    /**
     * birth is a separate string; this class does not derive it from year, month and day.
     */
    private String birth;
    private int selectedTagCount;
    /**
     * The birth date picked in the profile editor, month from 0.
     */
    public int year;
    /**
     * month counts from 0 as stated above: March is 2, so showing it needs month + 1.
     */
    public int month;
    public int day;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(String memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getUcStatistics() {
        return ucStatistics;
    }

    public void setUcStatistics(String ucStatistics) {
        this.ucStatistics = ucStatistics;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getSelectedTagCount() {
        return selectedTagCount;
    }

    public void setSelectedTagCount(int selectedTagCount) {
        this.selectedTagCount = selectedTagCount;
    }
}
