/*
 * Holds shipment tracking data: courier name, tracking number, state text and a list of info
 * strings. getInfo_list returns the stored list itself, so changes made through it alter this
 * bean.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class LogisticsBean {
    private String express_name;
    private String express_no;
    private String state_name;
    private List<String> info_list;

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getState_name() {
        return state_name;
    }

    public List<String> getInfo_list() {
        return info_list;
    }

}
