// Part of the backend stand-in (see BackendServer): blind boxes (the listing, a term's groups, joining
// and paying, opening the box and its prize, the opening statistics), group-buy periods (detail,
// rounds, members, confirming, buying in), my group-buy orders (tabs, list, detail, rounds, exit,
// paying again) and binding a credit card. Alipay, WeChat and bank-card payments answer unpaid; the
// balance / voucher and points types are taken from the user's wallet (refused when it is short).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BlindRoutes {
    /** Boxes a user may join a day; each bound credit card adds ten. */
    static final int DAILY_JOINS = 3;

    static void register(BackendServer server) {
        server.on("/index.php/blindbox/Index/index", call -> page(BackendServer.load("blind_boxes").getAsJsonArray(), call.param("page")));
        server.on("/blindbox/Index/getGroupList", call -> {
            BackendServer.find("blind_periods", "period_id", call.required("period_id"));
            return listOf(where("blind_groups", "period_id", call.param("period_id")));
        });
        server.on("/blindbox/Index/inner", call -> {
            JsonObject period = BackendServer.find("blind_periods", "period_id", call.required("period_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("has_join", joined(call.user, call.param("period_id")) == null ? 0 : 1);
            data.put("has_receive", prizeOf(call.user, call.param("period_id")) == null ? 0 : 1);
            data.put("is_full", call.user.list("blind_joins").size() >= dailyLimit(call.user) ? 1 : 0);
            data.put("expire", period.get("expire").getAsLong());
            data.put("price", period.get("price").getAsString());
            data.put("join_number", period.get("join_number").getAsString());
            data.put("notice", period.get("notice").getAsString());
            data.put("goods_list", period.get("goods_list"));
            return data;
        });
        server.on("/blindbox/order/order_inner", call -> {
            JsonObject period = BackendServer.find("blind_periods", "period_id", call.required("period_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("price", period.get("price").getAsString());
            data.put("energy_gold", "0.00");
            data.put("title", period.get("title").getAsString());
            data.put("end_time", period.get("end_time").getAsString());
            data.put("tags", period.get("tags").getAsString());
            List<Map<String, Object>> paylist = new ArrayList<>();
            String[] names = {"支付宝支付", "微信支付", "劵支付", "积分支付"};
            for (int type = 1; type <= names.length; type++) {
                Map<String, Object> pay = new LinkedHashMap<>();
                pay.put("name", names[type - 1]);
                pay.put("paytype", type);
                pay.put("active", 0);
                paylist.add(pay);
            }
            data.put("paylist", paylist);
            return data;
        });
        server.on("/index.php/blindbox/order/confirm", call -> {
            String periodId = call.required("period_id");
            JsonObject period = BackendServer.find("blind_periods", "period_id", periodId);
            if (period.get("expire").getAsLong() <= 0) throw new BackendServer.Refusal(1, "该团已停止参团");
            if (joined(call.user, periodId) != null) throw new BackendServer.Refusal(1, "您已参团");
            if (call.user.list("blind_joins").size() >= dailyLimit(call.user)) throw new BackendServer.Refusal(1, "今日次数已满");
            Map<String, Object> pay = payAnswer(call.required("paytype"), 3, 4);
            if ((int) pay.get("paystate") == 2) {
                WalletRoutes.take(call.user, (int) pay.get("pay_type") == 3 ? "balance" : "integral", new BigDecimal(period.get("price").getAsString()));
                JsonObject join = new JsonObject();
                join.addProperty("period_id", periodId);
                join.addProperty("oid", call.param("oid"));
                call.user.list("blind_joins").add(join);
            }
            return pay;
        });
        server.on("/index.php/blindbox/index/unpacking", call -> {
            String periodId = call.required("period_id");
            if (joined(call.user, periodId) == null) throw new BackendServer.Refusal(1, "您还未参团");
            if (prizeOf(call.user, periodId) != null) throw new BackendServer.Refusal(1, "盲盒已拆");
            JsonArray prizes = BackendServer.load("blind_prizes").getAsJsonArray();
            JsonObject prize = prizes.get((call.user.uid + Integer.parseInt(periodId)) % prizes.size()).getAsJsonObject().deepCopy();
            prize.addProperty("period_id", periodId);
            JsonObject period = BackendServer.find("blind_periods", "period_id", periodId);
            prize.addProperty("box_title", period.get("title").getAsString());
            prize.addProperty("box_price", period.get("price").getAsString());
            call.user.list("blind_prizes").add(prize);
            List<JsonObject> opened = new ArrayList<>();
            opened.add(prize);
            return opened;
        });
        server.on("/blindbox/index/getBoxPrizes", call -> {
            JsonObject prize = prizeOf(call.user, call.required("period_id"));
            if (prize == null) throw new BackendServer.Refusal(1, "盲盒还未拆开");
            return prize;
        });
        server.on("/index.php/blindbox/order/my_blindbox", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject prize : call.user.list("blind_prizes")) {
                JsonObject row = new JsonObject();
                row.addProperty("title", prize.get("box_title").getAsString());
                row.addProperty("cover", "");
                row.addProperty("price", prize.get("box_price").getAsString());
                row.addProperty("addtime", "今天");
                list.add(row);
            }
            list.addAll(BackendServer.load("my_blindboxes").getAsJsonArray());
            return page(list, call.param("page"));
        });

        server.on("/mmp/index/getPeriodList", call -> page(where("mmp_periods", "type", call.param("type")), call.param("page")));
        server.on("/mmp/period/getInner", call -> BackendServer.find("mmp_periods", "period_id", call.required("period_id")));
        server.on("/mmp/period/getRondaList", call -> {
            BackendServer.find("mmp_periods", "period_id", call.required("period_id"));
            return page(where("mmp_rounds", "period_id", call.param("period_id")), call.param("page"));
        });
        server.on("/mmp/period/getGroupUsers", call -> where("mmp_users", "period_id", call.required("period_id")));
        server.on("/mmp/order/getPeriodConfirm", call -> {
            JsonObject period = BackendServer.find("mmp_periods", "period_id", call.required("period_id"));
            int num = Integer.parseInt(call.required("num"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", period.get("title").getAsString());
            data.put("total_price", new BigDecimal(period.get("price").getAsString()).multiply(BigDecimal.valueOf(num)).toPlainString());
            data.put("pay_list", payList());
            return data;
        });
        server.on("/mmp/order/createPeriodOrder", call -> {
            JsonObject period = BackendServer.find("mmp_periods", "period_id", call.required("period_id"));
            int num = Integer.parseInt(call.required("num"));
            Map<String, Object> pay = payAnswer(call.required("pay_type"), 3);
            BigDecimal total = new BigDecimal(period.get("price").getAsString()).multiply(BigDecimal.valueOf(num));
            if ((int) pay.get("paystate") == 2) WalletRoutes.take(call.user, "balance", total);
            JsonObject order = new JsonObject();
            order.addProperty("id", server.store.nextId() + 1000);
            order.addProperty("period_id", period.get("period_id").getAsString());
            order.addProperty("title", "订单号 M" + order.get("id").getAsString());
            order.addProperty("addtime", "今天");
            JsonObject goods = new JsonObject();
            goods.addProperty("cover", "");
            goods.addProperty("name", period.get("title").getAsString());
            goods.addProperty("des", period.get("des").getAsString());
            goods.addProperty("num", "x" + num);
            goods.addProperty("price", "￥" + total.toPlainString());
            order.add("goods_info", goods);
            setState(order, (int) pay.get("paystate") == 2 ? "ongoing" : "waiting");
            orders(call.user).add(0, order);
            pay.put("sno", "S" + order.get("id").getAsString());
            return pay;
        });
        server.on("/index.php/mmp/order/deposit_confirm_pay", call -> {
            call.required("sno");
            if (!BackendServer.SMS_CODE.equals(call.param("smscode"))) throw new BackendServer.Refusal(1, "验证码错误");
            throw new BackendServer.Refusal(1, "银行扣款未成功，订单未支付");
        });

        server.on("/member/Mmporder/getTabs", call -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            String[][] names = {{"待支付", "waiting"}, {"进行中", "ongoing"}, {"已停止", "stoping"}, {"已完成", "complete"}};
            for (String[] name : names) {
                Map<String, Object> tab = new LinkedHashMap<>();
                tab.put("name", name[0]);
                tab.put("type", name[1]);
                tabs.add(tab);
            }
            return tabs;
        });
        server.on("/member/Mmporder/getList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : orders(call.user)) {
                if (order.get("tab").getAsString().equals(call.param("tab"))) list.add(order);
            }
            return page(list, call.param("page"));
        });
        server.on("/member/Mmporder/getInner", call -> inner(order(call)));
        server.on("/member/Mmporder/getRondaList", call -> page(where("mmp_rounds", "period_id", order(call).get("period_id").getAsString()), call.param("page")));
        server.on("/member/Mmporder/setOutPeriod", call -> {
            JsonObject order = order(call);
            if (!order.get("tab").getAsString().equals("ongoing")) throw new BackendServer.Refusal(1, "该订单不能退出");
            setState(order, "stoping");
            return null;
        });
        server.on("/member/Mmporder/getRepayData", call -> {
            JsonObject order = order(call);
            if (!order.get("tab").getAsString().equals("waiting")) throw new BackendServer.Refusal(1, "该订单无需支付");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_price", order.getAsJsonObject("goods_info").get("price").getAsString().substring(1));
            data.put("is_bind", 1);
            data.put("expire_time", 900);
            data.put("pay_list", payList());
            return data;
        });
        server.on("/member/Mmporder/repay", call -> {
            JsonObject order = order(call);
            if (!order.get("tab").getAsString().equals("waiting")) throw new BackendServer.Refusal(1, "该订单无需支付");
            Map<String, Object> pay = payAnswer(call.required("pay_type"), 3);
            if ((int) pay.get("paystate") == 2) {
                WalletRoutes.take(call.user, "balance", new BigDecimal(order.getAsJsonObject("goods_info").get("price").getAsString().substring(1)));
                setState(order, "ongoing");
            }
            return pay;
        });

        server.on("/member/Bindcard/addCreditCard", call -> {
            String card = call.required("bankcard");
            if (card.length() < 12) throw new BackendServer.Refusal(1, "卡号格式不正确");
            for (String field : new String[]{"bankname", "mobile", "expired", "cvn", "billday", "repayday"}) call.required(field);
            for (JsonObject bound : call.user.list("credit_cards")) {
                if (bound.get("bankcard").getAsString().equals(card)) throw new BackendServer.Refusal(1, "该卡已绑定");
            }
            JsonObject bound = new JsonObject();
            bound.addProperty("bankcard", card);
            bound.addProperty("bankname", call.param("bankname"));
            call.user.list("credit_cards").add(bound);
            return null;
        });
    }

    static int dailyLimit(Store.User user) {
        return DAILY_JOINS + 10 * user.list("credit_cards").size();
    }

    static JsonObject joined(Store.User user, String periodId) {
        for (JsonObject join : user.list("blind_joins")) {
            if (join.get("period_id").getAsString().equals(periodId)) return join;
        }
        return null;
    }

    static JsonObject prizeOf(Store.User user, String periodId) {
        for (JsonObject prize : user.list("blind_prizes")) {
            if (prize.get("period_id").getAsString().equals(periodId)) return prize;
        }
        return null;
    }

    /** The answer to a pay request: Alipay (1), WeChat (2) and a bank card (4 on group buys) answer unpaid, the paid types go through. */
    static Map<String, Object> payAnswer(String payType, int... paid) {
        int type = Integer.parseInt(payType);
        if (type < 1 || type > 4) throw new BackendServer.Refusal(1, "请选择支付方式");
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("pay_type", type);
        pay.put("info", type == 1 ? "alipay_sdk=stand-in&out_trade_no=unpaid" : "");
        pay.put("wx_info", type == 2 ? "{\"prepayid\":\"stand-in\"}" : "");
        pay.put("bank_mobile", type == 4 ? "138****0000" : "");
        pay.put("paystate", 1);
        for (int p : paid) {
            if (p == type) pay.put("paystate", 2);
        }
        return pay;
    }

    static List<Map<String, Object>> payList() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] names = {"支付宝支付", "微信支付", "余额支付", "银行卡支付"};
        for (int type = 1; type <= names.length; type++) {
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("name", names[type - 1]);
            pay.put("icon", "");
            pay.put("type", type);
            pay.put("active", 0);
            list.add(pay);
        }
        return list;
    }

    /** The user's group-buy orders, the demo ones first time round. */
    static List<JsonObject> orders(Store.User user) {
        List<JsonObject> orders = user.list("mmp_orders");
        if (user.list("mmp_seeded").isEmpty()) {
            user.list("mmp_seeded").add(new JsonObject());
            for (JsonElement order : BackendServer.load("mmp_orders").getAsJsonArray()) {
                JsonObject copy = order.getAsJsonObject().deepCopy();
                setState(copy, copy.get("tab").getAsString());
                orders.add(copy);
            }
        }
        return orders;
    }

    static JsonObject order(BackendServer.Call call) {
        String id = call.required("id");
        for (JsonObject order : orders(call.user)) {
            if (order.get("id").getAsString().equals(id)) return order;
        }
        throw new BackendServer.Refusal(1, "记录不存在");
    }

    /** Moves an order to a tab, with the state text and the buttons that go with it. */
    static void setState(JsonObject order, String tab) {
        String[][] states = {{"waiting", "待支付", "去支付", "order_pay"}, {"ongoing", "进行中", "退出", "period_out"},
                {"stoping", "已停止", "查看详情", "detail"}, {"complete", "已完成", "查看详情", "detail"}};
        for (String[] state : states) {
            if (!state[0].equals(tab)) continue;
            order.addProperty("tab", tab);
            order.addProperty("state", state[1]);
            JsonArray buttons = new JsonArray();
            JsonObject button = new JsonObject();
            button.addProperty("name", state[2]);
            button.addProperty("page", state[3]);
            buttons.add(button);
            order.add("btn_list", buttons);
        }
    }

    static Map<String, Object> inner(JsonObject order) {
        String tab = order.get("tab").getAsString();
        Map<String, Object> stateInfo = new LinkedHashMap<>();
        stateInfo.put("icon", "");
        stateInfo.put("title", order.get("state").getAsString());
        stateInfo.put("des", tab.equals("waiting") ? "请在15分钟内完成支付" : order.get("addtime").getAsString());
        stateInfo.put("state", tab.equals("waiting") ? "wait_pay" : tab);
        stateInfo.put("expire_time", tab.equals("waiting") ? 900 : 0);
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(nameValue("订单编号", order.get("title").getAsString().replace("订单号 ", "")));
        info.add(nameValue("下单时间", order.get("addtime").getAsString()));
        List<Map<String, Object>> prizes = new ArrayList<>();
        if (tab.equals("complete")) prizes.add(nameValue("兑换码", "PRIZE-" + order.get("id").getAsString()));
        List<Map<String, Object>> rounds = new ArrayList<>();
        for (JsonElement round : where("mmp_rounds", "period_id", order.get("period_id").getAsString())) {
            Map<String, Object> row = nameValue(round.getAsJsonObject().get("title").getAsString(), round.getAsJsonObject().get("state").getAsString());
            row.put("title", row.remove("name"));
            row.put("date", round.getAsJsonObject().get("date").getAsString());
            row.put("more", 1);
            rounds.add(row);
        }
        List<Map<String, Object>> buttons = new ArrayList<>();
        for (JsonElement button : order.getAsJsonArray("btn_list")) {
            String page = button.getAsJsonObject().get("page").getAsString();
            if (page.equals("detail")) continue;
            buttons.add(nameValue(button.getAsJsonObject().get("name").getAsString(), ""));
            buttons.get(buttons.size() - 1).put("page", page);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("state_info", stateInfo);
        data.put("mmp_more", 1);
        data.put("goods_info", order.get("goods_info"));
        data.put("info_box", info);
        data.put("prize_list", prizes);
        data.put("btn_list", buttons);
        data.put("mmp_list", rounds);
        return data;
    }

    static Map<String, Object> nameValue(String name, String value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("value", value);
        return row;
    }

    static JsonArray where(String name, String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement item : BackendServer.load(name).getAsJsonArray()) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) list.add(item);
        }
        return list;
    }

    static Map<String, Object> listOf(JsonArray list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** One page of ten (page 1 when none is asked for), and whether it is the last. */
    static Map<String, Object> page(JsonArray list, String page) {
        int first = (page.isEmpty() ? 0 : Integer.parseInt(page) - 1) * 10;
        JsonArray rows = new JsonArray();
        for (int i = first; i < Math.min(first + 10, list.size()); i++) rows.add(list.get(i));
        Map<String, Object> data = listOf(rows);
        data.put("is_end", first + 10 >= list.size() ? 1 : 0);
        return data;
    }
}
