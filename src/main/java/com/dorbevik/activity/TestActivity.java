/*
 * Lets the user set a head image by taking or picking a photo. A click on head_img goes through a
 * permission check, then a popup offers camera or gallery, and the chosen photo is compressed and
 * shown in head_img. takePhotoUtils is created in init and must exist before any popup button or
 * activity result reaches it. Permission outcomes come back through
 * TestActivityPermissionsDispatcher, which calls getPhoto, showRationale, multiDenied or
 * multiNeverAsk.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.FileUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.TakePhotoPoP;
import com.dalrelor.network.R;
import com.lxj.xpopup.XPopup;
import com.dorbevik.utils.TakePhotoUtils;
import com.dorbevik.wiget.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TestActivity extends BaseActivity {

    @Override
    public void initView() {
        init();
    }

    private void init() {
        // The listener receives the photo's file and Uri. Only the Uri is used: it is stored in
        // outUri and wrapped in a one-item list for Luban.
        takePhotoUtils = new TakePhotoUtils(this, new TakePhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                List<Uri> list = new ArrayList<>();
                outUri = outputUri;
                list.add(outUri);
                // Luban leaves files under 100 KB uncompressed, and the filter keeps empty paths
                // and GIFs out of compression, so those are not shrunk.
                Luban.with(TestActivity.this)
                        .load(list)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !TextUtils.isEmpty(path) &&
                                        !path.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // A file ending in .gif is rejected with a toast instead of being
                                // shown. The name is lower-cased first, so photo.GIF is caught
                                // too.
                                if (file.getName().toLowerCase().endsWith(".gif")) {
                                    ToastUtil.showMsg(TestActivity.this, "上传格式不正确,请重新上传");
                                    return;
                                }
                                // Glide loads the resulting file into head_img, while outUri still
                                // refers to the source photo.
                                Glide.with(TestActivity.this).load(file).into(head_img);
                            }

                            // A compression failure is told to the user, and the current image stays.
                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showMsg(TestActivity.this, "图片处理失败,请重新上传");
                            }
                        }).launch();
            }
        }, true);
    }


    private TakePhotoPoP customPopup;
    @BindView(com.qinqin.manhua.ml.R.id.head_img)
    CircleImageView head_img;
    /**
     * Uri of the last photo delivered by takePhotoUtils, overwritten on each new photo.
     */
    Uri outUri;
    private TakePhotoUtils takePhotoUtils;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is handed on, and this needs init to have set takePhotoUtils first.
        takePhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    /**
     * Handles the two buttons of the TakePhotoPoP built in getPhoto; any other id is ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.takePhotoBtn:
                    // Taking a photo requires an SD card; without one a toast is shown and the
                    // camera is not started. Picking from the gallery has no such check.
                    if (FileUtils.hasSdcard()) {
                        takePhotoUtils.takePhoto();
                    } else {
                        ToastUtil.showMsg(TestActivity.this,"设备没有SD卡！");
                    }
                    break;
                case R.id.pickPhotoBtn:
                    takePhotoUtils.selectPhoto();
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(com.qinqin.manhua.ml.R.id.head_img)
    public void onViewClicked() {
        // Does not open the popup directly; the dispatcher calls getPhoto only once the camera and
        // storage permissions are held or have been granted.
        TestActivityPermissionsDispatcher.getPhotoWithPermissionCheck(this);
    }

    /**
     * Package-private so the dispatcher can call it. A new popup is built on every call and closes
     * on a touch outside it.
     */
    void getPhoto() {
        customPopup = new TakePhotoPoP (this, onClickListener);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(customPopup)
                .show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // Results must reach the dispatcher, which matches its own request code and ignores any
        // other.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        TestActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,
                grantResults);
    }

    /**
     * Called by the dispatcher before asking again; the dialog receives the request so it can
     * proceed or cancel.
     */
    void showRationale(PermissionRequest request) {
        PermissionDialog.showRationaleDialog(com.dalrelor.common.R.string.permission_camera_rationale, request, this);
    }

    /**
     * Called when the user has denied a permission.
     */
    void multiDenied() {
        ToastUtil.showMsg(this, com.dalrelor.common.R.string.permission_camera_denied );
    }

    /**
     * Called when the user has checked "never ask again" for a permission.
     */
    void multiNeverAsk() {
        Toast.makeText(this, com.dalrelor.common.R.string.permission_camera_never_ask_again, Toast.LENGTH_SHORT).show();
        // The system will no longer prompt, so a PermissionDialog dialog follows the toast.
        PermissionDialog.showDialog(this);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout in which the binding looks up head_img.
        return com.qinqin.manhua.ml.R.layout.layout_test;
    }
}
