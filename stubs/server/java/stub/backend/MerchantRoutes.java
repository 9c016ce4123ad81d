// Part of the backend stand-in (see BackendServer): the merchant's tools. The treasure chest (stock,
// on sale, shipped), store orders, settlement bills, the store name and face pay. Each user works on
// a copy of the data files (treasure_goods, merchant_orders, settlements, face_pay_channel).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MerchantRoutes {
    private static final String T = "/store/Treasure_Chest/";
    private static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        server.on(T + "getBoxStatsData", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sale_goods", ofType(call, "1").size());
            data.put("stock_goods", ofType(call, "0").size());
            data.put("complete_goods", ofType(call, "2").size());
            return data;
        });
        server.on(T + "getBoxClassifyGoods", call -> {
            Map<String, Object> data = page(ofType(call, call.required("type")), call.param("page"));
            int sold = 0;
            for (JsonObject item : ofType(call, "2")) sold += item.get("stock").getAsInt();
            data.put("sale_num", sold);
            data.put("info", "库存中的商品可选择发货到收货地址，也可寄售或设置价格上架出售；发货后的商品在“已完成”中查看。");
            return data;
        });
        server.on(T + "getSendData", call -> {
            JsonObject item = item(call, "sku_id", call.required("sku_id"), "0");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sku_id", item.get("sku_id").getAsString());
            data.put("type", item.get("type").getAsString());
            data.put("stock", item.get("stock").getAsInt());
            data.put("stock_des", "当前库存" + item.get("stock").getAsInt() + "件");
            List<JsonObject> addresses = ShopRoutes.addresses(call.user);
            JsonObject address = new JsonObject();
            address.addProperty("id", 0);
            if (!addresses.isEmpty()) address = addresses.get(0);
            data.put("address_info", addressInfo(address));
            return data;
        });
        server.on(T + "submitSendOrder", call -> {
            JsonObject item = item(call, "id", call.required("id"), "0");
            int num = quantity(call, item);
            boolean found = false;
            for (JsonObject address : ShopRoutes.addresses(call.user)) {
                found |= address.get("id").getAsString().equals(call.param("address_id"));
            }
            if (!found) throw new BackendServer.Refusal(1, "请选择收货地址");
            if (num < item.get("stock").getAsInt()) {
                // the shipped part becomes goods of its own; the rest stays in stock
                JsonObject shipped = item.deepCopy();
                shipped.addProperty("id", server.store.nextId() + 1000);
                shipped.addProperty("stock", num);
                item.addProperty("stock", item.get("stock").getAsInt() - num);
                call.user.list("treasure").add(shipped);
                item = shipped;
            }
            item.addProperty("type", "2");
            return null;
        });
        server.on(T + "immediateSale", call -> {
            item(call, "id", call.required("id"), "0").addProperty("type", "1");
            return null;
        });
        server.on(T + "getUpSkuInfo", call -> {
            JsonObject item = item(call, "sku_id", call.required("sku_id"), "0");
            return list(sku(item));
        });
        server.on(T + "setUpGoods", call -> {
            JsonObject item = item(call, "sku_id", call.required("sku_id"), "0");
            quantity(call, item);
            String price = call.required("price");
            if (!price.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(price) <= 0) {
                throw new BackendServer.Refusal(1, "请输入正确的价格");
            }
            item.addProperty("price", price);
            item.addProperty("type", "1");
            return null;
        });
        server.on(T + "getSellSku", call -> list(sku(item(call, "id", call.required("gid"), "1"))));
        server.on("/store/goods/editGoodsSku", call -> {
            JsonObject item = item(call, "id", call.required("gid"), "1");
            for (JsonElement element : new JsonParser().parse(call.required("sku")).getAsJsonArray()) {
                JsonObject sku = element.getAsJsonObject();
                if (!sku.get("id").getAsString().equals(item.get("sku_id").getAsString())) continue;
                // The field shows the stock (tempStock follows what it shows); price as edited.
                String price = sku.get("price").getAsString();
                if (!price.matches("\\d+(\\.\\d{1,2})?")) throw new BackendServer.Refusal(1, "请输入正确的价格");
                int stock = sku.has("tempStock") ? sku.get("tempStock").getAsInt() : sku.get("stock").getAsInt();
                item.addProperty("price", price);
                item.addProperty("stock", stock);
            }
            return null;
        });
        server.on(T + "deliveryTruck", call -> {
            JsonObject item = item(call, "id", call.required("id"), "2");
            int num = quantity(call, item);
            item.addProperty("stock", item.get("stock").getAsInt() - num);
            return null;
        });

        server.on("/store/order/ongoing", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders(call)) {
                if (!order.get("state").getAsString().equals("complete") && order.get("tab").getAsString().equals(call.param("tab"))) {
                    list.add(order);
                }
            }
            return page(list, call.param("page"));
        });
        server.on("/store/order/history", call -> {
            String month = call.param("month").isEmpty() ? ""
                    : call.param("year") + "-" + (call.param("month").length() == 1 ? "0" : "") + call.param("month");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders(call)) {
                if (order.get("state").getAsString().equals("complete") && order.get("month").getAsString().startsWith(month)) {
                    list.add(order);
                }
            }
            return page(list, call.param("page"));
        });
        server.on("/store/order/getInner", call -> order(call, call.required("id")));
        // The member's order completion shares this path: store orders are completed here, other ids
        // go on to the route registered before (the member's orders), if any.
        BackendServer.Route member = server.route("/member/order/completeOrder");
        server.on("/member/order/completeOrder", call -> {
            JsonObject order = null;
            for (JsonObject candidate : orders(call)) {
                if (candidate.get("id").getAsString().equals(call.param("id"))) order = candidate;
            }
            if (order == null) {
                if (member != null) return member.handle(call);
                throw new BackendServer.Refusal(1, "订单不存在");
            }
            if (!order.get("state").getAsString().equals("wait_receive")) {
                throw new BackendServer.Refusal(1, "订单当前状态不能完成");
            }
            order.addProperty("state", "complete");
            order.addProperty("state_name", "已完成");
            order.addProperty("tab", "");
            JsonObject state = new JsonObject();
            state.addProperty("state", "complete");
            state.addProperty("name", "已完成");
            state.addProperty("des", "订单已完成");
            order.add("state_info", state);
            JsonArray buttons = new JsonArray();
            buttons.add(order.getAsJsonArray("btn_list").get(0));
            order.add("btn_list", buttons);
            return null;
        });

        server.on("/store/settlement/getList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : BackendServer.load("settlements").getAsJsonArray()) {
                if (element.getAsJsonObject().get("type").getAsString().equals(call.required("type"))) {
                    list.add(element.getAsJsonObject());
                }
            }
            return page(list, call.param("page"));
        });
        server.on("/store/settlement/getInner", call -> {
            JsonObject bill = BackendServer.find("settlements", "id", call.required("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("oid", bill.get("oid").getAsInt());
            data.put("info_list", bill.get("info_list"));
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("name", "查看订单");
            button.put("show", bill.get("oid").getAsInt() > 0 ? 1 : 0);
            data.put("btn_list", button);
            return data;
        });

        server.on("/store/setting/editStoreName", call -> {
            String name = call.param("name");
            if (name.isEmpty()) throw new BackendServer.Refusal(1, "请输入店铺名称");
            if (name.length() > 20) throw new BackendServer.Refusal(1, "店铺名称不能超过20个字");
            List<JsonObject> store = call.user.list("store");
            if (store.isEmpty()) store.add(new JsonObject());
            store.get(0).addProperty("name", name);
            return null;
        });

        // Face pay answers with its own status codes: the account status 2 = open; the payment 2 =
        // order created (confirm next); the confirmation 1 = hand over to the face-pay SDK; 4 = refused.
        // Nothing is ever paid here.
        server.on("/api/v1/face_pay/getRegAndOpenAccountStatus", call -> {
            throw new BackendServer.Refusal(2, "已开通刷脸支付");
        });
        server.on("/api/v1/face_pay/getFacePayChannelInfo", call -> BackendServer.load("face_pay_channel"));
        server.on("/api/v1/face_pay/payment", call -> {
            double amount = amount(call);
            JsonObject order = new JsonObject();
            order.addProperty("id", server.store.nextId());
            order.addProperty("amount", amount);
            order.addProperty("paid", false);
            call.user.list("face_orders").add(order);
            throw new BackendServer.Refusal(2, "订单已创建，请确认支付");
        });
        server.on("/api/v1/face_pay/confirm_payment", call -> {
            double amount = amount(call);
            List<JsonObject> orders = call.user.list("face_orders");
            if (orders.isEmpty() || orders.get(orders.size() - 1).get("amount").getAsDouble() != amount) {
                throw new BackendServer.Refusal(4, "支付订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("merchantCode", "FP" + orders.get(orders.size() - 1).get("id").getAsInt());
            throw new BackendServer.Refusal(1, "请刷脸完成支付", data);
        });
    }

    /** The user's treasure-chest goods of one type ("0" stock, "1" on sale, "2" shipped). */
    private static List<JsonObject> ofType(BackendServer.Call call, String type) {
        List<JsonObject> goods = call.user.list("treasure");
        if (goods.isEmpty()) {
            for (JsonElement element : BackendServer.load("treasure_goods").getAsJsonArray()) goods.add(element.getAsJsonObject());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : goods) {
            if (item.get("type").getAsString().equals(type)) list.add(item);
        }
        return list;
    }

    private static JsonObject item(BackendServer.Call call, String key, String value, String type) {
        for (JsonObject item : ofType(call, type)) {
            if (item.get(key).getAsString().equals(value)) return item;
        }
        throw new BackendServer.Refusal(1, "商品不存在");
    }

    /** The quantity asked for: 1 up to the goods' stock. */
    private static int quantity(BackendServer.Call call, JsonObject item) {
        String num = call.param("num");
        if (!num.matches("\\d{1,6}") || Integer.parseInt(num) < 1) throw new BackendServer.Refusal(1, "请输入数量");
        if (Integer.parseInt(num) > item.get("stock").getAsInt()) throw new BackendServer.Refusal(1, "库存不足");
        return Integer.parseInt(num);
    }

    private static JsonObject sku(JsonObject item) {
        JsonObject sku = new JsonObject();
        sku.add("id", item.get("sku_id"));
        sku.add("name", item.get("sku_name"));
        sku.add("price", item.get("price"));
        sku.add("stock", item.get("stock"));
        return sku;
    }

    private static Map<String, Object> list(JsonObject item) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<JsonObject> list = new ArrayList<>();
        list.add(item);
        data.put("list", list);
        return data;
    }

    private static JsonObject addressInfo(JsonObject address) {
        JsonObject info = new JsonObject();
        info.addProperty("id", address.get("id").getAsInt());
        for (String key : new String[]{"username", "mobile", "address"}) {
            info.addProperty(key, address.has(key) ? address.get(key).getAsString() : "");
        }
        return info;
    }

    private static Map<String, Object> page(List<JsonObject> all, String page) {
        int number = page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) : 1;
        int from = Math.min(all.size(), (number - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_end", to >= all.size() ? 1 : 0);
        data.put("list", new ArrayList<>(all.subList(from, to)));
        return data;
    }

    private static List<JsonObject> orders(BackendServer.Call call) {
        List<JsonObject> orders = call.user.list("merchant_orders");
        if (orders.isEmpty()) {
            for (JsonElement element : BackendServer.load("merchant_orders").getAsJsonArray()) orders.add(element.getAsJsonObject());
        }
        return orders;
    }

    private static JsonObject order(BackendServer.Call call, String id) {
        for (JsonObject order : orders(call)) {
            if (order.get("id").getAsString().equals(id)) return order;
        }
        throw new BackendServer.Refusal(1, "订单不存在");
    }

    private static double amount(BackendServer.Call call) {
        JsonObject channel = BackendServer.load("face_pay_channel").getAsJsonObject();
        String amount = call.param("amount");
        double min = channel.get("min_amount").getAsDouble();
        double max = channel.get("max_amount").getAsDouble();
        if (!amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) < min || Double.parseDouble(amount) > max) {
            throw new BackendServer.Refusal(4, "单笔交易金额需在" + channel.get("min_amount").getAsString() + "-" + channel.get("max_amount").getAsString() + "元之间");
        }
        return Double.parseDouble(amount);
    }
}
