/*
 * Loads the refund data for the order_id extra, then shows the order number and paid amount, lists
 * the store items, and offers the reason choices in a dialog. A picked photo is read from disk and
 * kept as one Base64 string. Submit sends order_id, the chosen reason, the trimmed description and
 * that string to the presenter. The reason dialog works only once onApplyDataSuccess has stored
 * applyDataBean, and the screen closes only when the submit reply has code 0.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.GlideEngine;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.ApplyDataBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ApplyRefundContract;
import com.dalrelor.network.presenter.ApplyRefundPresenter;
import com.dorbevik.adapter.RefundShopAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qinqin.manhua.ml.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Applies for a refund of the order order_id: a reason picked from the server's list, a
 * description and an optional photo (sent Base64-encoded in images).
 */
public class ApplyRefundActivity extends BaseMvpActivity<ApplyRefundPresenter> implements ApplyRefundContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.photo_add)
    ImageView photo_add;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.layout_type)
    TextView layout_type;
    /**
     * Set only by a successful data reply; while it is null the reason button does nothing.
     */
    private ApplyDataBean applyDataBean;
    /**
     * Empty means no reason has been picked, and submit is refused until the dialog sets one.
     */
    private String reason = "";
    /**
     * Base64 of the last picked photo, or empty when none was picked; each new pick replaces it,
     * so at most one image is sent.
     */
    private String images = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_apply_refund;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("申请退款");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter = new ApplyRefundPresenter(this);
        mPresenter.attachView(this);
        // The same order_id extra is read again on submit.
        mPresenter.getApplyData(getIntent().getStringExtra("order_id"));
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.photo_add, R.id.layout_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_type) {
            if (applyDataBean == null) {
                return;
            }
            // The dialog's item index maps straight into this array; which = 2 picks the third
            // reason of the server's list.
            String[] reasons = applyDataBean.getReason_list().toArray(new String[0]);
            new AlertDialog.Builder(this).setTitle("退款原因").setItems(reasons, (dialog, which) -> {
                reason = reasons[which];
                layout_type.setText(reason);
            }).show();
        } else if (id == R.id.photo_add) {
            // The album's result comes back to onActivityResult with request code 101.
            EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance()).start(101);
        } else if (id == R.id.tv_submit) {
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.showMsg(this, "请选择退款原因");
            } else {
                // The description and images may be empty; only the reason is required.
                mPresenter.submitApply(getIntent().getStringExtra("order_id"), reason, et_content.getText().toString().trim(), images);
            }
        } else {
            // The only other bound id is left_img, so this branch closes the screen.
            finishActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // Only the first returned photo is used.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && !photos.isEmpty()) {
                try {
                    // The whole file is read into memory and encoded without line breaks; the
                    // preview is loaded only if encoding succeeded, and on a read error images
                    // keeps its previous value.
                    images = Base64.encodeToString(Files.readAllBytes(new File(photos.get(0).path).toPath()), Base64.NO_WRAP);
                    Glide.with(this).load(photos.get(0).path).into(photo_add);
                } catch (Exception e) {
                    ToastUtil.showMsg(this, "图片读取失败");
                }
            }
        }
    }

    @Override
    public void onApplyDataSuccess(BaseObjectBean<ApplyDataBean> bean) {
        // On a nonzero code nothing is stored, so the reason dialog stays disabled.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        applyDataBean = bean.getData();
        tv_order_no.setText(applyDataBean.getOrder_no());
        // The same pay_money value fills both the paid amount and the "up to" refundable text.
        tv_pay_money.setText("￥" + applyDataBean.getPay_money());
        pay_money.setText("最多可退￥" + applyDataBean.getPay_money());
        // A new adapter over the order's store_box is set on each successful reply.
        recyclerView.setAdapter(new RefundShopAdapter(applyDataBean.getStore_box()));
    }

    @Override
    public void onSubmitSuccess(BaseObjectBean bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        if (bean.getCode() == 0) {
            finishActivity();
        }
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
