/*
 * Edits the shop name. The field is prefilled from the launching intent's name extra, and on
 * confirm the trimmed text goes to ShopNamePresenter.editStoreName. The presenter reports back
 * through onSuccess, which closes the screen on code 0 and shows the server message in every case.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ShopNameContract;
import com.dalrelor.network.presenter.ShopNamePresenter;
import com.qinqin.manhua.ml.R;

public class UpdateShopNameActivity extends BaseMvpActivity<ShopNamePresenter> implements ShopNameContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(R.id.et_nick_name)
    EditText et_nick_name;

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_shop_name;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("店铺名称");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        // The presenter is created and attached before the click handler can use it.
        mPresenter = new ShopNamePresenter(this);
        mPresenter.attachView(this);

        // A missing name extra gives null, which leaves the field empty.
        et_nick_name.setText(getIntent().getStringExtra("name"));
    }

    @OnClick({R.id.confirm, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
               // There is no emptiness check here, so a blank or all-space field is sent as an
               // empty string.
               mPresenter.editStoreName(et_nick_name.getText().toString().trim());
                break;
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        // finishActivity runs before the toast, so the message still shows after a successful
        // save.
        if(bean.getCode()==0){
            finishActivity();
        }
        ToastUtil.showMsg(this,bean.getMsg());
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
