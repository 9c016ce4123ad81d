// Part of the backend stand-in (see BackendServer): SMS codes, registration, login, the profile,
// nickname, phone, login and pay passwords, and the real-name status.
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the account routes on the given server. Paths for codes, sign-up, login and reset are
 * open, and the rest need a token. Handlers read or change users in the shared Store, and
 * bindMobile moves the user's byMobile entry to the new number. Each handler answers null, a small
 * map or a Refusal with code 1.
 */
class AccountRoutes {
    static void register(BackendServer server) {
        Store store = server.store;
        for (String path : new String[]{"/member/signup/sendSmsCode", "/member/forget/sendSmsCode"}) {
            server.open(path, call -> sms(call.required("mobile")));
        }
        server.on("/member/info/sendBindSmsCode", call -> sms(call.required("mobile")));
        server.on("/member/info/sendPwdSmsCode", call -> sms(call.user.mobile));
        server.on("/member/account/sendPwdSmsCode", call -> sms(call.user.mobile));

        server.open("/member/signup/register", call -> {
            checkSms(call);
            String mobile = call.required("mobile");
            if (store.byMobile.containsKey(mobile)) throw new BackendServer.Refusal(1, "该手机号已注册");
            if (!store.byMobile.containsKey(call.required("referee"))) throw new BackendServer.Refusal(1, "推荐人不存在");
            store.register(mobile, call.required("password"));
            return null;
        });
        server.open("/member/login/loginin", call -> {
            Store.User user = store.byMobile.get(call.required("mobile"));
            if (user == null || !user.password.equals(call.required("password"))) {
                throw new BackendServer.Refusal(1, "手机号或密码错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", store.login(user));
            data.put("uid", user.uid);
            data.put("mobile", user.mobile);
            return data;
        });
        server.open("/member/forget/reset", call -> {
            checkSms(call);
            Store.User user = store.byMobile.get(call.required("mobile"));
            if (user == null) throw new BackendServer.Refusal(1, "该手机号未注册");
            user.password = call.required("password");
            return null;
        });

        server.on("/member/info/getSimpleInfo", call -> profile(call.user));
        server.on("/member/account/saveName", call -> {
            call.user.nickname = call.required("name");
            return null;
        });
        server.on("/member/account/saveAvatar", call -> {
            // the app sends the photo as Base64; it comes back as a data URI that Glide shows
            call.user.avatar = "data:image/jpeg;base64," + call.required("avatar");
            return null;
        });
        server.on("/member/info/bindMobile", call -> {
            checkSms(call);
            String mobile = call.required("mobile");
            if (store.byMobile.containsKey(mobile)) throw new BackendServer.Refusal(1, "该手机号已被绑定");
            store.byMobile.remove(call.user.mobile);
            call.user.mobile = mobile;
            store.byMobile.put(mobile, call.user);
            return null;
        });
        server.on("/member/info/updatePassword", call -> {
            checkSms(call);
            call.user.password = call.required("password");
            return null;
        });
        server.on("/member/account/upPayPwd", call -> {
            if (!call.user.paypwd.equals(call.param("old_pwd"))) throw new BackendServer.Refusal(1, "原密码错误");
            call.user.paypwd = call.required("new_pwd");
            return null;
        });
        for (String path : new String[]{"/member/account/resetPayPwd", "/member/info/updatePayPassword"}) {
            server.on(path, call -> {
                checkSms(call);
                call.user.paypwd = call.required("paypwd");
                return null;
            });
        }

        server.on("/member/Realname_Auth/IsAuth", call -> authStatus(call.user));
        server.on("/member/Realname/IsAuth", call -> authStatus(call.user));
        server.on("/member/Realname_Auth/authIdcard", call -> {
            call.user.realname = call.required("realname");
            call.user.idcard = call.required("idcard");
            call.user.isAuth = Math.max(call.user.isAuth, 1);
            return null;
        });
        server.on("/member/Realname_Auth/faceAuth", call -> {
            call.required("image");
            if (call.user.isAuth == 0) throw new BackendServer.Refusal(1, "请先填写实名信息");
            call.user.isAuth = 2;
            return null;
        });
    }

    /**
     * Sends no message. Any 11-character mobile gets the same fixed SMS_SIGN, and checkSms accepts
     * only that sign together with the fixed SMS_CODE, so no code is made per number.
     */
    static Map<String, Object> sms(String mobile) {
        if (mobile.length() != 11) throw new BackendServer.Refusal(1, "手机号格式不正确");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sign", BackendServer.SMS_SIGN);
        return data;
    }

    static void checkSms(BackendServer.Call call) {
        if (!BackendServer.SMS_CODE.equals(call.param("code")) || !BackendServer.SMS_SIGN.equals(call.param("sign"))) {
            throw new BackendServer.Refusal(1, "验证码错误");
        }
    }

    static Map<String, Object> authStatus(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_auth", user.isAuth);
        return data;
    }

    static Map<String, Object> profile(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", user.uid);
        data.put("nickname", user.nickname);
        data.put("mobile", user.mobile);
        data.put("headimg", user.avatar);
        data.put("realname", user.realname);
        data.put("idcard", user.idcard);
        data.put("is_auth", user.isAuth);
        data.put("level", 1);
        data.put("levelName", "普通会员");
        data.put("balance", WalletRoutes.wallet(user).get("balance").getAsString());
        data.put("integral", WalletRoutes.wallet(user).get("integral").getAsString());
        HomeRoutes.profile(user, data);
        return data;
    }
}
