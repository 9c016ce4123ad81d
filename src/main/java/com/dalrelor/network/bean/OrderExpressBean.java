/*
 * Holds a list of shipments, each with an express_id, a title, an int state and info strings.
 * express_id has the same field name as in OrderInnerBean.ExpressListBean, though no code here
 * links the two.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class OrderExpressBean {
    private List<OrderExpressListBean> list;

    public List<OrderExpressListBean> getList() {
        return list;
    }

    public static class OrderExpressListBean {
        private int express_id;
        private String title;
        private int state;
        private List<String> info_list;

        public int getExpress_id() {
            return express_id;
        }

        public String getTitle() {
            return title;
        }

        public int getState() {
            return state;
        }

        public List<String> getInfo_list() {
            return info_list;
        }
    }
}
