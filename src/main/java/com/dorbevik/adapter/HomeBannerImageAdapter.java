/*
 * Gives the banner widget its banner items. For each page it loads that banner's image into the
 * page's image view, showing the banner background while loading and when the load fails.
 */
package com.dorbevik.adapter;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.dalrelor.network.bean.HomeIndexdata;
import com.qinqin.manhua.ml.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home screen's top banner: one image per banner.
 */
public class HomeBannerImageAdapter extends BannerImageAdapter<HomeIndexdata.BannerListBean> {
    /**
     * Glide is bound to this activity, so pending loads stop when the activity is destroyed.
     */
    private Activity activity;

    public HomeBannerImageAdapter(Activity activity, List<HomeIndexdata.BannerListBean> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeIndexdata.BannerListBean data, int position, int size) {
        Glide.with(activity)
                .load(data.getImage())
                .placeholder(R.drawable.home_banner_bg)
                .error(R.drawable.home_banner_bg)
                .into(holder.imageView);
    }
}
