/*
 * Lists the user's delivery addresses and lets each be deleted or made the default. Every delete
 * or default change is followed by a fresh list request, and the list is also reloaded on each
 * onResume, which picks up addresses added in AddAddressActivity. The list field is passed to the
 * adapter in initView, and onSuccess refills it in place before notifying. A successful delete
 * also posts DelAddressBean with the removed id on the default EventBus.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddressManagerContract;
import com.dalrelor.network.presenter.AddressManagerPresenter;
import com.dorbevik.adapter.AddressManagerAdapter;
import com.dorbevik.event.DelAddressBean;
import com.qinqin.manhua.ml.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The delivery addresses: set the default, delete, add. With type "2" it is a picker: a tapped
 * address goes back to the caller as the Serializable extra "data".
 */
public class AddressManagerActivity extends BaseMvpActivity<AddressManagerPresenter> implements AddressManagerContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    AddressManagerAdapter adapter;
    /**
     * Handed to the adapter in initView; onSuccess only clears and refills this same object, which
     * the row handlers also index by position.
     */
    List<AddressManagerBean.AddressManagerListBean> list = new ArrayList<>();
    /**
     * Id of the address most recently sent for deletion, kept so onDeleteSuccess can post it.
     */
    private int deletedId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_address_manager;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("2".equals(getIntent().getStringExtra("type")) ? "选择收货地址" : "收货地址");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AddressManagerAdapter(list);
        recyclerView.setAdapter(adapter);
        // Outside picker mode a row tap does nothing; only the child views act.
        adapter.setOnItemClickListener((a, view, position) -> {
            if ("2".equals(getIntent().getStringExtra("type"))) {
                Intent intent = new Intent();
                intent.putExtra("data", list.get(position));
                // The caller receives RESULT_OK with the row in the extra data, and the screen
                // then closes.
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Any child click other than tv_delete counts as a set-default request, and it is
            // skipped when the row's state is already 1, so tapping the current default sends
            // nothing.
            if (view.getId() == R.id.tv_delete) {
                deletedId = list.get(position).getId();
                mPresenter.addressDelete("" + deletedId);
            } else if (list.get(position).getState() != 1) {
                mPresenter.changeDefault("" + list.get(position).getId());
            }
        });
        // Loading is not started here; the list request is made in onResume.
        mPresenter = new AddressManagerPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add screen shows the new address; the
        // argument is always "1".
        mPresenter.addressList("1");
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            // This screen's type extra is passed on unchanged to AddAddressActivity.
            intent.putExtra("type", getIntent().getStringExtra("type"));
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        } else {
            finishActivity();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<AddressManagerBean> bean) {
        if (bean.getCode() == 0) {
            list.clear();
            // The returned list replaces all old rows; with code 0 the data and its list are used
            // without a null check.
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onDefaultSuccess(BaseObjectBean bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        // The list is reloaded whatever the code, so a failed default change still leaves the list
        // matching the server.
        mPresenter.addressList("1");
    }

    @Override
    public void onDeleteSuccess(BaseObjectBean bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        if (bean.getCode() == 0) {
            // Only a successful delete is announced, carrying deletedId.
            EventBus.getDefault().post(new DelAddressBean(deletedId));
        }
        mPresenter.addressList("1");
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
