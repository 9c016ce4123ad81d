package com.dorbevik.wiget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * MyTeamActivity's member-query popup ("粉丝pop"): declared there, never built or shown.
 */
public class MyTeamQueryPop extends CenterPopupView {
    public MyTeamQueryPop(@NonNull Context context) {
        super(context);
    }
}
