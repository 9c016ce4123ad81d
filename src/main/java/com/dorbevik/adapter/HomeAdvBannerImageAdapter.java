/*
 * Gives the banner widget its advert items. For each page it loads that advert's image into the
 * page's image view, showing the advert background while loading and when the load fails.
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
 * The home screen's middle (advert) banner: one image per advert.
 */
public class HomeAdvBannerImageAdapter extends BannerImageAdapter<HomeIndexdata.AdvListBean> {
    /**
     * Glide is bound to this activity, so pending loads stop when the activity is destroyed.
     */
    private Activity activity;

    public HomeAdvBannerImageAdapter(Activity activity, List<HomeIndexdata.AdvListBean> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeIndexdata.AdvListBean data, int position, int size) {
        Glide.with(activity)
                .load(data.getImage())
                .placeholder(R.drawable.home_adv_bg)
                .error(R.drawable.home_adv_bg)
                .into(holder.imageView);
    }
}
