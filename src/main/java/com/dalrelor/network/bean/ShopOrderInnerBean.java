/*
 * Holds a detail record by reusing nested types from OrderInnerBean and OrderListBean for the
 * address, the state and the buttons, and by defining its own goods and info entry types.
 * amount_list and info_list share InfoListBean, so both are lists of a name, a value and an int
 * copy. Prices and names are text, while num and copy are ints.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class ShopOrderInnerBean {
    private OrderInnerBean.AddressInfoBean address_info;
    private OrderInnerBean.StateInfoBean state_info;
    private List<GoodsListBean> goods_list;
    private List<InfoListBean> amount_list;
    private List<InfoListBean> info_list;
    /**
     * Entries use OrderListBean's nested button type, so changing that class changes what this
     * list holds too.
     */
    private List<OrderListBean.OrderBean.BtnListBean> btn_list;

    public OrderInnerBean.AddressInfoBean getAddress_info() {
        return address_info;
    }

    public OrderInnerBean.StateInfoBean getState_info() {
        return state_info;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<InfoListBean> getAmount_list() {
        return amount_list;
    }

    public List<InfoListBean> getInfo_list() {
        return info_list;
    }

    public List<OrderListBean.OrderBean.BtnListBean> getBtn_list() {
        return btn_list;
    }

    public static class GoodsListBean {
        private String name;
        private String image;
        private String sku_name;
        private String price;
        private int num;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

    }

    /**
     * The value field is declared after the getters, but it belongs to the same entry as name and
     * copy; declaration order has no effect on loading.
     */
    public static class InfoListBean {
        private String name;
        private int copy;

        public String getName() {
            return name;
        }

        public int getCopy() {
            return copy;
        }

        private String value;

        public String getValue() {
            return value;
        }
    }
}
