/*
 * Collects a real name and an ID number, and rejects either one if it is blank after trimming. It
 * then passes both trimmed values to the presenter's Realname_Auth. The reply comes back through
 * onSuccess: code 0 sets RESULT_OK and closes the screen, so a caller that started it for a result
 * can go on to the next step. The server message is toasted either way.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.RealNameInfoContract;
import com.dalrelor.network.presenter.RealNameInfoPresenter;
import com.qinqin.manhua.ml.R;

/**
 * 实名认证: the real name and ID number, the first step of the verification (the photo is the
 * second, RealNamePhotoActivity).
 */
public class RealNameInfoActivity extends BaseMvpActivity<RealNameInfoPresenter> implements RealNameInfoContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idcard)
    EditText et_idcard;

    @Override
    public int getLayoutId() {
        return R.layout.layout_real_name_info;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("实名认证");
        mPresenter = new RealNameInfoPresenter(this);
        mPresenter.attachView(this);
    }

    /**
     * Both ids share this handler and are told apart by the clicked view's id.
     */
    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                break;
            case R.id.tv_submit:
                // Trimming makes input of only spaces count as empty; the name is checked first,
                // so only one message shows at a time.
                if (et_name.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入真实姓名");
                    return;
                }
                if (et_idcard.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入身份证号");
                    return;
                }
                // The values are trimmed again so that what is sent matches what was checked; the
                // ID format is not checked here.
                mPresenter.Realname_Auth(et_name.getText().toString().trim(), et_idcard.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        if (bean.getCode() == 0) {
            // The result is set before finishing so it reaches the caller; any other code leaves
            // the screen open for another try.
            setResult(RESULT_OK);
            finishActivity();
        }
        // Shown for success and failure alike, after the screen has started finishing on success.
        ToastUtil.showMsg(this, bean.getMsg());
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
