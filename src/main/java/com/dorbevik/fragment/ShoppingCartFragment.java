/*
 * Shows the cart from the presenter's getCartList in a vertical list and keeps a running total of
 * the checked lines. Row check boxes change only local state, while count buttons, delete and
 * clear go to the presenter, whose onChangeSuccess reloads the cart. Each reload goes through
 * onSuccess, which refills the shared list and restores the checks by id. The cart also reloads on
 * each onResume and each time the tab is shown.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CartListBean;
import com.dalrelor.network.contract.ShoppingCartContract;
import com.dalrelor.network.presenter.ShoppingCartPresenter;
import com.dorbevik.activity.SureOrderActivity;
import com.dorbevik.adapter.ShoppingCartAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.qinqin.manhua.ml.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The cart tab: the cart's lines with their counts; checked lines are deleted or bought
 * together (SureOrderActivity with from "cart" and their cart_ids); the toolbar clears the cart.
 */
public class ShoppingCartFragment extends BaseMvpFragment<ShoppingCartPresenter> implements ShoppingCartContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    ShoppingCartAdapter adapter;
    /**
     * The same list is handed to the adapter in initView, so it is changed in place and followed
     * by a notify call rather than replaced.
     */
    List<CartListBean.CartBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_shopping_cart_frg;
    }

    @Override
    protected void initView(View view) {
        myToolbar.setMainTitle("购物车");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // The right title is the clear button; its click arrives in onViewClicked as bar_right.
        myToolbar.setRightTitle("清空");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ShoppingCartAdapter(list);
        adapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(), recyclerView));
        recyclerView.setAdapter(adapter);
        // The check box only flips the local check and total; tv_add sends "1" for the line; any
        // other child sends "2", and only while the count is above 1, so this path never takes a
        // line below 1. Counts change on screen only after the reload that follows.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            CartListBean.CartBean item = list.get(position);
            if (v.getId() == R.id.cb_check) {
                item.setChecked(!item.isChecked());
                adapter.notifyItemChanged(position);
                showTotal();
            } else if (v.getId() == R.id.tv_add) {
                mPresenter.CartsetNum("1", "" + item.getId());
            } else if (item.getNum() > 1) {
                mPresenter.CartsetNum("2", "" + item.getId());
            }
        });
        mPresenter = new ShoppingCartPresenter(getActivity());
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so the list and total follow the server after
        // returning from another screen.
        mPresenter.getCartList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When switched to as a tab the fragment is shown, not resumed, so the cart is reloaded
        // here too.
        if (!hidden) {
            mPresenter.getCartList();
        }
    }

    @OnClick({R.id.tv_delete, R.id.tv_buy, com.dalrelor.network.R.id.bar_right})
    public void onViewClicked(View view) {
        // Built once before branching; it is empty when nothing is checked, which both delete and
        // buy answer with a toast.
        String ids = checkedIds();
        if (view.getId() == R.id.tv_delete) {
            if (TextUtils.isEmpty(ids)) {
                ToastUtil.showMsg(getContext(), "请选择商品");
            } else {
                mPresenter.cartDelete(ids);
            }
        } else if (view.getId() == R.id.tv_buy) {
            if (TextUtils.isEmpty(ids)) {
                ToastUtil.showMsg(getContext(), "请选择商品");
            } else {
                Intent intent = new Intent(getContext(), SureOrderActivity.class);
                // SureOrderActivity gets the checked cart line ids as one comma-joined string,
                // e.g. "3,7".
                intent.putExtra("from", "cart");
                intent.putExtra("cart_ids", ids);
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
            }
        } else if (!list.isEmpty()) {
            mPresenter.cartClear();
        }
    }

    /**
     * Joins the ids of checked lines in list order with commas and no trailing comma: checked ids
     * 3 and 7 give "3,7", none gives "".
     */
    private String checkedIds() {
        StringBuilder ids = new StringBuilder();
        for (CartListBean.CartBean item : list) {
            if (item.isChecked()) {
                ids.append(ids.length() == 0 ? "" : ",").append(item.getId());
            }
        }
        return ids.toString();
    }

    private void showTotal() {
        // Sums price × count over checked lines only and rounds half up to two places; prices 12.5
        // and 3 with counts 2 and 1 give 28.00.
        BigDecimal total = BigDecimal.ZERO;
        for (CartListBean.CartBean item : list) {
            if (item.isChecked()) {
                total = total.add(new BigDecimal(item.getPrice()).multiply(new BigDecimal(item.getNum())));
            }
        }
        tv_total.setText("合计：￥" + total.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    @Override
    public void onSuccess(BaseObjectBean<CartListBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(getContext(), bean.getMsg());
            return;
        }
        List<String> checked = new ArrayList<>();
        for (CartListBean.CartBean item : list) {
            if (item.isChecked()) {
                checked.add("" + item.getId());
            }
        }
        list.clear();
        for (CartListBean.CartBean item : bean.getData().getList()) {
            item.setChecked(checked.contains("" + item.getId()));
            list.add(item);
        }
        // The total is recomputed because counts and the checked set may have changed.
        adapter.notifyDataSetChanged();
        showTotal();
    }

    @Override
    public void onChangeSuccess(BaseObjectBean bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(getContext(), bean.getMsg());
        }
        // The cart is reloaded whatever the code was, so after a count change, delete or clear the
        // screen is refreshed from the server even when the change failed.
        mPresenter.getCartList();
    }

    @Override
    public void initImmersionBar() {
        // fitsSystemWindows keeps the layout below a white status bar with dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.dalrelor.common.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
