/*
 * Holds one user's profile, balances and counters as a plain mutable object. Every field has a
 * public getter and setter that read or write it directly, with no checks or conversion.
 * Numeric-looking values are kept as strings, so callers must parse them and handle null when a
 * value is unset. These include balance, integral, promot_income and the three *_gold amounts. The
 * int fields read as 0 until they are set. Two inner classes group the order and mmp counters,
 * reached through order_stats_data and mmp_stats_data. MyContract's getSimpleInfo returns this
 * type wrapped in BaseObjectBean.
 */
package com.dalrelor.network.bean;

public class UserInfoBean {


    /**
     * This field is public and also has getMmp_stats_data and setMmp_stats_data, so code can skip
     * the accessors. Both paths read and write the same reference, which stays null until it is
     * assigned.
     */
    public MmpStatsData mmp_stats_data;
    /**
     * promot_income : 累计收益金额
     */

    private String promot_income;

    public String getPromot_income() {
        return promot_income;
    }

    public void setPromot_income(String promot_income) {
        this.promot_income = promot_income;
    }

    public MmpStatsData getMmp_stats_data() {
        return mmp_stats_data;
    }

    public void setMmp_stats_data(MmpStatsData mmp_stats_data) {
        this.mmp_stats_data = mmp_stats_data;
    }

    /**
     * Stored as a string like balance, so arithmetic on it needs parsing first, for example "120"
     * to 120.
     */
    private String integral;

    private String share_slogan;

    /**
     * Null until set, so callers reading its wait_* or refund counters must check it first to
     * avoid a NullPointerException.
     */
    private OrderStatsDataBean order_stats_data;

    //用户名称
    private String nickname;
    //账户余额
    private String balance;
    //用户姓名
    private String realname;
    //距离升级剩余多少
    private String member_upgrade;
    /**
     * Unlike the string fields, return_wisdom and boxs are ints, so an unset value reads as 0
     * rather than null and cannot be told apart from a real zero.
     */
    private int return_wisdom;
    private int boxs;
    private String idcard;
    //等级名称
    private String levelName;
    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getShare_slogan() {
        return share_slogan;
    }

    public void setShare_slogan(String share_slogan) {
        this.share_slogan = share_slogan;
    }

    public OrderStatsDataBean getOrder_stats_data() {
        return order_stats_data;
    }

    public void setOrder_stats_data(OrderStatsDataBean order_stats_data) {
        this.order_stats_data = order_stats_data;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMember_upgrade() {
        return member_upgrade;
    }

    public void setMember_upgrade(String member_upgrade) {
        this.member_upgrade = member_upgrade;
    }

    public int getReturn_wisdom() {
        return return_wisdom;
    }

    public void setReturn_wisdom(int return_wisdom) {
        this.return_wisdom = return_wisdom;
    }

    public int getBoxs() {
        return boxs;
    }

    public void setBoxs(int boxs) {
        this.boxs = boxs;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * getName and setName are a second name for nickname. After setName("abc"), getNickname() also
     * returns "abc", and whichever of setName or setNickname runs last wins.
     */
    public String getName() {
        return nickname;
    }

    public void setName(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    private String mobile;
    private int level;
    private int is_auth;
    private String headimg;
    /**
     * The three gold amounts are separate strings; nothing in this class sums them or relates them
     * to balance.
     */
    private String incente_gold;
    private String energy_gold;
    private String credit_gold;
    private int has_unread;

    public String getIncente_gold() {
        return incente_gold;
    }

    public void setIncente_gold(String incente_gold) {
        this.incente_gold = incente_gold;
    }

    public String getEnergy_gold() {
        return energy_gold;
    }

    public void setEnergy_gold(String energy_gold) {
        this.energy_gold = energy_gold;
    }

    public String getCredit_gold() {
        return credit_gold;
    }

    public void setCredit_gold(String credit_gold) {
        this.credit_gold = credit_gold;
    }

    public int getHas_unread() {
        return has_unread;
    }

    public void setHas_unread(int has_unread) {
        this.has_unread = has_unread;
    }

    /**
     * A non-static inner class, so creating one with new needs an existing UserInfoBean, as in
     * outer.new OrderStatsDataBean(). Its five counters default to 0.
     */
    public class OrderStatsDataBean {

        private int wait_pay;//待付款
        private int wait_send;//待发货
        private int wait_receive;//待收货
        private int wait_comment;//待评论
        private int refund;

        public int getWait_pay() {
            return wait_pay;
        }

        public void setWait_pay(int wait_pay) {
            this.wait_pay = wait_pay;
        }

        public int getWait_send() {
            return wait_send;
        }

        public void setWait_send(int wait_send) {
            this.wait_send = wait_send;
        }

        public int getWait_receive() {
            return wait_receive;
        }

        public void setWait_receive(int wait_receive) {
            this.wait_receive = wait_receive;
        }

        public int getWait_comment() {
            return wait_comment;
        }

        public void setWait_comment(int wait_comment) {
            this.wait_comment = wait_comment;
        }

        public int getRefund() {
            return refund;
        }

        public void setRefund(int refund) {
            this.refund = refund;
        }
    }

    /**
     * Also a non-static inner class needing an enclosing UserInfoBean. Its four counts are
     * independent fields; nothing here keeps them consistent with each other or with a total.
     */
    public class MmpStatsData {

        private int waiting;
        private int ongoing;
        private int stoping;
        private int complete;

        public int getWaiting() {
            return waiting;
        }

        public void setWaiting(int waiting) {
            this.waiting = waiting;
        }

        public int getOngoing() {
            return ongoing;
        }

        public void setOngoing(int ongoing) {
            this.ongoing = ongoing;
        }

        public int getStoping() {
            return stoping;
        }

        public void setStoping(int stoping) {
            this.stoping = stoping;
        }

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }
    }
}
