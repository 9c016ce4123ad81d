/*
 * Screen for submitting a level application with a chosen region. initView attaches the presenter
 * and asks it for level info, whose reply fills the current and next level labels. Tapping the
 * address row asks the presenter for the region tree. onSuccess flattens that tree into three
 * index-aligned lists and opens a bottom-docked three-column picker, whose selection stores names
 * and ids in fields. The save button sends those three ids to the presenter, and a reply with code
 * 0 closes the screen while its message is toasted either way.
 */
package com.dorbevik.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LevelBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddApplyContract;
import com.dalrelor.network.presenter.AddApplyPresenter;
import com.qinqin.manhua.ml.R;

import java.util.ArrayList;
import java.util.List;

public class AddApplyActivity extends BaseMvpActivity<AddApplyPresenter> implements AddApplyContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_address)
    TextView et_address;
    @BindView(R.id.et_level)
    TextView et_level;
    /**
     * Names of the last picked first, second and third level, joined into the address label.
     */
    String opt1tx;
    String opt2tx;
    String opt3tx;
    /**
     * Picker data: the first list holds top-level regions, the second holds each region's children
     * at the same index, and the third holds the grandchildren per region and child.
     */
    private List<RegionBean.Region> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<RegionBean.ChildBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<RegionBean.ChildBean.ChildChildBean>>> options3Items = new ArrayList<>();
    /**
     * Ids of the last picked levels; as int fields they start at 0, so a save before any pick
     * sends "0" for each.
     */
    int opt1Code;
    int opt2Code;
    int opt3Code;
    @BindView(R.id.et_next_level)
    TextView et_next_level;

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_apply;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showMsg(this, "请求失败，请稍后重试");
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("添加新申请");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        // The presenter is attached before levelInfo so the reply can reach this view.
        mPresenter = new AddApplyPresenter(this);
        mPresenter.attachView(this);
        myToolbar.setMainTitle("添加新申请");
        mPresenter.levelInfo();
    }

    @OnClick({R.id.left_img, R.id.layout_address, R.id.tv_save_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(AddApplyActivity.this);
                break;
            case R.id.layout_address:
                mPresenter.getRegionList();
                break;
            case R.id.tv_save_info:
                // Ids become strings by concatenation, e.g. 0 gives "0" and -1 gives "-1".
                mPresenter.applyLevel(opt1Code + "", opt2Code + "", opt3Code + "");
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<RegionBean> data) {
        options1Items = data.getData().regions;
        // A second tap loads the regions again, so the nested lists start over with them.
        options2Items.clear();
        options3Items.clear();
        // Each region adds exactly one entry to options2Items and one to options3Items, keeping
        // all three lists aligned with the picker columns.
        for (int i = 0; i < data.getData().getRegion().size(); i++) {
            ArrayList<RegionBean.ChildBean> cityData2 = new ArrayList<>();
            ArrayList<ArrayList<RegionBean.ChildBean.ChildChildBean>> cityData3 = new ArrayList<>();
            // A region without children gets one blank ChildBean so the second column still has a
            // row to show.
            if (data.getData().getRegion().get(i).getSubs() == null || data.getData().getRegion().get(i).getSubs().size() == 0) {
                cityData2.add(new RegionBean.ChildBean());
            } else {
                cityData2.addAll(data.getData().getRegion().get(i).getSubs());
            }
            // Because of the null check in the loop condition, a region without children leaves
            // its cityData3 empty, and the picker callback then falls back to empty text and id -1
            // for the third column.
            for (int j = 0; data.getData().getRegion().get(i).getSubs() != null && j < data.getData().getRegion().get(i).getSubs().size(); j++) {
                ArrayList<RegionBean.ChildBean.ChildChildBean> city3Data = new ArrayList<>();
                // Same placeholder for a child without grandchildren, so each real child has a
                // non-empty third-level list.
                if (data.getData().getRegion().get(i).getSubs().get(j).getSubs() == null || data.getData().getRegion().get(i).getSubs().get(j).getSubs().size() == 0) {
                    city3Data.add(new RegionBean.ChildBean.ChildChildBean());
                } else {
                    city3Data.addAll(data.getData().getRegion().get(i).getSubs().get(j).getSubs());
                }
                cityData3.add(city3Data);
            }
            options2Items.add(cityData2);
            options3Items.add(cityData3);
        }
        showPickerView();
    }

    @Override
    public void onAddSuccess(BaseObjectBean data) {
        // Code 0 means success; the server message is shown in every case, so a failed request
        // stays on screen with its reason.
        if (data.getCode() == 0) {
            finishActivity();
        }
        ToastUtil.showMsg(this, data.getMsg());
    }

    @Override
    public void onLevelInfoSuccess(BaseObjectBean<LevelBean> data) {
        // Level names are only replaced on code 0; otherwise the labels keep their layout text and
        // the message is toasted.
        if (data.getCode() == 0) {
            et_level.setText(data.getData().getLevelName());
            et_next_level.setText(data.getData().getNextLevelName());
        } else {
            ToastUtil.showMsg(this, data.getMsg());
        }
    }

    @Override
    public void onApplyLevelSuccess(BaseObjectBean data) {
        if (data.getCode() == 0) {
            finishActivity();
        }
        ToastUtil.showMsg(this, data.getMsg());
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    private void showPickerView() {
        // The callback receives the selected index in each column and uses them on the same lists
        // that setPicker receives below.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                opt2tx = options2Items.size() > 0 ?
                        options2Items.get(options1).get(options2).getPickerViewText() : "";
                // The third column can be empty for a region without children; then
                // options3Items.get(options1) has size 0, giving "" here and -1 for opt3Code.
                opt3tx = options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";
                // -1 marks a level that had no data to pick from.
                opt1Code = options1Items.size() > 0 ?
                        options1Items.get(options1).getId() : -1;
                opt2Code = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                        ?
                        options2Items.get(options1).get(options2).getId() : -1;
                opt3Code = options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getId() : -1;
                // The label joins the three names with no separator; an empty third level adds
                // nothing.
                String tx = opt1tx + opt2tx + opt3tx;
                et_address.setText(tx);
                Log.i("info--", tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.view_line))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .isDialog(true)
                .build();
        // A dialog exists here because isDialog(true) was set above; this block docks the picker
        // full-width at the bottom with a light dim.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            // Zero side margins together with MATCH_PARENT let the picker span the full screen
            // width.
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        // The picker shows the same list objects that the callback indexes, so the selected
        // positions map directly onto them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
}
