/*
 * Loads one notice by its id and shows its title, creation time and rich-text body. initView sets
 * up the toolbar, marks the result as OK, then creates the presenter and asks it for the notice.
 * The presenter reports back through onNoticeInnerSuccess, which either fills the three text views
 * or shows the server message.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.InfoDetailContract;
import com.dalrelor.network.presenter.InfoDetailPresenter;
import com.qinqin.manhua.ml.R;
import com.zzhoujay.richtext.RichText;

/**
 * A notice in full (extra "id"). NewsActivity starts it for request 1000 and marks the notice read
 * when it returns.
 */
public class InfoDetailActivity extends BaseMvpActivity<InfoDetailPresenter> implements InfoDetailContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public int getLayoutId() {
        return R.layout.layout_info_detail;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("消息详情");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        // Set before any loading, so the caller receives RESULT_OK whether or not the notice
        // loads, and whichever back action closes the screen.
        setResult(RESULT_OK);
        mPresenter = new InfoDetailPresenter(this);
        mPresenter.attachView(this);
        mPresenter.noticeInner(getIntent().getStringExtra("id"));
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        // Only the back image is bound here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.left_img:
                finishActivity();
                break;
        }
    }

    @Override
    public void onNoticeInnerSuccess(BaseObjectBean<ShareCodeUrlBean> bean) {
        // A code of 0 is treated as success; any other code only shows the message.
        if (bean.getCode() == 0) {
            tv_title.setText(bean.getData().getTitle());
            tv_time.setText(bean.getData().getCreate_time());
            // RichText renders the body into tv_content, and a null body is first turned into an
            // empty string.
            RichText.from(bean.getData().getContent() == null ? "" : bean.getData().getContent()).into(tv_content);
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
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
