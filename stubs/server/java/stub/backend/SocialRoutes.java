// Part of the backend stand-in (see BackendServer): daily sign-in and its rewards, notices, the
// team, agent-level applications, feedback and the share posters with the images their links show.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SocialRoutes {
    private static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        Store store = server.store;

        // Sign-in: a list of reward goods, each signed once a day (an order, then the notify after the ads).
        server.on("/signin/index/getSigninList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement item : BackendServer.load("signin_goods").getAsJsonArray()) {
                rows.add(signinRow(call.user, item.getAsJsonObject()));
            }
            return page(rows, call.param("page"));
        });
        server.on("/signin/order/createSigninOrder", call -> {
            String goodsId = call.required("goods_id");
            BackendServer.find("signin_goods", "id", goodsId);
            if (call.user.isAuth != 2) throw new BackendServer.Refusal(1, "请先完成实名认证");
            if (state(call.user, goodsId).get("sign").getAsBoolean()) throw new BackendServer.Refusal(1, "今日已签到");
            JsonObject order = new JsonObject();
            order.addProperty("order_no", "SI" + call.user.uid + "-" + store.nextId());
            order.addProperty("goods_id", goodsId);
            call.user.list("signin_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_no", order.get("order_no").getAsString());
            return data;
        });
        server.on("/signin/notify/index", call -> {
            JsonObject order = byField(call.user.list("signin_orders"), "order_no", call.required("order_no"), "订单不存在");
            if (order.has("notified")) throw new BackendServer.Refusal(1, "订单已通知");
            order.addProperty("notified", true);
            JsonObject state = state(call.user, order.get("goods_id").getAsString());
            int needed = BackendServer.find("signin_goods", "id", order.get("goods_id").getAsString()).get("signin_times").getAsInt();
            state.addProperty("times", Math.min(state.get("times").getAsInt() + 1, needed));
            state.addProperty("days", state.get("days").getAsInt() + 1);
            state.addProperty("sign", true);
            return null;
        });

        // Sign-in rewards the user has won: claimed in kind to an address, or virtually.
        server.on("/member/signin/getList", call -> {
            String type = call.param("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement item : BackendServer.load("signin_rewards").getAsJsonArray()) {
                JsonObject row = item.getAsJsonObject();
                boolean virtual = row.get("is_virtual_product").getAsInt() == 1;
                if (type.equals("in_kind") && virtual || type.equals("virtual") && !virtual) continue;
                boolean claimed = has(call.user.list("signin_claimed"), "id", row.get("id").getAsString());
                row.addProperty("state", claimed ? 1 : 0);
                row.addProperty("state_text", claimed ? "已领取" : "领取");
                rows.add(row);
            }
            return page(rows, call.param("page"));
        });
        server.on("/member/signin/receive_inkind", call -> {
            JsonObject reward = claimable(call.user, call.required("stock_id"), 0);
            String addressId = call.required("address_id");
            if (addressId.equals("0")) throw new BackendServer.Refusal(1, "请选择地址");
            reward.addProperty("address_id", addressId);
            call.user.list("signin_claimed").add(reward);
            return null;
        });
        server.on("/member/signin/receive_virtual", call -> {
            JsonObject reward = claimable(call.user, call.required("stock_id"), 1);
            reward.addProperty("address", call.param("address"));
            call.user.list("signin_claimed").add(reward);
            return null;
        });

        // Notices by tab; a notice in full; marked read.
        server.on("/member/notice/getTabs", call -> {
            JsonArray tabs = BackendServer.load("notice_tabs").getAsJsonArray();
            for (JsonElement tab : tabs) {
                int unread = 0;
                for (JsonElement notice : BackendServer.load("notices").getAsJsonArray()) {
                    JsonObject n = notice.getAsJsonObject();
                    if (n.get("tab").equals(tab.getAsJsonObject().get("tab")) && !read(call.user, n)) unread++;
                }
                tab.getAsJsonObject().addProperty("unreaded", unread);
            }
            return tabs;
        });
        server.on("/member/notice/getTabNotices", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement notice : BackendServer.load("notices").getAsJsonArray()) {
                JsonObject n = notice.getAsJsonObject();
                if (!n.get("tab").getAsString().equals(call.required("tab"))) continue;
                n.addProperty("status", read(call.user, n) ? 1 : 0);
                n.remove("content");
                rows.add(n);
            }
            return page(rows, call.param("page"));
        });
        server.on("/member/notice/inner", call -> BackendServer.find("notices", "id", call.required("id")));
        server.on("/member/notice/bindWebRead", call -> {
            JsonObject notice = BackendServer.find("notices", "id", call.required("id"));
            if (!read(call.user, notice)) call.user.list("notices_read").add(notice);
            return null;
        });

        // The team: stats and tabs, the members of a tab, and the search by phone number.
        server.on("/member/team/getTabs", call -> {
            JsonObject data = BackendServer.load("team_tabs").getAsJsonObject();
            for (JsonElement tab : data.getAsJsonArray("tabs")) {
                tab.getAsJsonObject().addProperty("count", members(tab.getAsJsonObject().get("tab").getAsString(), null).size());
            }
            return data;
        });
        server.on("/member/team/getMembers", call -> page(members(call.required("tab"), null), call.param("page")));
        server.on("/member/team/search", call -> page(members("all", call.param("mobile")), call.param("page")));

        // Agent-level applications: the level, applying for a region of the picker's (ShopRoutes' getRegionList), the list.
        server.on("/member/account/level_info", call -> BackendServer.load("level_info"));
        server.on("/member/account/apply_level", call -> {
            String region = regionName(call.param("province_code"), call.param("city_code"), call.param("county_code"));
            for (JsonObject application : call.user.list("applications")) {
                if (application.get("state").getAsInt() == 0) throw new BackendServer.Refusal(1, "您已有申请在审核中");
            }
            JsonObject application = new JsonObject();
            application.addProperty("id", store.nextId());
            application.addProperty("level_name", BackendServer.load("level_info").getAsJsonObject().get("nextLevelName").getAsString());
            application.addProperty("region", region);
            application.addProperty("state", 0);
            application.addProperty("state_text", "审核中");
            application.addProperty("create_time", now());
            call.user.list("applications").add(0, application);
            return null;
        });
        server.on("/member/account/apply_list", call -> page(call.user.list("applications"), call.param("page")));

        // Feedback: send, the list, one in full.
        server.on("/member/feedback/submit", call -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", store.nextId());
            feedback.addProperty("type", call.required("type"));
            feedback.addProperty("content", call.required("content"));
            feedback.addProperty("imgs", call.param("imgs"));
            feedback.addProperty("status_text", "待回复");
            feedback.addProperty("reply", "");
            feedback.addProperty("create_time", now());
            call.user.list("feedback").add(0, feedback);
            return null;
        });
        server.on("/member/feedback/index", call -> page(call.user.list("feedback"), call.param("page")));
        server.on("/member/feedback/detail", call -> byField(call.user.list("feedback"), "id", call.required("id"), "记录不存在"));

        // Share posters: the templates, and the user's own poster, whose QR code carries the invite link.
        server.on("/member/poster/list", call -> BackendServer.load("posters"));
        server.on("/member/poster/create", call -> {
            JsonObject poster = BackendServer.find("posters", "id", call.required("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", "http://" + call.headers.getFirst("Host") + "/member/poster/show?id="
                    + poster.get("id").getAsString() + "&uid=" + call.user.uid);
            return data;
        });
        // The poster a link opens (for whoever it is shared with): the template's colour, the user's QR code below.
        server.open("/member/poster/show", call -> {
            JsonObject poster = BackendServer.find("posters", "id", call.required("id"));
            BufferedImage qr = HomeRoutes.qrCode(call.headers.getFirst("Host"), HomeRoutes.user(store, call.required("uid")), 360);
            BufferedImage image = new BufferedImage(600, 900, BufferedImage.TYPE_INT_RGB);
            int color = Integer.parseInt(poster.get("color").getAsString().substring(1), 16);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, color);
            }
            image.setRGB(120, 480, 360, 360, qr.getRGB(0, 0, 360, 360, null, 0, 360), 0, 360);
            return HomeRoutes.png(image);
        });
    }

    /** One page of rows (1-based, ten a page) as {is_end, list}. */
    static Map<String, Object> page(List<JsonObject> rows, String page) {
        int from = (Math.max(page.isEmpty() ? 1 : Integer.parseInt(page), 1) - 1) * PAGE_SIZE;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_end", from + PAGE_SIZE >= rows.size() ? 1 : 0);
        data.put("list", new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()))));
        return data;
    }

    static JsonObject byField(List<JsonObject> rows, String key, String value, String missing) {
        for (JsonObject row : rows) {
            if (row.get(key).getAsString().equals(value)) return row;
        }
        throw new BackendServer.Refusal(1, missing);
    }

    static boolean has(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (row.get(key).getAsString().equals(value)) return true;
        }
        return false;
    }

    /** The user's sign-in state for one goods: {goods_id, times, days, sign}. */
    static JsonObject state(Store.User user, String goodsId) {
        for (JsonObject state : user.list("signin_states")) {
            if (state.get("goods_id").getAsString().equals(goodsId)) return state;
        }
        JsonObject state = new JsonObject();
        state.addProperty("goods_id", goodsId);
        state.addProperty("times", 0);
        state.addProperty("days", 0);
        state.addProperty("sign", false);
        user.list("signin_states").add(state);
        return state;
    }

    static JsonObject signinRow(Store.User user, JsonObject goods) {
        JsonObject state = state(user, goods.get("id").getAsString());
        JsonObject info = new JsonObject();
        info.add("days", state.get("days"));
        info.add("times", state.get("times"));
        goods.add("sign", state.get("sign"));
        goods.add("signin_info", info);
        return goods;
    }

    static JsonObject claimable(Store.User user, String id, int virtual) {
        JsonObject reward = BackendServer.find("signin_rewards", "id", id);
        if (reward.get("is_virtual_product").getAsInt() != virtual) throw new BackendServer.Refusal(1, "领取方式不符");
        if (has(user.list("signin_claimed"), "id", id)) throw new BackendServer.Refusal(1, "该奖品已领取");
        return reward;
    }

    static boolean read(Store.User user, JsonObject notice) {
        return has(user.list("notices_read"), "id", notice.get("id").getAsString());
    }

    static List<JsonObject> members(String tab, String mobile) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement item : BackendServer.load("team_members").getAsJsonArray()) {
            JsonObject member = item.getAsJsonObject();
            boolean inTab = tab.equals("all") || member.getAsJsonArray("tabs").toString().contains("\"" + tab + "\"");
            if (inTab && (mobile == null || member.get("mobile").getAsString().contains(mobile))) rows.add(member);
        }
        return rows;
    }

    /** The names of a picked province, city and county; refused unless all three are picked and belong together. */
    static String regionName(String province, String city, String county) {
        for (JsonElement p : BackendServer.load("shop_regions").getAsJsonObject().getAsJsonArray("regions")) {
            if (!p.getAsJsonObject().get("id").getAsString().equals(province)) continue;
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("subs")) {
                if (!c.getAsJsonObject().get("id").getAsString().equals(city)) continue;
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("subs")) {
                    if (d.getAsJsonObject().get("id").getAsString().equals(county)) {
                        return p.getAsJsonObject().get("name").getAsString() + c.getAsJsonObject().get("name").getAsString()
                                + d.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        throw new BackendServer.Refusal(1, "请选择代理区域");
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
