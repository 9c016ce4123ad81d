// Part of the backend stand-in (see BackendServer): the wallet — balances, bills and their details,
// daily income, withdrawals, gifts, exchanges, top-ups (never paid), savings card and Alipay account.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WalletRoutes {
    /** A second user to give to (README: friend account). */
    static final String FRIEND_MOBILE = "13911112222";
    static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        Store store = server.store;
        if (!store.byMobile.containsKey(FRIEND_MOBILE)) {
            store.register(FRIEND_MOBILE, Store.DEMO_PASSWORD).realname = "李四";
        }
        server.on("/member/wallet/getAccount", call -> wallet(call.user));
        server.on("/member/Page/getInfo", call -> BackendServer.find("pages", "type", call.required("type")));
        server.on("/member/wallet/billList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : bills(call.user)) {
                String amount = bill.get("amount").getAsString();
                String genre = call.param("genre");
                if (!bill.get("type").getAsString().equals(call.param("type"))) continue;
                if (genre.equals("1") && amount.startsWith("-") || genre.equals("2") && !amount.startsWith("-")) continue;
                rows.add(bill);
            }
            return page(rows, call.param("page"));
        });
        server.on("/member/wallet/getInner", call -> detail(bill(call.user, call.required("id"))));
        server.on("/member/wallet/dayProfitList", call -> page(list(BackendServer.load("day_profit")), call.param("page")));

        server.on("/member/Withdrawal/info", call -> {
            JsonObject alipay = one(call.user, "alipay"), card = one(call.user, "deposit_card");
            List<Map<String, Object>> arrival = new ArrayList<>();
            if (alipay != null) arrival.add(arrival(1, "支付宝", call.user.realname, alipay.get("account").getAsString()));
            else arrival.add(arrival(-1, "支付宝", "", ""));
            if (card != null) arrival.add(arrival(2, card.get("bank_name").getAsString(), call.user.realname, card.get("bankcard").getAsString()));
            for (Map<String, Object> row : arrival) if ((int) row.get("mode") > 0) { row.put("active", 1); break; }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("balance", withdrawable(call.user, call.required("type")).toPlainString());
            info.put("desc", "提现申请1-3个工作日到账，手续费1%");
            info.put("show", card != null ? (alipay != null ? 0 : 1) : (alipay != null ? 2 : 3));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accountInfo", info);
            data.put("arrivalList", arrival);
            return data;
        });
        server.on("/member/Withdrawal/apply", call -> {
            String type = call.required("type"), mode = call.param("mode");
            JsonObject account = one(call.user, mode.equals("1") ? "alipay" : mode.equals("2") ? "deposit_card" : "none");
            if (account == null) throw new BackendServer.Refusal(1, "请先添加提现账户");
            BigDecimal amount = amount(call.required("amount"));
            String key = type.equals("1") ? "balance" : "may_withdrawal_income";
            take(call.user, key, amount);
            JsonObject bill = addBill(store, call.user, type.equals("1") ? "1" : "2", "提现", amount.negate());
            bill.addProperty("is_tx", 1);
            bill.addProperty("bank_name", mode.equals("1") ? "支付宝" : account.get("bank_name").getAsString());
            bill.addProperty("account", mode.equals("1") ? account.get("account").getAsString() : account.get("bankcard").getAsString());
            bill.addProperty("fee", amount.multiply(new BigDecimal("0.01")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("txId", bill.get("id").getAsString());
            return data;
        });

        server.on("/member/balance_transfer/getExchangeInfo", call -> info("转赠后实时到账，不可撤回", wallet(call.user).get("balance").getAsString()));
        server.on("/member/transfer/getTransferInfo", call -> info("积分转赠后实时到账，不可撤回", wallet(call.user).get("integral").getAsString()));
        server.on("/member/balance_transfer/getRealname", call -> realname(store, call));
        server.on("/member/wallet/getUserName", call -> realname(store, call));
        server.on("/member/wallet/userTransfer", call -> {
            Store.User to = recipient(store, call);
            BigDecimal amount = amount(call.required("amount"));
            String key = call.param("type").equals("1") ? "balance" : "integral";
            take(call.user, key, amount);
            take(to, key, amount.negate());
            String kind = key.equals("balance") ? "1" : "3";
            JsonObject bill = addBill(store, call.user, kind, "转赠给" + to.mobile, amount.negate());
            addBill(store, to, kind, "收到" + call.user.mobile + "的转赠", amount);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sno", bill.get("sno").getAsString());
            data.put("amount", amount.toPlainString());
            data.put("time", bill.get("addtime").getAsString());
            data.put("remarks", bill.get("remarks").getAsString());
            return data;
        });
        server.on("/member/wallet/userTransferCredit", call -> {
            Store.User to = recipient(store, call);
            BigDecimal amount = amount(call.required("amount"));
            take(call.user, "credit_gold", amount);
            take(to, "credit_gold", amount.negate());
            JsonObject bill = addBill(store, call.user, "4", "转赠给" + to.mobile, amount.negate());
            addBill(store, to, "4", "收到" + call.user.mobile + "的转赠", amount);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sno", bill.get("sno").getAsString());
            data.put("amount", amount.toPlainString());
            data.put("time", bill.get("addtime").getAsString());
            data.put("touser", to.realname.isEmpty() ? to.mobile : to.realname);
            return data;
        });

        server.on("/member/Transfer/getExchangeInfo", call -> info("1积分兑换1元余额", wallet(call.user).get("integral").getAsString()));
        server.on("/member/wallet/userExchange", call -> {
            BigDecimal amount = amount(call.required("amount"));
            take(call.user, "integral", amount);
            take(call.user, "balance", amount.negate());
            JsonObject bill = addBill(store, call.user, "3", "积分兑换余额", amount.negate());
            call.user.list("exchanges").add(0, bill);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", bill.get("id").getAsInt());
            return data;
        });
        server.on("/member/Transfer/translateList", call -> page(call.user.list("exchanges"), call.param("page")));
        server.on("/member/Transfer/inner", call -> detail(bill(call.user, call.required("id"))));

        server.on("/shop/recharge/paytypes", call -> new BackendServer.Answer(one(call.user, "deposit_card") == null ? "0" : "1", BackendServer.load("paytypes")));
        server.on("/shop/recharge/RechargePay", call -> {
            String paytype = call.required("paytype");
            BigDecimal amount = amount(call.required("payamount"));
            Map<String, Object> data = new LinkedHashMap<>();
            String sno = "R" + store.nextId();
            data.put("pay_type", Integer.parseInt(paytype));
            data.put("sno", sno);
            data.put("paystate", 1);
            if (paytype.equals("1")) {
                // The order string carries only the trade number and the total, with no app id and
                // no sign, so the Alipay SDK cannot start a real payment from it. Alipay app
                // payments need an order string signed with the merchant's key.
                data.put("info", "out_trade_no=" + sno + "&total_amount=" + amount.toPlainString());
            } else if (paytype.equals("2")) {
                // The WeChat request has a fixed appid and partnerid, a zero timestamp, an empty
                // sign, and the local record number as its prepayid. The WeChat SDK cannot open a
                // real payment with it, since WeChat Pay needs a prepay id issued by WeChat and a
                // sign over these fields.
                data.put("wx_info", "{\"appid\":\"wx0000000000000000\",\"partnerid\":\"1000000\",\"prepayid\":\"" + sno
                        + "\",\"noncestr\":\"" + sno + "\",\"timestamp\":\"0\",\"package\":\"Sign=WXPay\",\"sign\":\"\"}");
            } else if (paytype.equals("4")) {
                JsonObject card = one(call.user, "deposit_card");
                if (card == null) throw new BackendServer.Refusal(1, "请先绑定储蓄卡");
                data.put("bank_mobile", card.get("mobile").getAsString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            } else {
                throw new BackendServer.Refusal(1, "请选择支付方式");
            }
            return data;
        });
        server.on("/shop/Recharge/deposit_confirm_pay", call -> {
            if (!BackendServer.SMS_CODE.equals(call.param("smscode"))) throw new BackendServer.Refusal(1, "验证码错误");
            throw new BackendServer.Refusal(1, "银行扣款未成功，订单未支付");
        });

        server.on("/member/Cardbag/myDepositCardList", call -> {
            JsonObject card = one(call.user, "deposit_card");
            if (card == null) return null;
            JsonObject data = card.deepCopy();
            String no = card.get("bankcard").getAsString();
            data.addProperty("bank_cardno", no.substring(no.length() - 4));
            return data;
        });
        server.on("/member/Cardbag/myAlipayList", call -> {
            JsonObject alipay = one(call.user, "alipay");
            if (alipay == null) return null;
            JsonObject data = alipay.deepCopy();
            data.addProperty("card_logo", "");
            data.addProperty("card_name", "支付宝");
            data.addProperty("mername", call.user.realname);
            return data;
        });
        server.on("/member/Bindcard/BankInfo", call -> bank(call.required("bankcard")));
        server.on("/member/Bindcard/handleDepositCard", call -> {
            verified(call);
            if (!call.required("realname").equals(call.user.realname) || !call.required("idcard").equals(call.user.idcard)) {
                throw new BackendServer.Refusal(1, "持卡人信息与实名信息不一致");
            }
            String no = call.required("bankcard");
            if (!no.matches("\\d{16,19}")) throw new BackendServer.Refusal(1, "银行卡号格式不正确");
            if (call.required("mobile").length() != 11) throw new BackendServer.Refusal(1, "手机号格式不正确");
            JsonObject card = bank(no);
            card.addProperty("bank_name", call.required("bankname"));
            card.addProperty("bankcard", no);
            card.addProperty("mobile", call.param("mobile"));
            call.user.list("deposit_card").clear();
            call.user.list("deposit_card").add(card);
            return null;
        });
        server.on("/member/bindcard/handleAlipay", call -> {
            verified(call);
            JsonObject alipay = new JsonObject();
            alipay.addProperty("account", call.required("account"));
            call.user.list("alipay").clear();
            call.user.list("alipay").add(alipay);
            return null;
        });
    }

    static JsonObject wallet(Store.User user) {
        if (user.list("wallet").isEmpty()) user.list("wallet").add(BackendServer.load("wallet").getAsJsonObject());
        return user.list("wallet").get(0);
    }

    static List<JsonObject> bills(Store.User user) {
        if (user.list("bills").isEmpty()) user.list("bills").addAll(list(BackendServer.load("bills")));
        return user.list("bills");
    }

    static JsonObject bill(Store.User user, String id) {
        for (JsonObject bill : bills(user)) if (bill.get("id").getAsString().equals(id)) return bill;
        throw new BackendServer.Refusal(1, "记录不存在");
    }

    static JsonObject addBill(Store store, Store.User user, String type, String remarks, BigDecimal amount) {
        JsonObject bill = new JsonObject();
        int id = store.nextId() + 1000;
        bill.addProperty("id", id);
        bill.addProperty("type", type);
        bill.addProperty("cate", 1);
        bill.addProperty("is_tx", 0);
        bill.addProperty("remarks", remarks);
        bill.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        bill.addProperty("amount", (amount.signum() > 0 ? "+" : "") + amount.toPlainString());
        bill.addProperty("cover", "");
        bill.addProperty("sno", "T" + id);
        bills(user).add(0, bill);
        return bill;
    }

    static Map<String, Object> detail(JsonObject bill) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cover", "");
        data.put("title", bill.get("remarks").getAsString());
        data.put("amount", bill.get("amount").getAsString());
        List<Map<String, String>> list = new ArrayList<>();
        list.add(row("流水号", bill.get("sno").getAsString()));
        list.add(row("时间", bill.get("addtime").getAsString()));
        list.add(row("说明", bill.get("remarks").getAsString()));
        data.put("list", list);
        if (bill.get("is_tx").getAsInt() == 1) {
            String time = bill.get("addtime").getAsString();
            data.put("bank_logo", "");
            data.put("bank_name", bill.get("bank_name").getAsString());
            data.put("stateStr", "处理中");
            data.put("desc", "预计1-3个工作日到账");
            data.put("account", bill.get("account").getAsString());
            data.put("applytime", time);
            data.put("sno", bill.get("sno").getAsString());
            data.put("fee", bill.get("fee").getAsString());
            List<Map<String, Object>> process = new ArrayList<>();
            process.add(step("发起提现", time, 1));
            process.add(step("处理中", time, 1));
            process.add(step("到账成功", "", 0));
            data.put("process", process);
        }
        return data;
    }

    static Map<String, Object> page(List<JsonObject> rows, String page) {
        int p = Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", PAGE_SIZE);
        data.put("list", rows.subList(Math.min(rows.size(), (p - 1) * PAGE_SIZE), Math.min(rows.size(), p * PAGE_SIZE)));
        return data;
    }

    static List<JsonObject> list(JsonElement array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement item : (JsonArray) array) rows.add(item.getAsJsonObject());
        return rows;
    }

    static JsonObject one(Store.User user, String kind) {
        return user.list(kind).isEmpty() ? null : user.list(kind).get(0);
    }

    static BigDecimal withdrawable(Store.User user, String type) {
        return new BigDecimal(wallet(user).get(type.equals("1") ? "balance" : "may_withdrawal_income").getAsString());
    }

    static BigDecimal amount(String value) {
        try {
            BigDecimal amount = new BigDecimal(value);
            if (amount.signum() > 0) return amount;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackendServer.Refusal(1, "金额必须大于0");
    }

    /** Takes amount from the user's wallet field (gives it when negative); refused when short. */
    static void take(Store.User user, String key, BigDecimal amount) {
        BigDecimal left = new BigDecimal(wallet(user).get(key).getAsString()).subtract(amount);
        if (left.signum() < 0) throw new BackendServer.Refusal(1, "余额不足");
        wallet(user).addProperty(key, left.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    static Store.User recipient(Store store, BackendServer.Call call) {
        Store.User to = store.byMobile.get(call.required("mobile"));
        if (to == null) throw new BackendServer.Refusal(1, "该用户不存在");
        if (to == call.user) throw new BackendServer.Refusal(1, "不能转赠给自己");
        return to;
    }

    static Map<String, Object> realname(Store store, BackendServer.Call call) {
        Store.User to = recipient(store, call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("realname", to.realname.isEmpty() ? to.nickname : to.realname);
        return data;
    }

    static Map<String, Object> info(String desc, String amount) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("desc", desc);
        data.put("amount", amount);
        return data;
    }

    static JsonObject bank(String bankcard) {
        for (JsonObject bank : list(BackendServer.load("banks"))) {
            if (bankcard.startsWith(bank.get("bin").getAsString())) return bank.deepCopy();
        }
        throw new BackendServer.Refusal(1, "暂不支持该银行卡");
    }

    static void verified(BackendServer.Call call) {
        if (call.user.isAuth != 2) throw new BackendServer.Refusal(1, "请先完成实名认证");
    }

    static Map<String, Object> arrival(int mode, String name, String mername, String cardno) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mode", mode);
        row.put("active", 0);
        row.put("bank_logo", "");
        row.put("bank_name", name);
        row.put("mername", mername);
        row.put("bank_cardno", cardno);
        return row;
    }

    static Map<String, String> row(String name, String value) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("value", value);
        return row;
    }

    static Map<String, Object> step(String name, String time, int lightup) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("name", name);
        step.put("time", time);
        step.put("lightup", lightup);
        return step;
    }
}
