/*
 * Feeds a list of image URLs to the banner, loading each page's image with Glide into the holder's
 * image view.
 */
package com.dorbevik.adapter;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * A product's cover images in the detail page's banner.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<String> {
    private Activity activity;

    public BannerImageAdapter(Activity activity, List<String> data) {
        super(data);
        // The activity serves as Glide's lifecycle owner, so loads stop when it is destroyed.
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // The default image shows while loading and again after a failed load.
        Glide.with(activity)
                .load(data)
                .placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default)
                .into(holder.imageView);
    }
}
