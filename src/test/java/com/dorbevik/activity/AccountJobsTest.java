package com.dorbevik.activity;

import android.app.Activity;
import android.content.Intent;

import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dorbevik.Backend;
import com.qinqin.manhua.ml.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The account and security jobs (issue 8), each from its first screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** Taps the view and returns the toast it leads to (at once, or once the answer has arrived). */
    private static String tap(Activity activity, int id) {
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(id).performClick();
        Backend.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a view that leads to no toast, and lets the tap's after-effects run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void j04_logInKeepsTheSessionAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("请输入手机号", tap(login, R.id.tv_login));
        login.et_phone.setText(Store.DEMO_MOBILE);
        assertEquals("请输入密码", tap(login, R.id.tv_login));
        login.et_pwd.setText("000000");
        assertEquals("手机号或密码错误", tap(login, R.id.tv_login));

        login.et_pwd.setText(Store.DEMO_PASSWORD);
        tap(login, R.id.tv_login);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals("com.dorbevik.MainActivity", main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(backend.server.store.byMobile.get(Store.DEMO_MOBILE).token, SharedConstants.getToken());
        assertEquals(String.valueOf(backend.server.store.byMobile.get(Store.DEMO_MOBILE).uid), SharedConstants.getUid());
        assertEquals(Store.DEMO_MOBILE, SharedConstants.getPhone());
    }

    @Test
    public void j04_forgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        login.et_phone.setText(Store.DEMO_MOBILE);
        login.et_code.setText("123456");
        login.et_new_pwd.setText("654321");
        assertEquals("短信发送失败，请重新发送", tap(login, R.id.tv_reset));
        tap(login, R.id.tv_code);
        assertTrue(login.tv_code.getText().toString().startsWith("还剩"));
        assertEquals("操作成功", tap(login, R.id.tv_reset));
        assertEquals("654321", backend.server.store.byMobile.get(Store.DEMO_MOBILE).password);
        assertTrue(login.findViewById(R.id.layout_login).isShown());
    }

    @Test
    public void j04_a401AnswerClearsTheTokenAndOpensLogin() {
        SharedPreferencesUtil.putString("token", "expired");
        RealNameInfoActivity form = Robolectric.buildActivity(RealNameInfoActivity.class).setup().get();
        form.et_name.setText("张三");
        form.et_idcard.setText("110101199001011234");
        assertEquals("登录已失效，请重新登录", tap(form, R.id.tv_submit));
        Backend.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent login = shadowOf(form).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals("66666", login.getStringExtra("stringKey"));
        assertEquals("-1", SharedConstants.getToken());
    }

    @Test
    public void m10_realNameFormSendsNameAndIdNumber() {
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
}
