/*
 * Read-only channel values: rate, minimum and maximum amounts, fee, and the start and end of the
 * pay time, all as strings.
 */
package com.dalrelor.network.bean;

public class FacePayChannelInfoBean {
    private String face_rate;
    private String min_amount;
    private String max_amount;
    private String face_tfee;
    private String start_paytime;
    /**
     * Times are strings, so comparing them with the clock requires the caller to parse them first.
     */
    private String end_paytime;

    public String getFace_rate() {
        return face_rate;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getFace_tfee() {
        return face_tfee;
    }

    public String getStart_paytime() {
        return start_paytime;
    }

    public String getEnd_paytime() {
        return end_paytime;
    }
}
