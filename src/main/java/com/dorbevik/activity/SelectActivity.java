/*
 * Searches either goods or stores from one text field, with sType choosing the target: 1 for
 * goods, anything else for stores. search sends the trimmed keyword either to the embedded
 * AllGoodFragment or to the presenter for store page "1", and onSuccess fills the store list from
 * the reply. The type popup changes sType, swaps which of the fragment container and store list is
 * visible, and reruns the search at once. A search starts from the keyboard's search action, the
 * search button, or a type change.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.StoreListBean;
import com.dalrelor.network.contract.StoreListContract;
import com.dalrelor.network.presenter.StoreListPresenter;
import com.dorbevik.adapter.StoreAdapter;
import com.dorbevik.fragment.AllGoodFragment;
import com.dorbevik.wiget.CustomAttachPopup;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The search screen of the Home search bar: goods by keyword (AllGoodFragment), or with the
 * switch in CustomAttachPopup stores by keyword.
 */
public class SelectActivity extends BaseMvpActivity<StoreListPresenter> implements StoreListContract.View {
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Added in initView and must exist before search calls setKeyWords on it.
     */
    AllGoodFragment allGoodFragment;
    CustomAttachPopup attachPopup;
    StoreAdapter storeAdapter;
    /**
     * Shared by the adapter and the item click handler, and refilled in place by onSuccess.
     */
    List<StoreListBean.StoreBean> stores = new ArrayList<>();
    /**
     * 1 means goods; typeListener sets 2 for stores.
     */
    private int sType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_select;
    }

    @Override
    public void initView() {
        mPresenter = new StoreListPresenter(this);
        mPresenter.attachView(this);
        allGoodFragment = new AllGoodFragment();
        Bundle bundle = new Bundle();
        // The fragment starts with an empty name argument.
        bundle.putString("name", "");
        allGoodFragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so a search made right after setup can
        // reach it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, allGoodFragment).commitNow();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        storeAdapter = new StoreAdapter(stores, false);
        storeAdapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
        recyclerView.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ShopMainActivity.class);
            // The store's numeric id is passed as a string.
            intent.putExtra("id", "" + stores.get(position).getId());
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        });
        et_content.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; other editor actions return false for default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // An empty keyword is still sent, so a blank search is not blocked here.
        String keyword = et_content.getText().toString().trim();
        if (sType == 1) {
            allGoodFragment.setKeyWords(keyword);
        } else {
            mPresenter.searchStoreList(keyword, "1");
        }
    }

    private final View.OnClickListener typeListener = v -> {
        // Any view other than tv_goods selects stores.
        sType = v.getId() == R.id.tv_goods ? 1 : 2;
        tv_type.setText(sType == 1 ? "商品" : "店铺");
        findViewById(R.id.fl_content).setVisibility(sType == 1 ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(sType == 1 ? View.GONE : View.VISIBLE);
        // attachPopup is set in onViewClicked before the popup is shown, so it is non-null
        // whenever this listener fires.
        attachPopup.dismiss();
        // Rerunning the search makes the results match the newly chosen type at once.
        search();
    };

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_type, R.id.tv_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_type) {
            // A new popup is built on every click and given the current sType.
            attachPopup = new CustomAttachPopup(this, typeListener, sType);
            new XPopup.Builder(this).atView(view).asCustom(attachPopup).show();
        } else if (id == R.id.tv_search) {
            search();
        } else {
            finishActivity();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<StoreListBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        // Each reply replaces the list; only page "1" is requested.
        stores.clear();
        stores.addAll(bean.getData().getStore_list());
        storeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
