/*
 * Lets the user see and change their account details. Each time the screen resumes it asks the
 * presenter for the profile and fills in the nickname, phone and avatar, while the rows open
 * separate edit screens. A new avatar comes from the camera or the album through a popup, both
 * under request code 101. The first chosen image is compressed with Luban, read into bytes and
 * sent as one Base64 string. A successful upload triggers a fresh profile request so the new
 * avatar appears.
 */
package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.GlideEngine;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.common.wiget.TakePhotoPoP;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.SetContract;
import com.dalrelor.network.presenter.SetPresenter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 设置: the avatar (taken or picked through TakePhotoPoP, sent as Base64) and the ways to the
 * nickname, phone, login password and pay password screens.
 */
public class SetActivity extends BaseMvpActivity<SetPresenter> implements SetContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Held so that both the popup's cancel button and onActivityResult can dismiss the same popup;
     * it stays null until the avatar row is first tapped.
     */
    TakePhotoPoP customPopup;
    /**
     * Last nickname received from the server, handed to the nickname editor; it is empty until the
     * first profile response arrives.
     */
    private String nickname = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_set;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("设置");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        mPresenter = new SetPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than once in initView refreshes the fields after returning from
        // any edit screen.
        mPresenter.getSimpleInfo();
    }

    @OnClick({com.dalrelor.network.R.id.left_img, R.id.layout_head, R.id.layout_nick_name, R.id.layout_phone, R.id.tv_login_pwd, R.id.tv_pay_pwd})
    public void onViewClicked(View view) {
        // Back and the avatar row return early; the four navigation cases break out of the switch,
        // so only they play the enter animation after startActivity.
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finishActivity();
                return;
            case R.id.layout_head:
                customPopup = new TakePhotoPoP(this, onClickListener);
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(customPopup)
                        .show();
                return;
            case R.id.layout_nick_name:
                startActivity(new Intent(this, UpdateNickNameActivity.class).putExtra("name", nickname));
                break;
            case R.id.layout_phone:
                startActivity(new Intent(this, UpdateTelActivity.class));
                break;
            case R.id.tv_login_pwd:
                startActivity(new Intent(this, UpdateLoginPwdActivity.class));
                break;
            case R.id.tv_pay_pwd:
                startActivity(new Intent(this, UpdatePayActivity.class));
                break;
        }
        ActivityAnimationUtils.inActivity(this);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Camera and album share request code 101, so one onActivityResult branch handles
                // either source.
                case com.dalrelor.common.R.id.takePhotoBtn:
                    EasyPhotos.createCamera(SetActivity.this, true)
                            .setFileProviderAuthority("com.qinqin.manhua.ml.fileprovider")
                            .start(101);
                    break;
                case com.dalrelor.common.R.id.pickPhotoBtn:
                    EasyPhotos.createAlbum(SetActivity.this, false, false, GlideEngine.getInstance())
                            .start(101);
                    break;
                case com.dalrelor.common.R.id.cancelBtn:
                    customPopup.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and results without data; the popup stays open
        // in those cases because the dismiss below is skipped.
        if (requestCode != 101 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (customPopup != null) {
            customPopup.dismiss();
        }
        // EasyPhotos puts the chosen photos under this key; only the first one is used, even if
        // several come back.
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (photos == null || photos.isEmpty()) {
            return;
        }
        // Luban leaves files of 100 KB or less uncompressed, and the filter keeps empty paths and
        // .gif files out of compression. The single result arrives in onSuccess, which refuses any
        // .gif it receives.
        Luban.with(this)
                .load(Collections.singletonList(new File(photos.get(0).path)))
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file.getName().toLowerCase().endsWith(".gif")) {
                            ToastUtil.showMsg(SetActivity.this, "上传格式不正确,请重新上传");
                            return;
                        }
                        mPresenter.avatar(encode(file));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Reads the whole file into an array sized from its length, looping because one read call may
     * return fewer bytes than asked; a negative count means end of stream and stops the loop.
     * NO_WRAP keeps line breaks out of the Base64 string; for example, a 3-byte file becomes 4
     * characters.
     */
    private static String encode(File file) {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    @Override
    public void onUserInfoSuccess(BaseObjectBean<UserInfoBean> bean) {
        // A non-zero code means the server refused; its message is shown and the fields keep their
        // old values.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        nickname = bean.getData().getNickname();
        tv_nick_name.setText(nickname);
        tv_phone.setText(bean.getData().getMobile());
        // The default avatar shows while the image loads and also when its URL fails.
        Glide.with(this).load(bean.getData().getHeadimg()).placeholder(com.dalrelor.common.R.drawable.my_header_ico)
                .error(com.dalrelor.common.R.drawable.my_header_ico).into(img_head);
    }

    @Override
    public void onAvatarSuccess(BaseObjectBean bean) {
        ToastUtil.showMsg(this, bean.getMsg());
        // The upload message is always shown; only on code 0 is the profile fetched again, so the
        // new avatar appears.
        if (bean.getCode() == 0) {
            mPresenter.getSimpleInfo();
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
