/*
 * Robolectric tests that call getSimpleInfo through the app's real API service against the Backend
 * rule's server. Each test then reads the headers the server received and what the preferences now
 * hold. blockingFirst waits for the first emission, so each call completes before the next
 * assertion.
 */
package com.dalrelor.network.http;

import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dorbevik.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {
    @Rule
    public Backend backend = new Backend();

    private BaseObjectBean<UserInfoBean> simpleInfo() {
        return RetrofitManager.getInstance().getApiService(RuntimeEnvironment.getApplication()).getSimpleInfo().blockingFirst();
    }

    @Test
    public void requestsReachTheBaseUrlWithTokenAndVersionHeaders() {
        backend.signIn();
        // The version header is the stored version with an android- prefix, so a stored 2.3.0 must
        // arrive as android-2.3.0.
        SharedPreferencesUtil.putString("version", "2.3.0");
        BaseObjectBean<UserInfoBean> answer = simpleInfo();
        assertEquals(0, answer.getCode());
        BackendServer.Call call = backend.server.last("/member/info/getSimpleInfo");
        assertEquals(SharedPreferencesUtil.getString("token", ""), call.headers.getFirst("token"));
        assertEquals("android-2.3.0", call.headers.getFirst("version"));
    }

    @Test
    public void unsetTokenIsSentEmptyAndA401ClearsTheStoredToken() {
        // With nothing stored, both headers are still sent, as empty values rather than being left
        // out.
        simpleInfo();
        assertEquals("", backend.server.last("/member/info/getSimpleInfo").headers.getFirst("token"));
        assertEquals("", backend.server.last("/member/info/getSimpleInfo").headers.getFirst("version"));

        // The server rejects any token it did not issue, answering 401, and the app then stores -1
        // in place of the token.
        SharedPreferencesUtil.putString("token", "expired");
        assertEquals(401, simpleInfo().getCode());
        assertEquals("-1", SharedPreferencesUtil.getString("token", ""));
    }
}
