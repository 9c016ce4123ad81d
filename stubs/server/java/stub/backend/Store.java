// Part of the backend stand-in (see BackendServer): what the app writes, kept in memory for the run.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    /** The user every run starts with (README: demo account). */
    public static final String DEMO_MOBILE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";

    public static class User {
        public int uid;
        public String mobile;
        public String password;
        public String paypwd = "";
        public String nickname;
        public String avatar = "";
        public String token;
        /** 0 not verified, 1 name and ID number given (photo missing), 2 verified. */
        public int isAuth;
        public String realname = "";
        public String idcard = "";
        /** The user's records by kind (addresses, cart, favourites, cards, orders, …). */
        public final Map<String, List<JsonObject>> lists = new HashMap<>();

        public List<JsonObject> list(String kind) {
            return lists.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    public final Map<String, User> byMobile = new LinkedHashMap<>();
    private int nextUid = 10001;
    private int nextId = 1;

    public Store() {
        User demo = register(DEMO_MOBILE, DEMO_PASSWORD);
        demo.nickname = "演示用户";
    }

    public User register(String mobile, String password) {
        User user = new User();
        user.uid = nextUid++;
        user.mobile = mobile;
        user.password = password;
        user.nickname = "用户" + mobile.substring(mobile.length() - 4);
        byMobile.put(mobile, user);
        return user;
    }

    /** A new token for the user, replacing the old one. */
    public String login(User user) {
        user.token = "token-" + user.uid + "-" + nextId++;
        return user.token;
    }

    public User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User user : byMobile.values()) {
            if (token.equals(user.token)) return user;
        }
        return null;
    }

    /** A fresh id for a record the app creates. */
    public int nextId() {
        return nextId++;
    }
}
