/*
 * Holds an order summary: an address reused from AddressManagerBean, an express fee and a pay
 * price as text, and a list of stores, each with its own goods list. Each store has a logo, a
 * name, an int goods_num and a total price as text. Each good has a cover, a name, an int num, a
 * price and attr. No field has a setter.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class SureOrderBean {
    private AddressManagerBean.AddressManagerListBean address;
    private String express_fee;
    private String pay_price;

    public AddressManagerBean.AddressManagerListBean getAddress() {
        return address;
    }

    public String getExpress_fee() {
        return express_fee;
    }

    public String getPay_price() {
        return pay_price;
    }

    private List<StoreListBean> store_list;

    public List<StoreListBean> getStore_list() {
        return store_list;
    }

    /**
     * This StoreListBean is nested in SureOrderBean and is a different class from the top-level
     * StoreListBean in this package. Inside this file the simple name means the nested one, so the
     * two cannot be swapped for each other.
     */
    public static class StoreListBean {
        private String logo;
        private String name;
        private int goods_num;
        private String total_price;
        private List<GoodListBean> goods_list;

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

        public List<GoodListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodListBean {
            private String cover;
            private String name;
            private int num;
            private String price;
            private String attr;

            public String getCover() {
                return cover;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getAttr() {
                return attr;
            }
        }
    }
}
