// Part of the backend stand-in (see BackendServer): the start-up checks (version, announcement), the
// home feed (index, stores, goods tabs, blind-box sessions, unread dot), following a store, and the
// My tab's customer-service number and member QR code (an image of the user's invitation link).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

class HomeRoutes {
    static final int PAGE_SIZE = 4;

    static void register(BackendServer server) {
        server.open("/member/Edition/version", call -> {
            JsonObject version = BackendServer.load("version").getAsJsonObject();
            version.addProperty("download_link", "http://" + call.headers.getFirst("Host") + "/download/app-update.apk");
            return version;
        });
        server.open("/download/app-update.apk", call -> bytes("/backend/app-update.apk"));

        server.on("/member/page/notice", call -> {
            JsonObject notice = BackendServer.load("notice").getAsJsonObject();
            notice.addProperty("show", noticeRead(call.user) ? 0 : 1);
            return notice;
        });
        server.on("/member/page/setRead", call -> {
            String id = call.required("notice_id");
            if (!id.equals(BackendServer.load("notice").getAsJsonObject().get("notice_id").getAsString())) {
                throw new BackendServer.Refusal(1, "记录不存在");
            }
            if (!noticeRead(call.user)) call.user.list("read_notices").add(BackendServer.load("notice").getAsJsonObject());
            return null;
        });
        server.on("/index/index/hasUnRead", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unread", unread(call.user));
            return data;
        });

        server.on("/index/index/indexdata", call -> {
            JsonObject index = BackendServer.load("home_index").getAsJsonObject();
            index.addProperty("user_notices", unread(call.user));
            return index;
        });
        server.on("/index/index/getStoreList", call -> {
            JsonObject stores = BackendServer.load("home_stores").getAsJsonObject();
            for (JsonElement store : stores.getAsJsonArray("store_list")) {
                JsonObject item = store.getAsJsonObject();
                item.addProperty("has_collect", followed(call.user, item.get("id").getAsString()) ? 1 : 0);
            }
            return stores;
        });
        server.on("/member/collect/addStore", call -> {
            String id = call.required("store_id");
            JsonObject store = null;
            for (JsonElement item : BackendServer.load("home_stores").getAsJsonObject().getAsJsonArray("store_list")) {
                if (item.getAsJsonObject().get("id").getAsString().equals(id)) store = item.getAsJsonObject();
            }
            if (store == null) throw new BackendServer.Refusal(1, "店铺不存在");
            if (followed(call.user, id)) throw new BackendServer.Refusal(1, "已关注该店铺");
            call.user.list("collect_stores").add(store);
            return null;
        });
        server.on("/index/index/getTabGoodsList", call -> {
            String cid = call.param("cid");
            int page = Math.max(1, Integer.parseInt(call.param("page").isEmpty() ? "1" : call.param("page")));
            JsonArray goods = new JsonArray();
            for (JsonElement item : BackendServer.load("home_goods").getAsJsonArray()) {
                if (cid.isEmpty() || cid.equals("0") || item.getAsJsonObject().get("cid").getAsString().equals(cid)) goods.add(item);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(goods.size(), page * PAGE_SIZE); i++) list.add(goods.get(i));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_end", page * PAGE_SIZE >= goods.size() ? 1 : 0);
            data.put("list", list);
            return data;
        });
        server.data("/index.php/blindbox/Index/blindbox_index", "blindbox_index");
        server.on("/signin/index/getIndexData", call -> {
            JsonObject box = new JsonObject();
            box.addProperty("box_title", "签到领好礼");
            box.addProperty("box_des", "每日签到，集满次数免费领");
            JsonObject button = new JsonObject();
            button.addProperty("name", "查看全部签到商品");
            button.addProperty("active", 1);
            box.add("btn_info", button);
            JsonArray rows = new JsonArray();
            for (JsonElement item : BackendServer.load("signin_goods").getAsJsonArray()) {
                if (rows.size() < 2) rows.add(SocialRoutes.signinRow(call.user, item.getAsJsonObject()));
            }
            box.add("list", rows);
            return box;
        });

        server.on("/member/config/getCustomerServiceTel", call -> BackendServer.load("service_tel"));
        server.on("/member/info/getGroupQrCode", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrcode", "http://" + call.headers.getFirst("Host") + "/member/info/qrcode?uid=" + call.user.uid);
            return data;
        });
        // the image itself is fetched by the image loader, without the app's token
        server.open("/member/info/qrcode", call -> png(qrCode(call.headers.getFirst("Host"), user(server.store, call.required("uid")), 360)));
    }

    /** The My tab's figures that the profile carries besides the account: slogan, unread dot, group-order counts. */
    static void profile(Store.User user, Map<String, Object> data) {
        data.put("share_slogan", "邀请好友一起拼团，赢取好礼");
        data.put("has_unread", unread(user));
        Map<String, Object> stats = new LinkedHashMap<>();
        for (String state : new String[]{"waiting", "ongoing", "stoping", "complete"}) {
            int count = 0;
            for (JsonObject order : BlindRoutes.orders(user)) {
                if (order.get("tab").getAsString().equals(state)) count++;
            }
            stats.put(state, count);
        }
        data.put("mmp_stats_data", stats);
    }

    /** The notices (the messages screen's) the user has not read yet. */
    static int unread(Store.User user) {
        int count = 0;
        for (JsonElement notice : BackendServer.load("notices").getAsJsonArray()) {
            if (!SocialRoutes.read(user, notice.getAsJsonObject())) count++;
        }
        return count;
    }

    static boolean noticeRead(Store.User user) {
        return !user.list("read_notices").isEmpty();
    }

    static boolean followed(Store.User user, String storeId) {
        for (JsonObject store : user.list("collect_stores")) {
            if (store.get("id").getAsString().equals(storeId)) return true;
        }
        return false;
    }

    static Store.User user(Store store, String uid) {
        for (Store.User user : store.byMobile.values()) {
            if (String.valueOf(user.uid).equals(uid)) return user;
        }
        throw new BackendServer.Refusal(1, "用户不存在");
    }

    /** The user's invitation link as a QR code, size pixels square: the app's download, with the user as referee. */
    static BufferedImage qrCode(String host, Store.User user, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode("http://" + host + "/download/app-update.apk?referee=" + user.mobile, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return image;
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] bytes(String resource) {
        try (InputStream in = HomeRoutes.class.getResourceAsStream(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
