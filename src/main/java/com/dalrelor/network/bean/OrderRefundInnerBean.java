/*
 * Describes one refund: a description, refund amount, state text, residue_time, store boxes of
 * goods, name/value info rows and buttons. Buttons reuse OrderListBean.OrderBean.BtnListBean and
 * goods reuse SureOrderBean.StoreListBean.GoodListBean.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class OrderRefundInnerBean {
    private String des;
    private String refund_money;
    private String state_name;
    /**
     * residue_time is a string with no unit or format attached by this class, so callers must
     * parse it themselves.
     */
    private String residue_time;
    private List<StoreBoxBean> store_box;
    private List<InfoBoxBean> info_box;
    private List<OrderListBean.OrderBean.BtnListBean> btn_list;

    public String getDes() {
        return des;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getState_name() {
        return state_name;
    }

    public String getResidue_time() {
        return residue_time;
    }

    public List<StoreBoxBean> getStore_box() {
        return store_box;
    }

    public List<InfoBoxBean> getInfo_box() {
        return info_box;
    }

    public List<OrderListBean.OrderBean.BtnListBean> getBtn_list() {
        return btn_list;
    }

    public static class StoreBoxBean {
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

    /**
     * This InfoBoxBean is a separate class from MmporderInnerBean.InfoBoxBean despite the
     * identical name/value shape, so instances cannot be passed between them directly.
     */
    public static class InfoBoxBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

    }
}
