/*
 * Shows the goods on sale from OnSalePresenter.goodsList with list type "1", paged by the page
 * field and the reply's is_end flag. Tapping a row's button records that goods id and requests its
 * SKUs; onSkuListSuccess opens EditOnSalePop with them. The pop's callback, getEditOnSale, posts
 * the edited SKUs as JSON together with that id. A successful edit closes the pop and reloads page
 * 1, as do pull-to-refresh and outside calls to setNewData.
 */
package com.dorbevik.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodSkuListBean;
import com.dalrelor.network.bean.GoodsListBean;
import com.dalrelor.network.contract.OnSaleContract;
import com.dalrelor.network.presenter.OnSalePresenter;
import com.dorbevik.adapter.TreasureGoodsAdapter;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.EditOnSalePop;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 出售中: the treasure-chest goods on sale (list type "1"). A row's edit button loads its SKUs
 * into EditOnSalePop, whose stock and prices are saved with editGoodsSku.
 */
public class OnSaleFragment extends BaseMvpFragment<OnSalePresenter> implements OnSaleContract.View, EditOnSalePop.EditOnSaleInterface {

    /**
     * Takes no arguments; the empty Bundle only makes getArguments() non-null.
     */
    public static OnSaleFragment newInstance() {
        OnSaleFragment fragment = new OnSaleFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The list id comes from the common module's R, and the refresh layout id from the app's R.
     */
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    TreasureGoodsAdapter adapter;
    EditOnSalePop editOnSalePop;
    /**
     * Latest list response; it stays null until one arrives, and load-more treats null the same as
     * the last page.
     */
    GoodsListBean goodsListBean;
    private List<GoodsListBean.GoodsBean> mData = new ArrayList<>();
    private int page = 1;
    /**
     * Goods whose SKUs were last requested; it stays -1 until a row button is tapped and is read
     * again when the edited SKUs are posted.
     */
    private int goodsId = -1;

    /** Reloads the first page (the host calls it after a goods is consigned). */
    public void setNewData() {
        // Page 1 makes onSuccess clear mData before adding, so the list is replaced rather than
        // extended; the call goes to the presenter that initView sets.
        page = 1;
        mPresenter.goodsList(page + "", "1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_merchant_refresh_list;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new TreasureGoodsAdapter(mData, "编辑");
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(), recyclerView));
        adapter.addChildClickViewIds(R.id.tv_btn);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // The id is stored before the request so that getEditOnSale can send it with whatever
            // SKUs the pop returns; tapping another row before saving overwrites it.
            goodsId = mData.get(position).getId();
            mPresenter.goodsSkuList(goodsId + "");
        });
        mPresenter = new OnSalePresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.goodsList(page + "", "1");
        refreshLayout.setOnRefreshListener((@NonNull RefreshLayout layout) -> layout.getLayout().postDelayed(() -> {
            setNewData();
            layout.finishRefresh();
            layout.resetNoMoreData();
        }, Constans.delayMillis));
        refreshLayout.setOnLoadMoreListener((@NonNull RefreshLayout layout) -> layout.getLayout().postDelayed(() -> {
            // getIs_end() == 1 marks the last page: another pull then only shows the toast and
            // turns off load-more until a refresh calls resetNoMoreData.
            if (goodsListBean == null || goodsListBean.getIs_end() == 1) {
                ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                layout.finishLoadMoreWithNoMoreData();
                return;
            }
            page = page + 1;
            mPresenter.goodsList(page + "", "1");
            layout.finishLoadMore();
        }, Constans.delayMillis));
    }

    @Override
    public void onSuccess(BaseObjectBean<GoodsListBean> bean) {
        goodsListBean = bean.getData();
        // Page 1 clears mData first and later pages are appended, so the adapter keeps one growing
        // list.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSkuListSuccess(BaseObjectBean<GoodSkuListBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(getContext(), bean.getMsg());
            return;
        }
        // Each SKU response builds a new pop, kept in editOnSalePop so that onEditSuccess can
        // close it.
        editOnSalePop = new EditOnSalePop(getActivity(), bean.getData().getList());
        editOnSalePop.setOnSaleInterface(this);
        new XPopup.Builder(getActivity()).asCustom(editOnSalePop).show();
    }

    @Override
    public void getEditOnSale(List<GoodSkuListBean.GoodSkuBean> goodsBeans) {
        // The body is built by hand: goodsId 42 with two SKUs gives
        // {"gid":42,"sku":[{...},{...}]}, where the array is Gson's serialization of the list the
        // pop returns.
        String json = "{\"gid\":" + goodsId + ",\"sku\":" + new Gson().toJson(goodsBeans) + "}";
        mPresenter.editGoodsSku(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }

    @Override
    public void onEditSuccess(BaseObjectBean bean) {
        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        // The server message is shown in every case; only code 0 closes the pop and reloads page
        // 1, so on failure the pop stays open with the entered values.
        if (bean.getCode() == 0) {
            editOnSalePop.dismiss();
            setNewData();
        }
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

    @Override
    public void initImmersionBar() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
