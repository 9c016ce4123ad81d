/*
 * Collects one photo for real-name verification and submits it. On start the presenter is asked
 * for the stored user info, which fills the name and ID number fields. Tapping the picture goes
 * through the permission dispatcher to getPhoto, whose popup opens the camera or the album with
 * request code 101. onActivityResult compresses the chosen file with Luban, stores its Base64 text
 * in strBase64 and shows it in pic1. Submit sends strBase64 to faceAuth, and a reply with code 0
 * returns RESULT_OK and closes the screen. The preference isshowgesture is set to "1" when the
 * camera opens and to "-1" when the activity is destroyed.
 */
package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.GlideEngine;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.common.wiget.TakePhotoPoP;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.RealNamePhotoContract;
import com.dalrelor.network.presenter.RealNamePhotoPresenter;
import com.lxj.xpopup.XPopup;
import com.dorbevik.wiget.PermissionDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RealNamePhotoActivity extends BaseMvpActivity<RealNamePhotoPresenter> implements RealNamePhotoContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.et_user_name)
    TextView et_user_name;
    @BindView(com.qinqin.manhua.ml.R.id.et_id_carad)
    TextView et_id_carad;
    @BindView(com.qinqin.manhua.ml.R.id.pic1)
    ImageView pic1;

    private String picPath1 = "";
    private String uid = SharedConstants.getUid();

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("实名认证");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        // The presenter must be attached before getSimpleInfo, because its reply comes back
        // through onUserInfoSuccess on this view.
        mPresenter = new RealNamePhotoPresenter(this);
        mPresenter.attachView(this);
        mPresenter.getSimpleInfo();
    }

    /**
     * True only when external storage reports MEDIA_MOUNTED; a read-only or removed card gives
     * false.
     */
    public static boolean hasSdcard() {
// 判断sd卡是否存在
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * The mkdirs result is ignored, so the same path is returned whether the folder was just made,
     * already existed or could not be made.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    @OnClick({com.dalrelor.network.R.id.left_img, com.qinqin.manhua.ml.R.id.pic1, com.qinqin.manhua.ml.R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case com.qinqin.manhua.ml.R.id.pic1:
                // The dispatcher calls getPhoto only once the camera permission and both storage
                // permissions are held; otherwise it asks for them first.
                RealNamePhotoActivityPermissionsDispatcher.getPhotoWithPermissionCheck(this);
                break;
            case com.qinqin.manhua.ml.R.id.tv_submit:
                // strBase64 stays null until a compressed photo has been encoded, and is set to
                // null if encoding fails; isEmpty catches both null and an empty string.
                if (TextUtils.isEmpty(strBase64)) {
                    ToastUtil.showMsg(this, "请上传正面照");
                    return;
                }
                mPresenter.faceAuth(strBase64, "1");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than OK and cancel are ignored. The popup is closed here because a
        // photo has now come back from the camera or album.
        if (Activity.RESULT_OK == resultCode) {
            if (customPopup != null) {
                customPopup.dismiss();
            }
            // 101 is the request code that both the camera start and the album start use in
            // onClickListener.
            if (requestCode == 101) {

                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                List<File> list = new ArrayList<>();
                for (int i = 0; i < resultPhotos.size(); i++) {
                    list.add(new File(resultPhotos.get(i).path));
                }
                // ignoreBy(100) makes Luban leave files of 100 KB or less uncompressed, and the
                // filter keeps empty paths and .gif files out of compression.
                Luban.with(this)
                        .load(list)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // A file whose name still ends in .gif is refused, and strBase64
                                // and the preview stay as they were.
                                if (file.getName().toLowerCase().endsWith(".gif")) {
                                    ToastUtil.showMsg(RealNamePhotoActivity.this, "上传格式不正确,请重新上传");
                                    return;
                                }
                                // Each success overwrites strBase64 and the preview, so only the
                                // latest delivered file is submitted.
                                strBase64 = encodeFileToBase64Binary(file);
                                Glide.with(RealNamePhotoActivity.this).load(file).into(pic1);
                            }

                            // A compression failure is told to the user, and the current image stays.
                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showMsg(RealNamePhotoActivity.this, "图片处理失败,请重新上传");
                            }
                        }).launch();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(getApplicationContext(), "取消", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the popup from the latest getPhoto call. It is null before the first tap, which is why
     * onActivityResult checks it.
     */
    TakePhotoPoP customPopup;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.takePhotoBtn:
                    // The camera needs mounted external storage; the album branch below has no
                    // such check and does not touch isshowgesture.
                    if (hasSdcard()) {
                        EasyPhotos.createCamera(RealNamePhotoActivity.this, true)
                                .setFileProviderAuthority("com.qinqin.manhua.ml.fileprovider")
                                .start(101);
                        SharedPreferencesUtil.putString("isshowgesture", "1");
                    } else {
                        ToastUtil.showMsg(RealNamePhotoActivity.this, "设备没有SD卡！");
                    }
                    break;
                case R.id.pickPhotoBtn:
                    EasyPhotos.createAlbum(RealNamePhotoActivity.this, false, false, GlideEngine.getInstance())
                            .start(101);
                    break;
                case R.id.cancelBtn:
                    customPopup.dismiss();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_real_name_face;
    }

    /**
     * Reached only through the dispatcher. Each call builds a new popup, replaces customPopup, and
     * a touch outside closes it.
     */
    public void getPhoto() {
        customPopup = new TakePhotoPoP(RealNamePhotoActivity.this, onClickListener);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(customPopup)
                .show();
    }


    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Code 0 sets RESULT_OK for the caller and closes the screen; any other code keeps the screen
     * open and shows the server message.
     */
    @Override
    public void onSuccess(BaseObjectBean model) {
        if (model.getCode() == 0) {
            setResult(Activity.RESULT_OK);
            finishActivity();
        } else {
            ToastUtil.showMsg(this, model.getMsg());
        }
    }

    /**
     * On code 0 the stored real name and ID number are copied into the two text fields.
     */
    @Override
    public void onUserInfoSuccess(BaseObjectBean<UserInfoBean> model) {
        if (model.getCode() == 0) {
            et_user_name.setText(model.getData().getRealname());
            et_id_carad.setText(model.getData().getIdcard());
        } else {
            ToastUtil.showMsg(this, model.getMsg());
        }
    }

    /**
     * Reads the file into a byte array sized by file.length() and returns it as NO_WRAP Base64,
     * which has no line breaks. Every 3 bytes become 4 characters, so a 30 KB file gives about 40
     * KB of text.
     */
    private String encodeFileToBase64Binary(File file) {
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            // If opening or reading fails, the exception is printed and null is returned, so no
            // photo counts as chosen.
            buf.read(bytes, 0, bytes.length);
            buf.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (
                IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private String strBase64;

    /**
     * Called by the dispatcher when the system advises explaining the request; the dialog receives
     * the request so its buttons can call proceed or cancel.
     */
    void showRationale(final PermissionRequest request){
        PermissionDialog.showRationaleDialog(com.dalrelor.common.R.string.permission_camera_rationale, request,this);
    }

    // 权限被拒绝
    void multiDenied() {
        ToastUtil.showMsg(this, com.dalrelor.common.R.string.permission_camera_denied);
    }

    /**
     * Reached when permission is refused and no rationale is advised any more, meaning the user
     * chose never ask again; the toast is followed by a dialog from PermissionDialog.
     */
    void multiNeverAsk() {
        Toast.makeText(this, com.dalrelor.common.R.string.permission_camera_never_ask_again, Toast.LENGTH_SHORT).show();
        PermissionDialog.showDialog(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RealNamePhotoActivityPermissionsDispatcher.onRequestPermissionsResult(
                this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag that opening the camera set to "1".
        SharedPreferencesUtil.putString("isshowgesture", "-1");
    }
}
