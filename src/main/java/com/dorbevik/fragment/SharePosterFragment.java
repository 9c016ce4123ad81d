/*
 * Shows the share-poster templates from the presenter's share request in a horizontal list.
 * Picking one asks the presenter for that template's poster URL, which is then shown as text and
 * image and can be sent through the system share sheet. The presenter answers through
 * onShareSuccess and onQrCodeUrlSuccess, and the first template is picked automatically after each
 * successful list load. The list loads when the fragment is created visible, or the first time it
 * is shown while the list is still empty.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.SharePosterContract;
import com.dalrelor.network.presenter.SharePosterPresenter;
import com.dorbevik.activity.SharePosterActivity;
import com.dorbevik.adapter.SharePosterAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.qinqin.manhua.ml.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * Share posters (MainActivity's third tab, and SharePosterActivity's content): the poster
 * templates; the chosen one is made into the user's own poster with its QR code, which can be
 * shared.
 */
public class SharePosterFragment extends BaseMvpFragment<SharePosterPresenter> implements SharePosterContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_poster)
    ImageView img_poster;
    @BindView(R.id.tv_poster)
    TextView tv_poster;
    @BindView(R.id.tv_share)
    TextView tv_share;
    SharePosterAdapter adapter;
    /**
     * URL of the poster the server last returned; null until the first onQrCodeUrlSuccess with
     * code 0, and the share button checks exactly that.
     */
    private String posterUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_poster_frg;
    }

    @Override
    protected void initView(View view) {
        myToolbar.setMainTitle("分享海报");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        // setLeftImg only sets the icon; outside SharePosterActivity the left image view itself is
        // hidden.
        if (getActivity() instanceof SharePosterActivity) {
            myToolbar.setLeftImg(R.drawable.black_back);
        } else {
            left_img.setVisibility(View.GONE);
        }
        // Templates scroll sideways; the adapter starts empty and shows MyEmpetView's empty view
        // until onShareSuccess fills it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new SharePosterAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(MyEmpetView.getEmptyView(getContext(), recyclerView));
        adapter.setOnItemClickListener((a, v, position) -> choose(position));
        mPresenter = new SharePosterPresenter(getContext());
        mPresenter.attachView(this);
        // A fragment added hidden, as a tab not yet selected, skips the request here and loads in
        // onHiddenChanged when first shown.
        if (!isHidden()) {
            mPresenter.share();
        }
    }

    @OnClick({R.id.left_img, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                // Only SharePosterActivity shows the back button; as MainActivity's tab it is hidden.
                if (getActivity() instanceof SharePosterActivity) {
                    ((SharePosterActivity) getActivity()).finishActivity();
                }
                break;
            case R.id.tv_share:
                // Until a poster URL has come back, tapping share only shows a toast.
                if (posterUrl == null) {
                    ToastUtil.showMsg(getContext(), "请先选择海报");
                    return;
                }
                // Only the URL text is shared, not the image; the chooser lets the user pick the
                // target app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, posterUrl);
                startActivity(Intent.createChooser(intent, "分享海报"));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mPresenter is assigned in initView after the adapter is created, so the null check also
        // guards adapter; the empty check keeps later shows from reloading once templates are
        // there.
        if (!hidden && mPresenter != null && adapter.getData().isEmpty()) {
            mPresenter.share();
        }
    }

    private void choose(int position) {
        // The checked mark moves at once, while the poster and posterUrl change only when the
        // QR-code response arrives; tapping position 2 sends the id of data item 2 as a string.
        adapter.setChecked(position);
        mPresenter.getQrCodeUrl(adapter.getData().get(position).getId() + "");
    }

    @Override
    public void onShareSuccess(BaseArrayBean<ShareBean> bean) {
        if (bean.getCode() == 0) {
            // setNewInstance replaces the adapter's data with the server list; choosing index 0
            // right away gives a poster without a tap, and the isEmpty check keeps get(0) from
            // failing on an empty list.
            adapter.setNewInstance(bean.getData());
            if (!bean.getData().isEmpty()) {
                choose(0);
            }
        } else {
            // A non-zero code shows the server's message and leaves the list and current poster
            // unchanged.
            ToastUtil.showMsg(getContext(), bean.getMsg());
        }
    }

    @Override
    public void onQrCodeUrlSuccess(BaseObjectBean<ShareCodeUrlBean> bean) {
        if (bean.getCode() == 0) {
            // The same URL is shown as text, loaded into img_poster with tu_default while loading,
            // and used by the share button.
            posterUrl = bean.getData().getUrl();
            tv_poster.setText(posterUrl);
            Glide.with(this).load(posterUrl).placeholder(R.drawable.tu_default).into(img_poster);
        } else {
            ToastUtil.showMsg(getContext(), bean.getMsg());
        }
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons for a light page; the navigation bar is left as it is.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarEnable(false).init();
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Presenter requests wrapped with this converter are disposed by AutoDispose at the
        // lifecycle event opposite the one they started in, e.g. started after onResume, disposed
        // at onPause.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
