/*
 * Lets the user edit the nickname. The text field starts with the "name" extra from the launching
 * Intent, and confirm sends the trimmed text through PersonInfoPresenter.saveName. A reply with
 * code 0 closes the screen with the exit animation. Every reply's message is shown as a toast. The
 * loading and error callbacks do nothing, so a failed request leaves the screen unchanged and
 * shows no message.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.PersonInfoContract;
import com.dalrelor.network.presenter.PersonInfoPresenter;
import com.qinqin.manhua.ml.R;

public class UpdateNickNameActivity extends BaseMvpActivity<PersonInfoPresenter> implements PersonInfoContract.View {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;

    @BindView(R.id.et_nick_name)
    EditText et_nick_name;



    @Override
    public int getLayoutId() {
        return R.layout.layout_update_nickname;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("修改昵称");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        mPresenter =new PersonInfoPresenter(this);
        mPresenter.attachView(this);

        // With no "name" extra this passes null, and the field starts empty.
        et_nick_name.setText(getIntent().getStringExtra("name"));
    }

    @OnClick({R.id.confirm, com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case R.id.confirm:
                // The trimmed check rejects names made only of spaces, and the same trimmed text
                // is what gets saved.
                if (et_nick_name.getText().toString().trim().isEmpty()){
                    ToastUtil.showMsg(this,"昵称不能为空");
                }else{
                    mPresenter.saveName(et_nick_name.getText().toString().trim());
                }

                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onUserSuccess(BaseObjectBean bean) {
        // Only code 0 closes the screen; any other code keeps the field open for another try.
        if (bean.getCode()==0){
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
        // The message is shown for both success and failure replies.
        ToastUtil.showMsg(this,bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {

    }
}
