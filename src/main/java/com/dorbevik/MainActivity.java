/*
 * Hosts the app's five main screens as fragments in one container and switches between them from a
 * bottom navigation bar, keeping `currentTabIndex` and `index` as the shared tab state for both
 * the bar's listener and `MainJump`. `onCreate` builds the tabs, asks the permission dispatcher to
 * run the update check, and requests the member notice. Each `onResume` re-requests the real-name
 * status. Presenter callbacks then show a notice popup, a real-name popup or an update dialog, and
 * the update path starts and binds `UpdateService`, which is unbound in `onDestroy` only if that
 * path ran.
 */
package com.dorbevik;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.AppVersionUntils;
import com.dalrelor.common.utils.BottomNavigationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.bean.MemberNoticeBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.MainContract;
import com.dalrelor.network.presenter.MainPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.qinqin.manhua.ml.R;
import com.dorbevik.activity.OrderActivity;
import com.dorbevik.activity.RealNameInfoActivity;
import com.dorbevik.activity.RealNamePhotoActivity;
import com.dorbevik.fragment.HomeFragment;
import com.dorbevik.fragment.MyFragment;
import com.dorbevik.fragment.SharePosterFragment;
import com.dorbevik.fragment.ShopFragment;
import com.dorbevik.fragment.ShoppingCartFragment;
import com.dorbevik.service.UpdateService;
import com.dorbevik.wiget.AppUpdateDialog;
import com.dorbevik.wiget.HomeAdvPop;
import com.dorbevik.wiget.PermissionDialog;
import com.dorbevik.wiget.UnRealPop;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Its selection drives the tab switch. `MainJump` also sets its selected item so the
     * highlighted tab matches the fragment shown.
     */
    BottomNavigationView bottomNavigationView;
    HomeAdvPop homeAdvPop;
    /**
     * Latest real-name result, read by `onClickListener`. It is null until the first
     * `onRealnameIsAuthSuccess`, which assigns it before any popup that uses the listener is
     * created.
     */
    RealnameIsAuthBean realnameIsAuthBean;
    /**
     * Kept so that a later real-name result can dismiss the popup already on screen before showing
     * or skipping a new one.
     */
    UnRealPop unRealPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so coming back from the real-name screens
        // re-checks the status and replaces or removes the popup. `mPresenter` is already set
        // because `onCreate` runs first.
        mPresenter.RealnameIsAuth();
    }

    private ProgressDialog updateDialog;

    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private ShopFragment shopFragment;
    private SharePosterFragment sharePosterFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private MyFragment myFragment;
    /**
     * 底部标签图标
     */
    private BottomNavigationItemView[] mTabs;
    /**
     * fragment数组
     */
    private Fragment[] fragments;
    /**
     * Target tab position (0 to 4) chosen by the listener or `MainJump`, compared with
     * `currentTabIndex` before any transaction.
     */
    private int index;
    /**
     * 当前tab
     */
    private int currentTabIndex = 0;

    /**
     * 第一次按返回键的时间
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // On recreation the manager restores fragments under the tags flag1 to flag5. They are
        // removed here because `fragments` only refers to the new instances created below, and the
        // old ones would otherwise stay in the container.
        fragmentManager = this.getSupportFragmentManager();
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("flag1");
            shopFragment = (ShopFragment) fragmentManager.findFragmentByTag("flag2");
            sharePosterFragment = (SharePosterFragment) fragmentManager.findFragmentByTag("flag3");
            shoppingCartFragment = (ShoppingCartFragment) fragmentManager.findFragmentByTag("flag4");
            myFragment = (MyFragment) fragmentManager.findFragmentByTag("flag5");
            if (homeFragment != null)
                fragmentManager.beginTransaction().remove(homeFragment).commit();
            if (shopFragment != null)
                fragmentManager.beginTransaction().remove(shopFragment).commit();
            if (sharePosterFragment != null)
                fragmentManager.beginTransaction().remove(sharePosterFragment).commit();
            if (myFragment != null)
                fragmentManager.beginTransaction().remove(myFragment).commit();
            if (shoppingCartFragment != null)
                fragmentManager.beginTransaction().remove(shoppingCartFragment).commit();
        }
        Log.i("save---", "false");

        bottomNavigationView = this.findViewById(R.id.main_bottom);

        // A null tint list makes the menu icons draw with their own drawable colours instead of
        // the checked/unchecked tint.
        bottomNavigationView.setItemIconTintList(null);
        List<Integer> integerList = new ArrayList<>();
        integerList.add(R.id.navigation_home);
        integerList.add(R.id.navigation_bill);
        integerList.add(R.id.navigation_service);
        integerList.add(R.id.navigation_shop_cart);
        integerList.add(R.id.navigation_myaccount);
        BottomNavigationUtils.clearToast(bottomNavigationView, integerList);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each menu id maps to a position in `fragments`. The order must match the array
                // built below and the menu order that `MainJump` relies on through `getItem(3)`.
                switch (item.getItemId()) {

                    case R.id.navigation_home:
                        index = 0;
                        // Only the home tab passes true to `keyboardEnable`; every tab uses a
                        // light status-bar font and disables navigation-bar handling.
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(true)
                                .statusBarDarkFont(false)
                                .navigationBarEnable(false)
                                .init();
                        break;
                    case R.id.navigation_bill:
                        index = 1;
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarDarkFont(false)
                                .navigationBarEnable(false)
                                .init();
                        break;

                    case R.id.navigation_service:
                        index = 2;
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarDarkFont(false)
                                .navigationBarEnable(false)
                                .init();
                        break;
                    case R.id.navigation_shop_cart:
                        index = 3;
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarDarkFont(false)
                                .navigationBarEnable(false)
                                .init();
                        break;
                    case R.id.navigation_myaccount:
                        //我的
                        index = 4;
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarDarkFont(false)
                                .navigationBarEnable(false)
                                .init();
                        break;
                }
                // Reselecting the shown tab skips the transaction but still returns true. Example:
                // from home (0) to cart (3), `fragments[0]` is hidden, `fragments[3]` is shown and
                // `currentTabIndex` becomes 3.
                if (currentTabIndex != index) {

                    // 隐藏当前fragment，显示选中的fragment
                    FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
                    fm.hide(fragments[currentTabIndex]);
                    // Adding a fragment that is already added makes `FragmentManager` throw
                    // `IllegalStateException`, so `add` is only used for one not yet attached.
                    if (!fragments[index].isAdded()) {
                        fm.add(R.id.fragment_container, fragments[index]);
                    }
                    fm.show(fragments[index]).commit();
                }
                currentTabIndex = index;
                return true;
            }
        });
        // The order of the array defines the tab positions used by the listener and `MainJump`.
        homeFragment = new HomeFragment();
        shopFragment = new ShopFragment();
        sharePosterFragment = new SharePosterFragment();
        shoppingCartFragment = new ShoppingCartFragment();
        myFragment = new MyFragment();
        fragments = new Fragment[]{homeFragment, shopFragment, sharePosterFragment, shoppingCartFragment, myFragment};
        // All five fragments are added at once under the tags looked up on recreation, with only
        // home visible, so later switches only hide and show.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, homeFragment, "flag1")
                .add(R.id.fragment_container, shopFragment, "flag2")
                .add(R.id.fragment_container, sharePosterFragment, "flag3")
                .add(R.id.fragment_container, shoppingCartFragment, "flag4")
                .add(R.id.fragment_container, myFragment, "flag5")
                .hide(shopFragment).hide(sharePosterFragment).hide(shoppingCartFragment).hide(myFragment).show(homeFragment).commit();
        mPresenter = new MainPresenter(this);
        mPresenter.attachView(this);

        // The update check in `getPhoto` runs only after the phone-state and storage permissions
        // are held; otherwise the dispatcher asks first.
        MainActivityPermissionsDispatcher.getPhotoWithPermissionCheck(MainActivity.this);
        // The reply arrives in `onMemberNoticeSuccess`.
        mPresenter.memberNotice();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only two values of the from extra act: PayActivity opens the order screen, and
        // goShopCart switches to the cart tab. A missing or other value does nothing.
        if (intent.getStringExtra("from") != null) {
            if (intent.getStringExtra("from").equals("PayActivity")) {
                Intent mIntent = new Intent(this, OrderActivity.class);
                // With `CLEAR_TOP`, if `OrderActivity` is already in the task, the activities
                // above it are finished and that instance comes to the front.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            } else if (intent.getStringExtra("from").equals("goShopCart")) {
                MainJump();
            }
        }
    }

    /**
     * Uses the same hide/show steps as the tab listener, fixed at position 3. `currentTabIndex` is
     * set before the bar is updated, so if the bar's listener runs again it finds no change and
     * skips the transaction.
     */
    public void MainJump() {
        index = 3;
        if (currentTabIndex != index) {
            // 隐藏当前fragment，显示购物车fragment
            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fm.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                fm.add(R.id.fragment_container, fragments[index]);
            }
            fm.show(fragments[index]).commit();
        }
        currentTabIndex = index;
        // Assumes menu item 3 is the shop-cart item, the same position as `shoppingCartFragment`
        // in `fragments`.
        bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(index).getItemId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否双击退出 2S内
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the first press at time t shows the toast and stores t, and a second press
            // at t+1500 ms is within 2000 ms, so the task goes to the background. Because
            // `firstTime` starts at 0, the first press always shows the toast.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2 * 1000) { // 距上一次点击超过2秒
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            } else { // 2秒内再次点击
                // `moveTaskToBack` keeps the activity alive rather than finishing it.
                moveTaskToBack(true);
            }
            // Consuming the back key stops the default handling from finishing the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCheckUpdateSuccess(final CheckUpdateBean bean) {
        String versionName = AppVersionUntils.versionName(MainActivity.this);
        // Any mismatch between the value from AppVersionUntils.versionName and the server version
        // triggers the dialog, not only a newer version.
        if (!versionName.equals(bean.getData().getVersion())) {
            executeUpdate(bean.getData());
        }
    }

    /**
     * Handed to `UnRealPop`. On the `tv_go` view, an `is_auth` of 0 opens the info entry screen
     * and 1 opens the photo screen; any other value does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_go) {
                if (realnameIsAuthBean.getIs_auth() == 0) {
                    Intent intent = new Intent(MainActivity.this, RealNameInfoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(MainActivity.this);
                } else if (realnameIsAuthBean.getIs_auth() == 1) {
                    Intent intent = new Intent(MainActivity.this, RealNamePhotoActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(MainActivity.this);
                }
            }
        }
    };

    @Override
    public void onMemberNoticeSuccess(final BaseObjectBean<MemberNoticeBean> bean) {
        // A popup appears only when the code is 0 and the show flag is 1.
        if (bean.getCode() == 0) {
            if (bean.getData().getShow() == 1) {
                homeAdvPop = new HomeAdvPop(this, bean.getData());
                new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Dismissing the popup reports the notice id as a string; the reply goes
                        // to `onReadSuccess`.
                        mPresenter.setRead("" + bean.getData().getNotice_id());
                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returning false leaves back-key handling to the popup's default
                        // behaviour.
                        return false;
                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                }).asCustom(homeAdvPop).show();
            }
        }
    }

    @Override
    public void onReadSuccess(BaseObjectBean bean) {

    }

    @Override
    public void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean) {
        realnameIsAuthBean = bean.getData();
        Log.i("info--------->", "" + bean.getData().getIs_auth());
        // Every value other than 2 shows the popup; 0 and 1 differ only in where its button leads.
        if (bean.getData().getIs_auth() != 2) {
            // Because each `onResume` fetches the status again, the old popup is dismissed first
            // so instances do not stack.
            if (unRealPop != null) {
                if (unRealPop.isShow()) {
                    unRealPop.dismiss();
                }
            }
            unRealPop = new UnRealPop(this, onClickListener, 1010, "为有效保障您的账户安全，请如 实提交身份证信息。");
            // The popup cannot be closed by an outside touch or the back key. It goes away through
            // its own views or a later result of 2.
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(unRealPop).show();
        } else {
            if (unRealPop != null) {
                if (unRealPop.isShow()) {
                    unRealPop.dismiss();
                }
            }
        }
    }

    /**
     * Non-null only while bound to `UpdateService`; `executeUpdate` uses it to detect a download
     * already running.
     */
    private UpdateService.UpdateBinder updateBinder;

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v("qmjlog", "onServiceConnected");
            updateBinder = (UpdateService.UpdateBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            updateBinder = null;
        }
    };

    /**
     * Set when the user accepts the update. `unbindService` throws `IllegalArgumentException` for
     * a connection that was never bound, so `onDestroy` checks this flag first.
     */
    private boolean isBind = false;

    /**
     * Posting to the UI thread lets the dialog be built safely even if the presenter callback
     * arrives on another thread.
     */
    private void executeUpdate(final CheckUpdateBean.DataBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The static URL must be set before the service starts. The regex removes every
                // backslash, so a\/b.apk becomes a/b.apk.
                UpdateService.LoadApkUrl = bean.getDownload_link().replaceAll("\\\\", "");
                // If a download is running and a dialog exists, that dialog is shown again instead
                // of a new prompt.
                if (updateBinder != null && updateBinder.isUpdating() && updateDialog != null) {
                    updateDialog.show();
                } else {
                    // This local variable shadows the `updateDialog` field; the field is not
                    // assigned here.
                    final AppUpdateDialog updateDialog = new AppUpdateDialog(MainActivity.this, com.dalrelor.common.R.style.common_dialog);

                    // A null description falls back to a default text, and `<br>` tags are
                    // removed.
                    String updateText = bean.getUpdate_des() == null ? "版本更新暂无说明" : bean.getUpdate_des();
                    updateText = updateText.replace("<br>", "");
                    updateDialog.setUpdateText(updateText);
                    // Only a `force_update` of 1 makes the dialog forced.
                    updateDialog.setForceUpdate(MainActivity.this, bean.getForce_update() == 1);

                    updateDialog.setOnUpdate(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showMsg(MainActivity.this, "版本更新中");
                            isBind = true;
                            // Starting the service keeps the download running past the binding,
                            // and binding provides the binder that reports `isUpdating`.
                            startService(new Intent(MainActivity.this, UpdateService.class));
                            bindService(new Intent(MainActivity.this, UpdateService.class), conn, BIND_AUTO_CREATE);
                            updateDialog.cancel();
                        }
                    });
                    updateDialog.show();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(MainActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        Log.i("onerror---", e.toString());
    }

    /**
     * Runs the update check; the dispatcher calls it once both permissions are held.
     */
    void getPhoto() {
        mPresenter.CheckUpdate("1");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher acts only on its own request code.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(MainActivity.this, requestCode, grantResults);
    }

    /**
     * Shows the rationale dialog. The `PermissionRequest` passed in re-requests on `proceed` or
     * reports a denial on `cancel`.
     */
    void showRationale(PermissionRequest request) {
        PermissionDialog.showRationaleDialog(com.dalrelor.common.R.string.permission_phone_state, request, MainActivity.this);
    }

    /**
     * Called after a denial the user may still be asked about again.
     */
    void multiDenied() {
        ToastUtil.showMsg(MainActivity.this, com.dalrelor.common.R.string.permission_phone_state_denied);
    }

    /**
     * Called when the system will no longer show the request, so it opens a dialog from
     * `PermissionDialog`.
     */
    void multiNeverAsk() {
        Toast.makeText(MainActivity.this, com.dalrelor.common.R.string.permission_phone_state_never_ask_again, Toast.LENGTH_SHORT).show();
        PermissionDialog.showDialog(MainActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isBind) {
            if (conn != null) {
                unbindService(conn);
            }
        }
    }
}
