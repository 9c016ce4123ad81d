// Part of the backend stand-in (see BackendServer): the shopping paths. Categories, goods, stores,
// regions, pay types and the first orders come from the shop_* data files; each user's cart,
// orders, refunds, addresses and favourites are kept in the user's lists for the run. A balance
// payment goes through (the wallet's balance); every payment through a payment service answers as
// not paid.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShopRoutes {
    static final int PAGE_SIZE = 6;

    static void register(BackendServer server) {
        server.on("/index/category/getAll", call -> BackendServer.load("shop_categories"));
        server.on("/index/search/getGoodsList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject goods : objects("shop_goods")) {
                if (goods.get("name").getAsString().contains(call.param("keyword"))
                        && (call.param("cate_id").isEmpty() || goods.get("cid").getAsString().equals(call.param("cate_id")))) {
                    found.add(goods);
                }
            }
            return page(found, call.param("page"), "list");
        });
        server.on("/index/search/getStoreList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject store : objects("shop_stores")) {
                if (store.get("name").getAsString().contains(call.param("keyword"))) found.add(store);
            }
            return page(found, call.param("page"), "store_list");
        });
        server.on("/index/index/getAllStoreList", call -> page(objects("shop_stores"), call.param("page"), "store_list"));
        server.on("/index/store/getHomeData", call -> BackendServer.find("shop_stores", "id", call.required("id")));
        server.on("/index/store/getGoodsList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject goods : objects("shop_goods")) {
                if (goods.get("store_id").getAsString().equals(call.required("store_id"))
                        && goods.get("name").getAsString().contains(call.param("keyword"))) {
                    found.add(goods);
                }
            }
            return page(found, call.param("page"), "list");
        });
        server.on("/index/goods/getInner", call -> {
            JsonObject goods = BackendServer.find("shop_goods", "id", call.required("id"));
            goods.addProperty("has_collect", indexOf(call.user.list("collect_goods"), "id", goods.get("id").getAsString()) >= 0 ? 1 : 0);
            goods.add("store_info", BackendServer.find("shop_stores", "id", goods.get("store_id").getAsString()));
            return goods;
        });
        server.open("/index.php/index/index/getShopGuide", call -> BackendServer.load("shop_mall"));

        server.on("/member/collect/addGoods", call -> {
            JsonObject goods = BackendServer.find("shop_goods", "id", call.required("gid"));
            if (indexOf(call.user.list("collect_goods"), "id", call.param("gid")) >= 0) throw new BackendServer.Refusal(1, "已收藏该商品");
            call.user.list("collect_goods").add(0, goods);
            return null;
        });
        server.on("/member/collect/delGoods", call -> remove(call.user.list("collect_goods"), call.required("gids")));
        server.on("/member/collect/getGoodsList", call -> page(call.user.list("collect_goods"), call.param("page"), "list"));
        server.on("/member/collect/getStoreList", call -> page(call.user.list("collect_stores"), call.param("page"), "list"));
        server.on("/member/collect/delStore", call -> remove(call.user.list("collect_stores"), call.required("store_ids")));

        server.on("/index/cart/add", call -> {
            JsonObject sku = sku(call.required("gid"), call.required("sku_id"));
            int num = number(call.required("num"));
            JsonObject line = null;
            for (JsonObject item : call.user.list("cart")) {
                if (item.get("sku_id").getAsString().equals(call.param("sku_id"))) line = item;
            }
            int total = num + (line == null ? 0 : line.get("num").getAsInt());
            if (num <= 0 || total > sku.get("stock").getAsInt()) throw new BackendServer.Refusal(1, "库存不足");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", server.store.nextId());
                line.addProperty("gid", call.param("gid"));
                line.addProperty("sku_id", call.param("sku_id"));
                call.user.list("cart").add(line);
            }
            line.addProperty("num", total);
            return null;
        });
        server.on("/index/cart/getList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject line : call.user.list("cart")) {
                JsonObject item = goodsLine(line.get("gid").getAsString(), line.get("sku_id").getAsString(), line.get("num").getAsInt());
                item.addProperty("id", line.get("id").getAsInt());
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
        server.on("/index/cart/setNum", call -> {
            List<JsonObject> cart = call.user.list("cart");
            int at = indexOf(cart, "id", call.required("id"));
            if (at < 0) throw new BackendServer.Refusal(1, "记录不存在");
            JsonObject line = cart.get(at);
            int num = line.get("num").getAsInt() + ("1".equals(call.required("type")) ? 1 : -1);
            if (num < 1) throw new BackendServer.Refusal(1, "数量不能少于1件");
            if (num > sku(line.get("gid").getAsString(), line.get("sku_id").getAsString()).get("stock").getAsInt()) {
                throw new BackendServer.Refusal(1, "库存不足");
            }
            line.addProperty("num", num);
            return null;
        });
        server.on("/index/cart/delete", call -> remove(call.user.list("cart"), call.required("ids")));
        server.on("/index/cart/clear", call -> {
            call.user.list("cart").clear();
            return null;
        });

        server.on("/index/order/confirm", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            List<JsonObject> lines = orderLines(call);
            data.put("address", defaultAddress(call.user));
            data.put("store_list", stores(lines));
            data.put("express_fee", "0.00");
            data.put("pay_price", total(lines));
            return data;
        });
        server.on("/index/order/create", call -> {
            List<JsonObject> lines = orderLines(call);
            JsonObject address = address(call.user, call.required("address_id"));
            JsonObject order = new JsonObject();
            int id = server.store.nextId();
            order.addProperty("id", id);
            order.addProperty("order_no", "SO" + (202700000000L + id));
            order.addProperty("state", "wait_pay");
            order.addProperty("address_id", address.get("id").getAsInt());
            order.add("address_info", address.deepCopy());
            JsonArray orderLines = new JsonArray();
            for (JsonObject line : lines) orderLines.add(line);
            order.add("lines", orderLines);
            orders(call.user).add(0, order);
            if ("cart".equals(call.param("from"))) remove(call.user.list("cart"), call.param("cart_ids"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", id);
            return data;
        });
        server.on("/index/order/getPayData", call -> {
            JsonObject order = order(call.user, call.required("id"));
            if (!"wait_pay".equals(order.get("state").getAsString())) throw new BackendServer.Refusal(1, "订单无需支付");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_price", total(lines(order)));
            data.put("is_bind", call.user.list("deposit_card").isEmpty() ? 0 : 1);
            data.put("expire_time", 900);
            data.put("pay_list", BackendServer.load("shop_pay_types"));
            return data;
        });
        server.on("/index/order/pay", call -> {
            JsonObject order = order(call.user, call.required("order_id"));
            if (!"wait_pay".equals(order.get("state").getAsString())) throw new BackendServer.Refusal(1, "订单无需支付");
            String type = call.required("pay_type");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_type", Integer.parseInt(type));
            switch (type) {
                case "2":
                    WalletRoutes.take(call.user, "balance", new BigDecimal(total(lines(order))));
                    order.addProperty("state", "wait_send");
                    break;
                case "1":
                    data.put("info", "app_id=stand-in&out_trade_no=" + order.get("order_no").getAsString());
                    break;
                case "10":
                    data.put("info", "http://" + call.headers.getFirst("Host") + "/pay/h5?order_no=" + order.get("order_no").getAsString());
                    break;
                case "4":
                    if (call.user.list("deposit_card").isEmpty()) throw new BackendServer.Refusal(1, "请先绑定储蓄卡");
                    data.put("sno", "SN" + order.get("order_no").getAsString());
                    data.put("bank_mobile", call.user.mobile);
                    break;
                default:
                    throw new BackendServer.Refusal(1, "暂不支持该支付方式");
            }
            return data;
        });
        server.on("/shop/recharge/deposit_confirm_pay", call -> {
            call.required("sno");
            if (!BackendServer.SMS_CODE.equals(call.required("smscode"))) throw new BackendServer.Refusal(1, "验证码错误");
            throw new BackendServer.Refusal(1, "支付未完成，请稍后重试");
        });

        server.on("/member/order/getTabs", call -> BackendServer.load("shop_order_tabs"));
        server.on("/member/order/getList", call -> {
            String tab = call.param("tab");
            JsonArray list = new JsonArray();
            for (JsonObject order : orders(call.user)) {
                boolean refund = order.has("refund");
                if (tab.isEmpty() || tab.equals("all") || tab.equals(order.get("state").getAsString()) || (tab.equals("refund") && refund)) {
                    List<JsonObject> lines = lines(order);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", order.get("id").getAsInt());
                    item.addProperty("order_no", order.get("order_no").getAsString());
                    item.addProperty("state_name", refund ? "退款中" : stateName(order));
                    item.addProperty("store_name", stores(lines).get(0).get("name").getAsString());
                    item.addProperty("goods_num", count(lines));
                    item.addProperty("pay_money", total(lines));
                    JsonArray goods = new JsonArray();
                    for (JsonObject line : lines) goods.add(line);
                    item.add("goods_list", goods);
                    item.add("btn_list", new JsonArray());
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_end", 1);
            data.put("list", list);
            return data;
        });
        server.on("/member/order/getInner", call -> {
            JsonObject order = order(call.user, call.required("id"));
            List<JsonObject> lines = lines(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", order.get("id").getAsInt());
            data.put("address_info", order.get("address_info"));
            Map<String, Object> amount = new LinkedHashMap<>();
            amount.put("pay_money", total(lines));
            amount.put("total_money", total(lines));
            amount.put("express_fee", "0.00");
            data.put("amount_info", amount);
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("state", order.get("state").getAsString());
            state.put("name", order.has("refund") ? "退款中" : stateName(order));
            state.put("des", stateDes(order));
            data.put("state_info", state);
            data.put("store_list", stores(lines));
            data.put("order_info", Arrays.asList(info("订单编号", order.get("order_no").getAsString()), info("支付方式", "在线支付")));
            data.put("btn_list", buttons(order));
            data.put("express_list", order.has("express_list") ? order.get("express_list") : new JsonArray());
            return data;
        });
        server.on("/member/order/completeOrder", call -> {
            JsonObject order = order(call.user, call.required("id"));
            if (!"wait_receive".equals(order.get("state").getAsString())) throw new BackendServer.Refusal(1, "订单当前不能确认收货");
            order.addProperty("state", "complete");
            return null;
        });
        server.on("/member/order/cancelOrder", call -> {
            JsonObject order = order(call.user, call.required("id"));
            if (!"wait_pay".equals(order.get("state").getAsString())) throw new BackendServer.Refusal(1, "订单当前不能取消");
            order.addProperty("state", "cancel");
            return null;
        });
        server.on("/member/order/editAddress", call -> {
            JsonObject order = order(call.user, call.required("id"));
            JsonObject address = address(call.user, call.required("address_id"));
            if (!"wait_pay".equals(order.get("state").getAsString())) throw new BackendServer.Refusal(1, "订单当前不能修改地址");
            order.addProperty("address_id", address.get("id").getAsInt());
            order.add("address_info", address.deepCopy());
            return null;
        });

        server.on("/member/Orderexpress/getList", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", parcels(order(call.user, call.required("order_id"))));
            return data;
        });
        server.on("/member/Orderexpress/getInner", call -> {
            JsonArray parcels = parcels(order(call.user, call.required("order_id")));
            for (JsonElement parcel : parcels) {
                JsonObject item = parcel.getAsJsonObject();
                if (call.param("express_id").isEmpty() || item.get("express_id").getAsString().equals(call.param("express_id"))) {
                    item.addProperty("state_name", item.get("state").getAsInt() == 1 ? "运输中" : "已签收");
                    return item;
                }
            }
            throw new BackendServer.Refusal(1, "暂无物流信息");
        });

        server.on("/member/Orderrefund/getApplyData", call -> {
            JsonObject order = order(call.user, call.required("order_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_no", order.get("order_no").getAsString());
            data.put("pay_money", total(lines(order)));
            data.put("reason_list", BackendServer.load("shop_refund_reasons"));
            data.put("store_box", stores(lines(order)));
            return data;
        });
        server.on("/member/Orderrefund/submitApply", call -> {
            JsonObject order = order(call.user, call.required("order_id"));
            String reason = call.required("reason");
            if (order.has("refund")) throw new BackendServer.Refusal(1, "该订单已申请退款");
            if (!Arrays.asList("wait_send", "wait_receive", "complete").contains(order.get("state").getAsString())) {
                throw new BackendServer.Refusal(1, "订单当前不能申请退款");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("reason", reason);
            refund.addProperty("content", call.param("content"));
            refund.addProperty("images", call.param("images"));
            refund.addProperty("time", "2026-12-17 09:00");
            order.add("refund", refund);
            return null;
        });
        server.on("/member/Orderrefund/getInner", call -> {
            JsonObject order = order(call.user, call.required("order_id"));
            if (!order.has("refund")) throw new BackendServer.Refusal(1, "记录不存在");
            JsonObject refund = order.getAsJsonObject("refund");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("des", "商家将在 48 小时内处理您的退款申请");
            data.put("refund_money", total(lines(order)));
            data.put("state_name", "等待商家处理");
            data.put("residue_time", "剩余 1天23小时");
            data.put("store_box", stores(lines(order)));
            data.put("info_box", Arrays.asList(info("退款原因", refund.get("reason").getAsString()),
                    info("退款说明", refund.get("content").getAsString()), info("申请时间", refund.get("time").getAsString()),
                    info("订单编号", order.get("order_no").getAsString())));
            data.put("btn_list", Arrays.asList(button("撤销申请", "cancel_apply_refund")));
            return data;
        });
        server.on("/member/Orderrefund/cancelApply", call -> {
            JsonObject order = order(call.user, call.required("order_id"));
            if (!order.has("refund")) throw new BackendServer.Refusal(1, "记录不存在");
            order.remove("refund");
            return null;
        });

        server.on("/member/address/getRegionList", call -> BackendServer.load("shop_regions"));
        server.on("/member/address/list", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", addresses(call.user));
            return data;
        });
        server.on("/member/address/create", call -> {
            JsonObject address = new JsonObject();
            address.addProperty("id", server.store.nextId());
            address.addProperty("username", call.required("username"));
            address.addProperty("mobile", call.required("mobile"));
            address.addProperty("province_code", call.required("province_code"));
            address.addProperty("city_code", call.required("city_code"));
            address.addProperty("county_code", call.required("county_code"));
            address.addProperty("address", regionName(call.param("province_code"), call.param("city_code"), call.param("county_code")) + call.required("address"));
            List<JsonObject> list = addresses(call.user);
            boolean first = list.isEmpty();
            if ("1".equals(call.param("state")) || first) {
                for (JsonObject item : list) item.addProperty("state", 0);
            }
            address.addProperty("state", "1".equals(call.param("state")) || first ? 1 : 0);
            list.add(address);
            return null;
        });
        server.on("/member/address/changeDefault", call -> {
            JsonObject address = address(call.user, call.required("id"));
            for (JsonObject item : addresses(call.user)) item.addProperty("state", 0);
            address.addProperty("state", 1);
            return null;
        });
        server.on("/member/address/delete", call -> {
            address(call.user, call.required("id"));
            remove(addresses(call.user), call.param("id"));
            return null;
        });
    }

    private static List<JsonObject> objects(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : BackendServer.load(name).getAsJsonArray()) list.add(item.getAsJsonObject());
        return list;
    }

    private static Map<String, Object> page(List<JsonObject> items, String page, String key) {
        int number = page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        List<JsonObject> list = new ArrayList<>();
        for (int i = (number - 1) * PAGE_SIZE; i < Math.min(items.size(), number * PAGE_SIZE); i++) list.add(items.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_end", number * PAGE_SIZE >= items.size() ? 1 : 0);
        data.put(key, list);
        return data;
    }

    private static int indexOf(List<JsonObject> list, String key, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get(key).getAsString().equals(value)) return i;
        }
        return -1;
    }

    /** Removes the records whose ids are listed (comma-separated); refused when none is found. */
    private static Object remove(List<JsonObject> list, String ids) {
        boolean found = false;
        for (String id : ids.split(",")) {
            int at = indexOf(list, "id", id.trim());
            if (at >= 0) {
                list.remove(at);
                found = true;
            }
        }
        if (!found) throw new BackendServer.Refusal(1, "记录不存在");
        return null;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(1, "请输入商品数量");
        }
    }

    private static JsonObject sku(String gid, String skuId) {
        for (JsonElement sku : BackendServer.find("shop_goods", "id", gid).getAsJsonArray("sku_list")) {
            if (sku.getAsJsonObject().get("id").getAsString().equals(skuId)) return sku.getAsJsonObject();
        }
        throw new BackendServer.Refusal(1, "商品规格不存在");
    }

    /** A goods line as the order and cart screens show it: cover, name, spec, price, count, store. */
    private static JsonObject goodsLine(String gid, String skuId, int num) {
        JsonObject goods = BackendServer.find("shop_goods", "id", gid);
        JsonObject sku = sku(gid, skuId);
        JsonObject line = new JsonObject();
        line.addProperty("gid", goods.get("id").getAsInt());
        line.addProperty("sku_id", sku.get("id").getAsInt());
        line.addProperty("store_id", goods.get("store_id").getAsInt());
        line.addProperty("cover", goods.get("cover").getAsString());
        line.addProperty("name", goods.get("name").getAsString());
        line.addProperty("attr", goods.getAsJsonArray("attr_list").size() == 0 ? "" : sku.get("name").getAsString());
        line.addProperty("price", sku.get("price").getAsString());
        line.addProperty("num", num);
        return line;
    }

    /** The lines being ordered: the cart lines named by cart_ids, or the one product bought now. */
    private static List<JsonObject> orderLines(BackendServer.Call call) {
        List<JsonObject> lines = new ArrayList<>();
        if ("cart".equals(call.param("from"))) {
            for (String id : call.required("cart_ids").split(",")) {
                int at = indexOf(call.user.list("cart"), "id", id.trim());
                if (at < 0) throw new BackendServer.Refusal(1, "购物车商品不存在");
                JsonObject line = call.user.list("cart").get(at);
                lines.add(goodsLine(line.get("gid").getAsString(), line.get("sku_id").getAsString(), line.get("num").getAsInt()));
            }
        } else {
            int num = number(call.required("num"));
            JsonObject sku = sku(call.required("gid"), call.required("sku_id"));
            if (num <= 0 || num > sku.get("stock").getAsInt()) throw new BackendServer.Refusal(1, "库存不足");
            lines.add(goodsLine(call.param("gid"), call.param("sku_id"), num));
        }
        return lines;
    }

    private static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement line : order.getAsJsonArray("lines")) {
            JsonObject item = line.getAsJsonObject();
            lines.add(goodsLine(item.get("gid").getAsString(), item.get("sku_id").getAsString(), item.get("num").getAsInt()));
        }
        return lines;
    }

    private static String total(List<JsonObject> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject line : lines) total = total.add(new BigDecimal(line.get("price").getAsString()).multiply(new BigDecimal(line.get("num").getAsInt())));
        return total.setScale(2).toPlainString();
    }

    private static int count(List<JsonObject> lines) {
        int count = 0;
        for (JsonObject line : lines) count += line.get("num").getAsInt();
        return count;
    }

    /** The lines grouped by store, as SureOrderBean.StoreListBean and the order and refund pages read them. */
    private static List<JsonObject> stores(List<JsonObject> lines) {
        Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject line : lines) byStore.computeIfAbsent(line.get("store_id").getAsString(), k -> new ArrayList<>()).add(line);
        List<JsonObject> stores = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> entry : byStore.entrySet()) {
            JsonObject store = BackendServer.find("shop_stores", "id", entry.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("logo", store.get("logo").getAsString());
            item.addProperty("name", store.get("name").getAsString());
            item.addProperty("goods_num", count(entry.getValue()));
            item.addProperty("total_price", total(entry.getValue()));
            JsonArray goods = new JsonArray();
            for (JsonObject line : entry.getValue()) goods.add(line);
            item.add("goods_list", goods);
            stores.add(item);
        }
        return stores;
    }

    private static List<JsonObject> orders(Store.User user) {
        if (user.list("shop_orders_seeded").isEmpty()) {
            user.list("shop_orders_seeded").add(new JsonObject());
            user.list("shop_orders").addAll(objects("shop_orders"));
        }
        return user.list("shop_orders");
    }

    private static JsonObject order(Store.User user, String id) {
        List<JsonObject> orders = orders(user);
        int at = indexOf(orders, "id", id);
        if (at < 0) throw new BackendServer.Refusal(1, "订单不存在");
        return orders.get(at);
    }

    private static String stateName(JsonObject order) {
        switch (order.get("state").getAsString()) {
            case "wait_pay":
                return "待付款";
            case "wait_send":
                return "待发货";
            case "wait_receive":
                return "待收货";
            case "complete":
                return "已完成";
            default:
                return "已取消";
        }
    }

    private static String stateDes(JsonObject order) {
        if (order.has("refund")) return "退款申请已提交，等待商家处理";
        switch (order.get("state").getAsString()) {
            case "wait_pay":
                return "请在15分钟内完成支付，超时订单将自动取消";
            case "wait_send":
                return "商家正在备货";
            case "wait_receive":
                return "商品已发出，请注意查收";
            case "complete":
                return "订单已完成，感谢您的购买";
            default:
                return "订单已取消";
        }
    }

    private static List<JsonObject> buttons(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        if (order.has("refund")) {
            list.add(button("退款详情", "apply_refund_inner"));
            return list;
        }
        switch (order.get("state").getAsString()) {
            case "wait_pay":
                list.add(button("取消订单", "cancel_order"));
                list.add(button("去支付", "pay_order"));
                break;
            case "wait_send":
                list.add(button("申请退款", "apply_refund"));
                break;
            case "wait_receive":
                list.add(button("申请退款", "apply_refund"));
                list.add(button("查看物流", "express_inner"));
                list.add(button("确认收货", "complete_order"));
                break;
            case "complete":
                list.add(button("查看物流", "express_inner"));
                list.add(button("评价", "submit_comment"));
                break;
            default:
                break;
        }
        return list;
    }

    private static JsonObject button(String name, String page) {
        JsonObject button = new JsonObject();
        button.addProperty("name", name);
        button.addProperty("page", page);
        return button;
    }

    private static JsonObject info(String name, String value) {
        JsonObject info = new JsonObject();
        info.addProperty("name", name);
        info.addProperty("value", value);
        return info;
    }

    private static JsonArray parcels(JsonObject order) {
        return order.has("express_list") ? order.getAsJsonArray("express_list") : new JsonArray();
    }

    static List<JsonObject> addresses(Store.User user) {
        if (user.list("addresses_seeded").isEmpty()) {
            user.list("addresses_seeded").add(new JsonObject());
            user.list("addresses").addAll(objects("shop_addresses"));
        }
        return user.list("addresses");
    }

    private static JsonObject address(Store.User user, String id) {
        List<JsonObject> list = addresses(user);
        int at = indexOf(list, "id", id);
        if (at < 0) throw new BackendServer.Refusal(1, "收货地址不存在");
        return list.get(at);
    }

    /** The default address, else the first one, else null. */
    private static JsonObject defaultAddress(Store.User user) {
        List<JsonObject> list = addresses(user);
        for (JsonObject item : list) {
            if (item.get("state").getAsInt() == 1) return item;
        }
        return list.isEmpty() ? null : list.get(0);
    }

    private static String regionName(String province, String city, String county) {
        StringBuilder name = new StringBuilder();
        for (JsonElement p : BackendServer.load("shop_regions").getAsJsonObject().getAsJsonArray("regions")) {
            if (!p.getAsJsonObject().get("id").getAsString().equals(province)) continue;
            name.append(p.getAsJsonObject().get("name").getAsString());
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("subs")) {
                if (!c.getAsJsonObject().get("id").getAsString().equals(city)) continue;
                name.append(c.getAsJsonObject().get("name").getAsString());
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("subs")) {
                    if (d.getAsJsonObject().get("id").getAsString().equals(county)) name.append(d.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        if (name.length() == 0) throw new BackendServer.Refusal(1, "请选择所在地区");
        return name.toString();
    }
}
