/*
 * Shows the user's Alipay withdrawal account, or an empty state with an add button. The presenter
 * is created in initView, and each onResume asks it for the account. The answer comes back in
 * onSuccess, which switches two layouts and two buttons between the empty and filled states. The
 * add button first asks the presenter for real-name status. onRealnameSuccess then opens the add
 * screen, or shows a popup whose go button opens the real-name screen. The change button opens the
 * same add screen in "edit" mode with the stored account.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyAlipayListBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.AlipayListContract;
import com.dalrelor.network.presenter.AlipayListPresenter;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.activity.AddAlipayActivity;
import com.dorbevik.activity.RealNameInfoActivity;
import com.dorbevik.wiget.UnRealPop;

public class AlipayFragment extends BaseMvpFragment<AlipayListPresenter> implements AlipayListContract.View{

    @BindView(R.id.img_logo)
    CircleImageView img_logo;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.tv_add_card)
    TextView tv_add_card;
    @BindView(R.id.tv_change_card)
    TextView tv_change_card;
    /**
     * Set on every response with code 0, even when its data is null. It is read by the change-card
     * click, and that button is only made visible when this bean's account is non-null.
     */
    MyAlipayListBean myAlipayListBean;

    @Override
    public int getLayoutId() {
        return R.layout.layout_alipay_withdrawal_frg;
    }

    @Override
    protected void initView(View view) {
        // onResume calls mPresenter without a null check, so it relies on this assignment having
        // run first.
        mPresenter = new AlipayListPresenter(getContext());
        mPresenter.attachView(this);
    }

    @Override
    public void onSuccess(BaseObjectBean<MyAlipayListBean> baseObjectBean) {
        // Three cases end in the empty state (non-zero code, null data, null account), and only a
        // non-null account fills the content layout.
        int code=baseObjectBean.getCode();
        if(code==0)
        {
            myAlipayListBean=baseObjectBean.getData();
            if(baseObjectBean.getData()==null)
            {
                layout_no_data.setVisibility(View.VISIBLE);
                layout_content.setVisibility(View.GONE);
                tv_add_card.setVisibility(View.VISIBLE);
                tv_change_card.setVisibility(View.GONE);
            }else
            {
                if(baseObjectBean.getData().getAccount()==null)
                {
                    layout_no_data.setVisibility(View.VISIBLE);
                    layout_content.setVisibility(View.GONE);
                    tv_add_card.setVisibility(View.VISIBLE);
                    tv_change_card.setVisibility(View.GONE);
                }else
                {
                    Glide.with(getContext()).load(baseObjectBean.getData().getCard_logo()).into(img_logo);
                    tv_bank.setText(baseObjectBean.getData().getCard_name());
                    tv_name.setText(baseObjectBean.getData().getMername());
                    String account=baseObjectBean.getData().getAccount();
                    // The first run of 11 digits keeps its first 3 and last 4 digits, so
                    // "13812345678" becomes "138****5678". An account with no such run, such as an
                    // email address, is shown unchanged.
                    tv_card_no.setText(account.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                    // The two layouts and the two buttons are always switched together, so exactly
                    // one of add or change is offered.
                    layout_no_data.setVisibility(View.GONE);
                    layout_content.setVisibility(View.VISIBLE);
                    tv_add_card.setVisibility(View.GONE);
                    tv_change_card.setVisibility(View.VISIBLE);
                }
            }
        }else
        {
            layout_no_data.setVisibility(View.VISIBLE);
            layout_content.setVisibility(View.GONE);
            tv_add_card.setVisibility(View.VISIBLE);
            tv_change_card.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRealnameSuccess(BaseObjectBean<RealnameIsAuthBean> realnameIsAuthBean) {
        int code=realnameIsAuthBean.getCode();
        if(code==0)
        {
            // is_auth 2 opens the add screen and 0 shows the verification popup. Any other value
            // does nothing.
            if(realnameIsAuthBean.getData().getIs_auth()==2)
            {
                Intent intent=new Intent(getContext(), AddAlipayActivity.class);
                intent.putExtra("type","add");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
            }else if(realnameIsAuthBean.getData().getIs_auth()==0)
            {
                // Kept in a field so the shared click listener can dismiss this popup before
                // leaving.
                unRealPop=new UnRealPop(getContext(),onClickListener,0,"为有效保障您的账户安全，请如 实提交身份证信息。");
                new XPopup.Builder(getContext())
                        .asCustom(unRealPop)
                        .show();
            }

        }else
        {
            ToastUtil.showMsg(getActivity(),realnameIsAuthBean.getMsg());
        }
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showMsg(getActivity(), "请求失败，请稍后重试");
    }

    @Override
    public void initImmersionBar() {

    }

    UnRealPop unRealPop;
    /**
     * Handles only the popup's tv_go button: it closes the popup and opens the real-name info
     * screen.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.tv_go:
                    unRealPop.dismiss();
                    Intent intent=new Intent(getActivity(), RealNameInfoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
            }
        }
    };

    /**
     * Adding goes through a real-name check first, while changing opens the edit screen directly
     * with the current account.
     */
    @OnClick({R.id.tv_add_card, R.id.tv_change_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_card:
                mPresenter.RealnameIsAuth();
                break;
            case R.id.tv_change_card:
                Intent intent=new Intent(getContext(), AddAlipayActivity.class);
                intent.putExtra("type","edit");
                intent.putExtra("cardNo",myAlipayListBean.getAccount());
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the add or edit screen shows the
        // updated account.
        mPresenter.myAlipayList();
    }
}
