/*
 * Serves the fragment and title at the same index to a view pager. The page count comes from the
 * fragment list alone.
 */
package com.dorbevik.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: fragment i under title i, both lists given by the screen.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are kept by reference. titles must have at least as many entries as fragments, or
     * getPageTitle throws for the missing index.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
