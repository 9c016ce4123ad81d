/*
 * Describes one order in detail: id, address, amounts, state, per-store goods, name/value info
 * rows, buttons and express ids. Buttons reuse OrderListBean.OrderBean.BtnListBean and goods reuse
 * SureOrderBean.StoreListBean.GoodListBean, so changing either of those types changes this class
 * too. Every nested type declared here is read-only.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class OrderInnerBean {
    private int id;
    private AddressInfoBean address_info;
    private AmountInfoBean amount_info;
    private StateInfoBean state_info;
    private List<StoreListBean> store_list;
    private List<OrderInfoBean> order_info;
    /**
     * The same button type is used by OrderOnGoingBean and OrderRefundInnerBean, so an edit to it
     * affects all three.
     */
    private List<OrderListBean.OrderBean.BtnListBean> btn_list;
    private List<ExpressListBean> express_list;

    public int getId() {
        return id;
    }

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public AmountInfoBean getAmount_info() {
        return amount_info;
    }

    public StateInfoBean getState_info() {
        return state_info;
    }

    public List<StoreListBean> getStore_list() {
        return store_list;
    }

    public List<OrderInfoBean> getOrder_info() {
        return order_info;
    }

    public List<OrderListBean.OrderBean.BtnListBean> getBtn_list() {
        return btn_list;
    }

    public List<ExpressListBean> getExpress_list() {
        return express_list;
    }

    public static class AddressInfoBean {
        private String username;
        private String mobile;
        private String address;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class AmountInfoBean {
        /**
         * Amounts are strings, so arithmetic such as adding "2.00" of express_fee to "10.00" of
         * total_money needs parsing first. The class enforces no relation among the three amounts.
         */
        private String pay_money;
        private String total_money;
        private String express_fee;

        public String getPay_money() {
            return pay_money;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getExpress_fee() {
            return express_fee;
        }
    }

    public static class StateInfoBean {
        private String state;
        private String name;
        private String des;

        public String getState() {
            return state;
        }

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Has the same fields as OrderRefundInnerBean.StoreBoxBean but is a distinct class. goods_num
     * is an int kept apart from goods_list, and nothing checks that it equals the list size.
     */
    public static class StoreListBean {
        private String logo;
        private String name;
        private int goods_num;
        private String total_price;
        private List<SureOrderBean.StoreListBean.GoodListBean> goods_list;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getTotal_price() {
            return total_price;
        }

        public List<SureOrderBean.StoreListBean.GoodListBean> getGoods_list() {
            return goods_list;
        }

    }

    public static class OrderInfoBean {
        private String name;

        public String getName() {
            return name;
        }

        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class ExpressListBean {
        /**
         * Only the id is carried; OrderExpressBean.OrderExpressListBean carries the same
         * express_id key together with a title, a state and info strings.
         */
        private int express_id;

        public int getExpress_id() {
            return express_id;
        }
    }
}
