/*
 * Holds the circle header of a thread list as public fields with getters: numeric id and fid,
 * name, icon, info, short description, join state and a list of Member groups. Each Member carries
 * two lists: moderators, each with a name and a head picture, and fans, with a head picture only.
 * joined is the only field with a setter.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * The circle at the head of a thread list: name, icon, join state, its moderators and fans.
 */
public class ThreadCircle {
    public int id;
    public String fid;
    public String name;
    public String icon;
    public String info;
    public String simpleDes;
    public boolean joined;
    /**
     * A list of groups, and each group itself holds both a moderator list and a fan list.
     */
    public List<Member> member;

    public static class Member {
        public List<Moderators> moderators;
        public List<FansList> fansList;

        public List<Moderators> getModerators() {
            return moderators;
        }

        public List<FansList> getFansList() {
            return fansList;
        }

        public static class Moderators {
            public String name;
            public String head;

            public String getName() {
                return name;
            }

            public String getHead() {
                return head;
            }
        }

        public static class FansList {
            public String head;

            public String getHead() {
                return head;
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getInfo() {
        return info;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public List<Member> getMember() {
        return member;
    }
}
