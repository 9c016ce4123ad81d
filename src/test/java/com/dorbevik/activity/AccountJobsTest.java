/*
 * Drives the app's sign-up, login, password, phone, nickname, real-name and avatar screens under
 * Robolectric. Each test builds an activity, fills its public fields and taps its views, then
 * checks the toast shown, the next started activity and the user record kept by the Backend rule's
 * server. Toasts from local validation and toasts from server answers are both caught by counting
 * toasts before a tap and waiting until the count rises. Tests that need a signed-in user call
 * backend.signIn first and edit the returned Store.User directly to set up state such as auth
 * level or pay password. Photo tests put bytes in the app's pictures folder, grant permissions and
 * replay the picker activity's result to the screen.
 */
package com.dorbevik.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dorbevik.Backend;
import com.qinqin.manhua.ml.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.huantansheng.easyphotos.EasyPhotosActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import stub.backend.BackendServer;
import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The account and security jobs (issue 8), each from its first screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own Backend;
     * assertions read its server's store (byMobile) and recorded calls (last).
     */
    @Rule
    public Backend backend = new Backend();

    /** Taps the view and returns the toast it leads to (at once, or once the answer has arrived). */
    private static String tap(Activity activity, int id) {
        // The count is taken before the click so that an earlier toast with the same text is not
        // taken as this tap's answer; comparing text alone would fail when two taps in a row give
        // the same message, as in j03.
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(id).performClick();
        // Waits for the count to rise, whether the toast comes straight from a field check or
        // later from a server answer posted back to the main looper.
        Backend.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a view that leads to no toast, and lets the tap's after-effects run. */
    private static void click(Activity activity, int id) {
        // No toast is expected, so the looper is idled instead of awaiting; this lets posted work
        // run, such as starting an activity or showing a popup, before the caller asserts on it.
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // must follow the order of the clicks that started the activities.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** A photo in the phone's pictures folder, where the EasyPhotos stand-in finds it. */
    private static byte[] photoInAlbum() throws IOException {
        // The pattern is fixed so the expected Base64 can be computed: byte i holds i*31 truncated
        // to 8 bits, so i=9 gives 279, stored as 23. The bytes need not form a real image.
        byte[] bytes = new byte[2048];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.jpg"))) {
            out.write(bytes);
        }
        // Callers encode these bytes with Base64.NO_WRAP and compare the result with what the
        // server received.
        return bytes;
    }

    /** In the open TakePhotoPoP, picks from the album, and taps the first photo of the EasyPhotos picker. */
    private static void pickFromAlbum(Activity screen) {
        // Assumes the photo popup is already open; tapping its album button starts the picker for
        // a result.
        click(screen, com.dalrelor.common.R.id.pickPhotoBtn);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // receiveResult below finds the request code through pick.intent, so the result reaches
        // the screen under 101.
        assertEquals(101, pick.requestCode);
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick.intent).setup().get();
        // The first photo tile is found by position: content's first child, then that view's first
        // child, then that group's first child. A change to the picker's layout breaks this walk.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) scroll.getChildAt(0)).getChildAt(0).performClick();
        // Hands the picker's result code and intent back to the screen as if the picker had
        // finished and returned.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void grantPhotoPermissions() {
        // Granted up front so the photo screens' permission checks find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void j03_registerWithAnSmsCode() {
        // Each empty field gives its own toast. They are asserted in order (phone, password, code,
        // referee, agreement), so reordering the form's checks fails this test.
        RigsterActivity form = Robolectric.buildActivity(RigsterActivity.class).setup().get();
        assertEquals("请输入手机号", tap(form, R.id.tv_code));
        assertEquals("请输入手机号", tap(form, R.id.tv_submit));
        form.et_phone.setText("13900000001");
        assertEquals("请输入新密码", tap(form, R.id.tv_submit));
        form.et_pwd.setText("abc123");
        assertEquals("请输入验证码", tap(form, R.id.tv_submit));
        form.et_code.setText(BackendServer.SMS_CODE);
        assertEquals("请输入推荐人手机号", tap(form, R.id.tv_submit));
        form.et_tuijian.setText(Store.DEMO_MOBILE);
        assertEquals("请勾选用户隐私协议", tap(form, R.id.tv_submit));
        form.check_agree.setChecked(true);
        // With every field filled but no code requested yet, submit is still refused with the
        // SMS-failed toast; a code must be requested with tv_code first.
        assertEquals("短信发送失败，请重新发送", tap(form, R.id.tv_submit));

        // A successful code request starts a countdown: the button text begins with "还剩" and the
        // button stops taking clicks.
        assertEquals("操作成功", tap(form, R.id.tv_code));
        assertTrue(form.tv_code.getText().toString().startsWith("还剩"));
        assertFalse(form.tv_code.isClickable());
        // Advances Robolectric's clock by 61 seconds so the countdown runs out and the button
        // reads "重新发送" and is clickable again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", form.tv_code.getText().toString());
        assertTrue(form.tv_code.isClickable());

        assertEquals("操作成功", tap(form, R.id.tv_submit));
        Intent login = shadowOf(form).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags are compared for equality, so any extra flag on the login intent fails here.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, login.getFlags());
        assertEquals("abc123", backend.server.store.byMobile.get("13900000001").password);
        // The recorded register call must carry the referee phone and the SMS sign the server
        // issued.
        BackendServer.Call sent = backend.server.last("/member/signup/register");
        assertEquals(Store.DEMO_MOBILE, sent.param("referee"));
        assertEquals(BackendServer.SMS_SIGN, sent.param("sign"));
    }

    @Test
    public void j03_agreementOpensInH5AndReturnsAResult() {
        RigsterActivity form = Robolectric.buildActivity(RigsterActivity.class).setup().get();
        click(form, R.id.tv_xieyi);
        Intent intent = shadowOf(form).getNextStartedActivity();
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("注册协议/收单协议", ((TextView) page.findViewById(R.id.main_title)).getText().toString());
        // The WebView shadow records the last URL loaded, which must be the url extra from
        // RigsterActivity's intent.
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // left_img comes from the network module's title bar; tapping it finishes the page with
        // RESULT_OK.
        click(page, com.dalrelor.network.R.id.left_img);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void j04_logInKeepsTheSessionAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each click is followed by startedClass so that one queued intent is consumed per click.
        click(login, R.id.tv_rigster);
        assertEquals(RigsterActivity.class.getName(), startedClass(login));
        click(login, R.id.tv_message_login);
        Intent sms = shadowOf(login).getNextStartedActivity();
        assertEquals(MessageLoginActivity.class.getName(), sms.getComponent().getClassName());
        MessageLoginActivity smsLogin = Robolectric.buildActivity(MessageLoginActivity.class, sms).setup().get();
        click(smsLogin, R.id.tv_rigster);
        assertEquals(RigsterActivity.class.getName(), startedClass(smsLogin));
        click(smsLogin, R.id.tv_account_login);
        assertTrue(smsLogin.isFinishing());

        assertEquals("请输入手机号", tap(login, R.id.tv_login));
        login.et_phone.setText(Store.DEMO_MOBILE);
        assertEquals("请输入密码", tap(login, R.id.tv_login));
        login.et_pwd.setText("000000");
        // A wrong password gets past the field checks and is refused by the server with this
        // toast.
        assertEquals("手机号或密码错误", tap(login, R.id.tv_login));

        login.et_pwd.setText(Store.DEMO_PASSWORD);
        // The success toast is only waited for; the checks below are on the started MainActivity
        // and the saved session.
        tap(login, R.id.tv_login);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals("com.dorbevik.MainActivity", main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The session is stored in SharedConstants: the store's token, the uid as a string, and
        // the phone used to log in.
        assertEquals(backend.server.store.byMobile.get(Store.DEMO_MOBILE).token, SharedConstants.getToken());
        assertEquals(String.valueOf(backend.server.store.byMobile.get(Store.DEMO_MOBILE).uid), SharedConstants.getUid());
        assertEquals(Store.DEMO_MOBILE, SharedConstants.getPhone());
    }

    @Test
    public void j04_forgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_forget switches the same activity to the reset form; layout_login being shown again
        // is checked after a successful reset.
        click(login, R.id.tv_forget);
        login.et_phone.setText(Store.DEMO_MOBILE);
        login.et_code.setText("123456");
        login.et_new_pwd.setText("654321");
        // As in sign-up, resetting before a code is requested gives the SMS-failed toast.
        assertEquals("短信发送失败，请重新发送", tap(login, R.id.tv_reset));
        tap(login, R.id.tv_code);
        assertTrue(login.tv_code.getText().toString().startsWith("还剩"));
        assertEquals("操作成功", tap(login, R.id.tv_reset));
        assertEquals("654321", backend.server.store.byMobile.get(Store.DEMO_MOBILE).password);
        assertTrue(login.findViewById(R.id.layout_login).isShown());
    }

    @Test
    public void j04_a401AnswerClearsTheTokenAndOpensLogin() {
        // The token is written straight into preferences, so the server answers the submit with
        // 401.
        SharedPreferencesUtil.putString("token", "expired");
        RealNameInfoActivity form = Robolectric.buildActivity(RealNameInfoActivity.class).setup().get();
        form.et_name.setText("张三");
        form.et_idcard.setText("110101199001011234");
        assertEquals("登录已失效，请重新登录", tap(form, R.id.tv_submit));
        // The login screen may start after the toast, so the test waits with peek, which leaves
        // the intent queued for the get below.
        Backend.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent login = shadowOf(form).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Only the NEW_TASK and CLEAR_TASK bits are checked through the mask, so other flags are
        // allowed here.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals("66666", login.getStringExtra("stringKey"));
        // After a 401 the stored token is reset to "-1".
        assertEquals("-1", SharedConstants.getToken());
    }

    @Test
    public void m10_realNameFormSendsNameAndIdNumber() {
        // signIn gives a valid session, so the submit reaches the server, which records the ID
        // number and sets isAuth to 1.
        Store.User user = backend.signIn();
        RealNameInfoActivity form = Robolectric.buildActivity(RealNameInfoActivity.class).setup().get();
        assertEquals("请输入真实姓名", tap(form, R.id.tv_submit));
        form.et_name.setText("张三");
        assertEquals("请输入身份证号", tap(form, R.id.tv_submit));
        form.et_idcard.setText("110101199001011234");
        assertEquals("操作成功", tap(form, R.id.tv_submit));
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("110101199001011234", user.idcard);
        assertEquals(1, user.isAuth);
    }

    @Test
    public void j05_realNameWithAPhoto() throws Exception {
        // The user starts at isAuth 1 with name and ID set, and the screen fills its fields from
        // the server's answer, hence the await on the name.
        Store.User user = backend.signIn();
        user.realname = "张三";
        user.idcard = "110101199001011234";
        user.isAuth = 1;
        byte[] photo = photoInAlbum();
        grantPhotoPermissions();
        RealNamePhotoActivity screen = Robolectric.buildActivity(RealNamePhotoActivity.class).setup().get();
        Backend.await(() -> "张三".contentEquals(screen.et_user_name.getText()));
        assertEquals("110101199001011234", screen.et_id_carad.getText().toString());
        assertEquals("请上传正面照", tap(screen, R.id.tv_submit));

        click(screen, R.id.pic1);
        pickFromAlbum(screen);
        // strBase64 is private and is set only after the picked photo has been processed.
        // Reflection lets the test wait for it before submitting.
        Field base64 = RealNamePhotoActivity.class.getDeclaredField("strBase64");
        base64.setAccessible(true);
        Backend.await(() -> {
            try {
                return base64.get(screen) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so IllegalAccessException is
                // rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
        click(screen, R.id.tv_submit);
        Backend.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        BackendServer.Call sent = backend.server.last("/member/Realname_Auth/faceAuth");
        // The image parameter must be the NO_WRAP Base64 of the album bytes, and type "1" is sent
        // with it; a successful face check raises isAuth to 2.
        assertEquals(Base64.encodeToString(photo, Base64.NO_WRAP), sent.param("image"));
        assertEquals("1", sent.param("type"));
        assertEquals(2, user.isAuth);
    }

    @Test
    public void j06_changeTheLoginPasswordViaSms() {
        Store.User user = backend.signIn();
        UpdateLoginPwdActivity screen = Robolectric.buildActivity(UpdateLoginPwdActivity.class).setup().get();
        // The info line shows the signed-in user's phone, loaded from the session.
        assertTrue(screen.tv_info.getText().toString().contains(Store.DEMO_MOBILE));
        assertEquals("请输入验证码", tap(screen, R.id.tv_confirm));
        screen.et_code.setText(BackendServer.SMS_CODE);
        assertEquals("请输入新密码", tap(screen, R.id.tv_confirm));
        screen.et_pwd.setText("newpass1");
        // As on the other SMS screens, confirming before a code is requested gives the SMS-failed
        // toast.
        assertEquals("短信发送失败，请重新发送", tap(screen, R.id.tv_confirm));
        assertEquals("操作成功", tap(screen, R.id.tv_code));
        assertFalse(screen.tv_code.isClickable());
        assertEquals("操作成功", tap(screen, R.id.tv_confirm));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Unlike the 401 test, the flags here must be exactly NEW_TASK and CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("newpass1", user.password);
    }

    @Test
    public void j07_changeThePayPasswordWithTheOldOne() {
        Store.User user = backend.signIn();
        // The stored pay password is set so the old-password check can be tested with both a wrong
        // and a right value.
        user.paypwd = "111111";
        UpdatePayActivity menu = Robolectric.buildActivity(UpdatePayActivity.class).setup().get();
        click(menu, R.id.tv_find_pay_pwd);
        assertEquals(UpdatePayPwdActivity.class.getName(), startedClass(menu));
        click(menu, R.id.tv_pay_pwd);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ModifyPayPwdActivity.class.getName(), intent.getComponent().getClassName());

        ModifyPayPwdActivity screen = Robolectric.buildActivity(ModifyPayPwdActivity.class, intent).setup().get();
        assertEquals("请输入原密码", tap(screen, R.id.tv_confirm));
        screen.et_old_pwd.setText("999999");
        assertEquals("请输入新密码", tap(screen, R.id.tv_confirm));
        screen.et_new_pwd.setText("222222");
        // The wrong old password is refused by the server and the screen stays open for another
        // try.
        assertEquals("原密码错误", tap(screen, R.id.tv_confirm));
        assertFalse(screen.isFinishing());
        screen.et_old_pwd.setText("111111");
        assertEquals("操作成功", tap(screen, R.id.tv_confirm));
        assertTrue(screen.isFinishing());
        assertEquals("222222", user.paypwd);
        // tv_code still starts the SMS reset screen after the successful change has finished this
        // screen.
        click(screen, R.id.tv_code);
        assertEquals(UpdatePayPwdActivity.class.getName(), startedClass(screen));
    }

    @Test
    public void j08_resetThePayPasswordViaSms() {
        Store.User user = backend.signIn();
        UpdatePayPwdActivity screen = Robolectric.buildActivity(UpdatePayPwdActivity.class).setup().get();
        assertTrue(screen.tv_info.getText().toString().contains(Store.DEMO_MOBILE));
        assertEquals("请输入验证码", tap(screen, R.id.tv_confirm));
        screen.et_code.setText(BackendServer.SMS_CODE);
        assertEquals("请输入新密码", tap(screen, R.id.tv_confirm));
        screen.et_pwd.setText("333333");
        assertEquals("短信发送失败，请重新发送", tap(screen, R.id.tv_confirm));
        assertEquals("操作成功", tap(screen, R.id.tv_code));
        assertFalse(screen.tv_code.isClickable());
        assertEquals("操作成功", tap(screen, R.id.tv_confirm));
        // The reset finishes the screen and the server stores the new pay password.
        assertTrue(screen.isFinishing());
        assertEquals("333333", user.paypwd);
    }

    @Test
    public void j09_changeTheBoundPhone() {
        Store.User user = backend.signIn();
        UpdateTelActivity screen = Robolectric.buildActivity(UpdateTelActivity.class).setup().get();
        assertEquals("请输入手机号", tap(screen, R.id.tv_code));
        assertEquals("请输入手机号", tap(screen, R.id.confirm));
        screen.etPhone.setText("13700000002");
        assertEquals("请输入验证码", tap(screen, R.id.confirm));
        screen.etCode.setText("000000");
        assertEquals("短信发送失败，请重新发送", tap(screen, R.id.confirm));
        assertEquals("操作成功", tap(screen, R.id.tv_code));
        // After a code has been sent, a wrong code is refused by the server rather than by the
        // field checks.
        assertEquals("验证码错误", tap(screen, R.id.confirm));
        screen.etCode.setText(BackendServer.SMS_CODE);
        assertEquals("操作成功", tap(screen, R.id.confirm));
        assertTrue(screen.isFinishing());
        assertEquals("13700000002", user.mobile);
    }

    @Test
    public void j10_changeTheNickname() {
        Store.User user = backend.signIn();
        // The current nickname arrives as the "name" extra and prefills the field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateNickNameActivity.class).putExtra("name", "老王");
        UpdateNickNameActivity screen = Robolectric.buildActivity(UpdateNickNameActivity.class, intent).setup().get();
        assertEquals("老王", screen.et_nick_name.getText().toString());
        screen.et_nick_name.setText("  ");
        // A field of spaces counts as empty, and the server is not called.
        assertEquals("昵称不能为空", tap(screen, R.id.confirm));
        screen.et_nick_name.setText(" 小明 ");
        assertEquals("操作成功", tap(screen, R.id.confirm));
        assertTrue(screen.isFinishing());
        // The surrounding spaces are trimmed before sending, so the stored nickname is "小明".
        assertEquals("小明", user.nickname);
    }

    @Test
    public void m07_settingsShowTheProfileLeadOnAndChangeTheAvatar() throws Exception {
        Store.User user = backend.signIn();
        byte[] photo = photoInAlbum();
        SetActivity screen = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The profile loads from the server after start, so the test waits until the phone number
        // is shown.
        Backend.await(() -> Store.DEMO_MOBILE.contentEquals(screen.tv_phone.getText()));
        assertEquals(user.nickname, screen.tv_nick_name.getText().toString());
        click(screen, R.id.layout_nick_name);
        Intent nickname = shadowOf(screen).getNextStartedActivity();
        assertEquals(UpdateNickNameActivity.class.getName(), nickname.getComponent().getClassName());
        // The nickname screen receives the current nickname under "name".
        assertEquals(user.nickname, nickname.getStringExtra("name"));
        click(screen, R.id.layout_phone);
        assertEquals(UpdateTelActivity.class.getName(), startedClass(screen));
        click(screen, R.id.tv_login_pwd);
        assertEquals(UpdateLoginPwdActivity.class.getName(), startedClass(screen));
        click(screen, R.id.tv_pay_pwd);
        assertEquals(UpdatePayActivity.class.getName(), startedClass(screen));

        // layout_head opens the photo popup that pickFromAlbum expects to find open.
        click(screen, R.id.layout_head);
        // The count is taken before the pick because the upload toast arrives only after the photo
        // is processed and sent.
        int shown = ShadowToast.shownToastCount();
        pickFromAlbum(screen);
        Backend.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Base64.encodeToString(photo, Base64.NO_WRAP), backend.server.last("/member/account/saveAvatar").param("avatar"));
        // The stored avatar ends with the uploaded Base64, so the server keeps it with a prefix in
        // front.
        assertTrue(user.avatar.endsWith(Base64.encodeToString(photo, Base64.NO_WRAP)));
    }

    @Test
    public void j52_testScreenShowsThePickedPhoto() throws Exception {
        grantPhotoPermissions();
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(screen, R.id.head_img);
        click(screen, com.dalrelor.common.R.id.pickPhotoBtn);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // This screen starts an ACTION_PICK intent itself instead of the picker activity, so the
        // result is built by hand below.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File image = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The drawable is cleared first, so the await can only pass once the picked image has been
        // loaded and set.
        screen.head_img.setImageDrawable(null);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The image is loaded after the result arrives, so the test waits for a BitmapDrawable to
        // appear.
        Backend.await(() -> screen.head_img.getDrawable() instanceof BitmapDrawable);
        assertNotNull(screen.head_img.getDrawable());
    }
}
