/*
 * The form collects its fields plus a three-level region choice and hands everything to
 * AddAddressPresenter in one addressCreate call. The region list is fetched lazily: the first tap
 * on the area field requests it, and onRegionSuccess turns it into three parallel lists and opens
 * the picker. Later taps reuse those lists. The picker callback is the only writer of the three
 * region codes, and the submit check treats an empty county code as no area chosen.
 */
package com.dorbevik.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddAddressContract;
import com.dalrelor.network.presenter.AddAddressPresenter;
import com.qinqin.manhua.ml.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Adds a delivery address: name, phone, a province/city/county picked from the region list, the
 * street address and whether it becomes the default. Closes with RESULT_OK once saved.
 */
public class AddAddressActivity extends BaseMvpActivity<AddAddressPresenter> implements AddAddressContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.cb_default)
    CheckBox cb_default;
    /**
     * Top level of the picker. An empty list means the region data has not been loaded yet, and
     * that is what triggers the request.
     */
    private List<RegionBean.Region> regions = new ArrayList<>();
    /**
     * cities.get(i) holds the cities of regions.get(i), so this list must be built in step with
     * regions.
     */
    private List<List<RegionBean.ChildBean>> cities = new ArrayList<>();
    /**
     * counties.get(i).get(j) holds the counties of city j in province i. Example: a pick of (2, 0,
     * 3) reads regions[2], cities[2][0] and counties[2][0][3].
     */
    private List<List<List<RegionBean.ChildBean.ChildChildBean>>> counties = new ArrayList<>();
    /**
     * Empty until a pick is made. All three are set together in the picker callback, so checking
     * countyCode alone shows whether an area was chosen.
     */
    private String provinceCode = "", cityCode = "", countyCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_address;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("新增收货地址");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // The presenter is created and attached here, before any click can reach onViewClicked.
        mPresenter = new AddAddressPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.tv_area, R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_area) {
            // The first tap only requests the list. onRegionSuccess opens the picker when it
            // arrives, so the user does not tap again.
            if (regions.isEmpty()) {
                mPresenter.getRegionList();
            } else {
                showPicker();
            }
        } else if (id == R.id.tv_submit) {
            String name = et_name.getText().toString().trim();
            String phone = et_phone.getText().toString().trim();
            String address = et_address.getText().toString().trim();
            // Checks run in screen order and stop at the first missing value, showing one toast.
            // The phone is only checked for being non-empty.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showMsg(this, "请输入收货人姓名");
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtil.showMsg(this, "请输入手机号");
            } else if (TextUtils.isEmpty(countyCode)) {
                ToastUtil.showMsg(this, "请选择所在地区");
            } else if (TextUtils.isEmpty(address)) {
                ToastUtil.showMsg(this, "请输入详细地址");
            } else {
                // The default checkbox is sent as "1" when checked and "0" otherwise.
                mPresenter.addressCreate(name, phone, provinceCode, cityCode, countyCode, address, cb_default.isChecked() ? "1" : "0");
            }
        } else {
            // The only other bound id is the toolbar's back image, so this branch closes the
            // screen.
            finishActivity();
        }
    }

    @Override
    public void onRegionSuccess(BaseObjectBean<RegionBean> bean) {
        // A non-zero code shows the server message and leaves regions empty, so the next tap asks
        // again.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        regions = bean.getData().getRegion();
        for (RegionBean.Region region : regions) {
            List<List<RegionBean.ChildBean.ChildChildBean>> inner = new ArrayList<>();
            // Each province's cities yield one inner list of county lists, keeping the indices of
            // cities and counties aligned.
            for (RegionBean.ChildBean city : region.getSubs()) {
                inner.add(city.getSubs());
            }
            cities.add(region.getSubs());
            counties.add(inner);
        }
        showPicker();
    }

    private void showPicker() {
        OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            RegionBean.Region region = regions.get(options1);
            RegionBean.ChildBean city = cities.get(options1).get(options2);
            RegionBean.ChildBean.ChildChildBean county = counties.get(options1).get(options2).get(options3);
            // Ids are turned into strings by concatenation, the form addressCreate takes.
            provinceCode = "" + region.getId();
            cityCode = "" + city.getId();
            countyCode = "" + county.getId();
            // The label joins the three picker texts with no separator.
            tv_area.setText(region.getPickerViewText() + city.getPickerViewText() + county.getPickerViewText());
        })
                .setTitleText("所在地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists are given together so the second and third wheels follow the index
        // chosen in the wheel before them.
        picker.setPicker(regions, cities, counties);
        picker.show();
    }

    @Override
    public void onAddSuccess(BaseObjectBean bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        // The message is shown either way. Only code 0 sets RESULT_OK before finishing, so a
        // caller waiting for a result sees success only after a real save.
        if (bean.getCode() == 0) {
            setResult(RESULT_OK);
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
