/*
 * Shows a vertical list of six placeholder strings, "0" through "5", through MerchantListAdapter.
 * newInstance stores a type string in the fragment arguments, and initView builds the list once
 * when the view is created.
 */
package com.dorbevik.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseFragment;
import com.dorbevik.adapter.MerchantListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerchantListFragment extends BaseFragment {

    /**
     * The type value is stored under the key "type" in the argument bundle.
     */
    public static MerchantListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MerchantListFragment fragment = new MerchantListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MerchantListAdapter adapter;

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        List<String> mSource = new ArrayList<>();
        // The loop adds i as text for i from 0 to 5, giving six rows.
        for (int i = 0; i < 6; i++) {
            mSource.add(i + "");
        }
        adapter = new MerchantListAdapter(mSource);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId() {
        // The layout comes from the app's R, while recyclerView is bound through the common
        // module's R.
        return com.qinqin.manhua.ml.R.layout.layout_merchant_list_fragment;
    }

    @Override
    public void initImmersionBar() {

    }
}
