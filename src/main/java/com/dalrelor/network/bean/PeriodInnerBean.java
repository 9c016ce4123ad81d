package com.dalrelor.network.bean;

import java.util.List;

public class PeriodInnerBean {
    private List<MmpListBean> mmp_list;

    public List<MmpListBean> getMmp_list() {
        return mmp_list;
    }

    public static class MmpListBean {
        private int num;
        private int active;

        public int getNum() {
            return num;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }
    }
}
