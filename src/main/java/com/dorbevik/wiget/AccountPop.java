/*
 * Bottom popup listing the withdrawal accounts it is given; onCreate builds the list when the
 * popup's content is created. A tap first hands the account to the optional AccountInterface, then
 * dismisses, then forwards the tap to the constructor's listener. Cancel only dismisses.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dorbevik.adapter.WthdrawalAccountAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * Bottom sheet listing the withdrawal accounts. A tapped account goes to the AccountInterface and
 * then to the screen's item listener, and the sheet closes.
 */
public class AccountPop extends BottomPopupView {

    public interface AccountInterface {
        void getAccount(WithdrawalInfoBean.ArrivalListBean arrivalListBean);
    }

    private OnItemClickListener onItemClickListener;
    private List<WithdrawalInfoBean.ArrivalListBean> arrivalList;
    /**
     * Optional; set through setAnInterface before a tap, and skipped when null.
     */
    private AccountInterface anInterface;

    /**
     * The listener is called on every tap without a null check, so it must not be null;
     * arrivalList is both shown and indexed by the tapped position.
     */
    public AccountPop(@NonNull Context context, OnItemClickListener onItemClickListener,
                      List<WithdrawalInfoBean.ArrivalListBean> arrivalList, WithdrawalInfoBean withdrawalInfoBean) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        this.arrivalList = arrivalList;
    }

    public void setAnInterface(AccountInterface anInterface) {
        this.anInterface = anInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_account_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WthdrawalAccountAdapter adapter = new WthdrawalAccountAdapter(arrivalList);
        recyclerView.setAdapter(adapter);
        // position indexes arrivalList directly, so the adapter must show that list unchanged for
        // the lookup to match the tapped row.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (anInterface != null) {
                anInterface.getAccount(arrivalList.get(position));
            }
            dismiss();
            onItemClickListener.onItemClick(a, view, position);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
