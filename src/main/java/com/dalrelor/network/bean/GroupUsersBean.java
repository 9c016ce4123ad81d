/*
 * Holds a nickname and an avatar, the same fields as GroupListBean.ListBean.SubsBean.
 */
package com.dalrelor.network.bean;

public class GroupUsersBean {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
