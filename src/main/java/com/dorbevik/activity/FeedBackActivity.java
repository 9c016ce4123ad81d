/*
 * Lets the user send feedback and browse what they sent. initView fills three fixed type options,
 * sets up an adapter with an empty view, then creates the presenter and requests the list. The
 * presenter answers through the on...Success callbacks. Choosing a type in the popup stores its
 * name in type, and the submit click requires that name along with non-blank content. A successful
 * submit clears the text and requests the list again. Tapping a row requests that item's detail,
 * which opens in a dialog.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.FeedbackDetailBean;
import com.dalrelor.network.bean.FeedbackListBean;
import com.dalrelor.network.bean.TypeChooseBean;
import com.dalrelor.network.contract.FeedBackContract;
import com.dalrelor.network.presenter.FeedBackPresenter;
import com.dorbevik.adapter.FeedBackAdapter;
import com.dorbevik.wiget.FeedBackTypePop;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback (MyFragment tv_feed_back): send one of a type chosen in FeedBackTypePop, and read the
 * ones sent before with their answers.
 */
public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    FeedBackAdapter adapter;
    FeedBackTypePop typePop;
    /**
     * Options shown by FeedBackTypePop. The popup callback changes their checked flags so that
     * only the latest choice is marked.
     */
    List<TypeChooseBean> types = new ArrayList<>();
    /**
     * Stays empty until a type is chosen, and the submit click rejects the form while it is empty.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_feedback;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("意见反馈");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        types.add(new TypeChooseBean("功能建议", false));
        types.add(new TypeChooseBean("使用问题", false));
        types.add(new TypeChooseBean("其他", false));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FeedBackAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
        // The listener reads mPresenter only when a row is tapped, so creating the presenter after
        // this line is enough. The row's id becomes a string by concatenation.
        adapter.setOnItemClickListener((a, view, position) ->
                mPresenter.feedbackDetail(adapter.getData().get(position).getId() + ""));
        mPresenter = new FeedBackPresenter(this);
        mPresenter.attachView(this);
        // Requests the sent items with the argument "1", the same value that the refresh after a
        // successful submit uses.
        mPresenter.feedbackList("1");
    }

    @OnClick({R.id.left_img, R.id.layout_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finishActivity();
                break;
            case R.id.layout_type:
                // A new popup is built on each tap. The callback reads the typePop field when it
                // fires, and by then this assignment has completed. Unchecking every option first
                // leaves exactly one checked.
                typePop = new FeedBackTypePop(this, types, (a, v, position) -> {
                    for (TypeChooseBean bean : types) {
                        bean.setChecked(false);
                    }
                    types.get(position).setChecked(true);
                    type = types.get(position).getName();
                    tv_type.setText(type);
                    typePop.dismiss();
                });
                new XPopup.Builder(this).asCustom(typePop).show();
                break;
            case R.id.tv_submit:
                // Type is checked before content. Content is trimmed, so text made only of spaces
                // is rejected, and the trimmed text is what gets sent.
                if (type.isEmpty()) {
                    ToastUtil.showMsg(this, "请选择反馈类型");
                } else if (et_content.getText().toString().trim().isEmpty()) {
                    ToastUtil.showMsg(this, "请输入反馈内容");
                } else {
                    mPresenter.feedBackAdd(type, et_content.getText().toString().trim(), "");
                }
                break;
        }
    }

    @Override
    public void onFeedBackAddSuccess(BaseObjectBean bean) {
        ToastUtil.showMsg(this, bean.getCode() == 0 ? "提交成功" : bean.getMsg());
        // A code of 0 is treated as success. Only the text is cleared; the chosen type stays
        // selected.
        if (bean.getCode() == 0) {
            et_content.setText("");
            mPresenter.feedbackList("1");
        }
    }

    @Override
    public void onFeedbackListSuccess(BaseObjectBean<FeedbackListBean> bean) {
        if (bean.getCode() == 0) {
            // setNewInstance replaces the adapter's data with the returned list.
            adapter.setNewInstance(bean.getData().getList());
        } else {
            ToastUtil.showMsg(this, bean.getMsg());
        }
    }

    @Override
    public void onFeedbackDetailSuccess(BaseObjectBean<FeedbackDetailBean> bean) {
        if (bean.getCode() == 0) {
            FeedbackDetailBean detail = bean.getData();
            // A null or empty reply shows the placeholder "暂无回复" instead.
            String reply = detail.getReply() == null || detail.getReply().isEmpty() ? "暂无回复" : detail.getReply();
            // The dialog title is the type. The message is the content, a blank line, the creation
            // time, then the reply line, e.g. "content\n\n<time>\n回复：暂无回复" when there is no reply.
            new AlertDialog.Builder(this).setTitle(detail.getType())
                    .setMessage(detail.getContent() + "\n\n" + detail.getCreate_time() + "\n回复：" + reply)
                    .setPositiveButton("确定", null).show();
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
