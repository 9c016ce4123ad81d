/*
 * Describes one order's detail view: a state block, a goods block, several lists and an mmp_more
 * count. info_box and prize_list share InfoBoxBean, so both are plain name/value rows, and any
 * change to that type alters both. Its nested GoodsInfoBean and BtnListBean are separate types
 * from the same-named ones in MmporderListBean, so edits to one do not carry over to the other.
 * Fields are filled from outside, and MmpListBean.setMmp_more is the only mutator in this class.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class MmporderInnerBean {
    private StateInfoBean state_info;
    private int mmp_more;
    private GoodsInfoBean goods_info;
    private List<InfoBoxBean> info_box;
    private List<InfoBoxBean> prize_list;
    private List<BtnListBean> btn_list;
    private List<MmpListBean> mmp_list;

    public StateInfoBean getState_info() {
        return state_info;
    }

    public int getMmp_more() {
        return mmp_more;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public List<InfoBoxBean> getInfo_box() {
        return info_box;
    }

    public List<InfoBoxBean> getPrize_list() {
        return prize_list;
    }

    public List<BtnListBean> getBtn_list() {
        return btn_list;
    }

    public List<MmpListBean> getMmp_list() {
        return mmp_list;
    }

    public static class StateInfoBean {
        private String icon;
        private String title;
        private String des;
        private String state;
        /**
         * expire_time is a long whose unit this class does not fix; it reads 0 when absent.
         */
        private long expire_time;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getState() {
            return state;
        }

        public long getExpire_time() {
            return expire_time;
        }
    }

    public static class GoodsInfoBean {
        private String cover;
        private String name;
        private String des;
        /**
         * num and price are strings, so a quantity of "2" at a price of "9.90" needs parsing
         * before any total can be computed.
         */
        private String num;
        private String price;

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class InfoBoxBean {
        private String name;
        private String value;

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    public static class BtnListBean {
        private String name;
        /**
         * Pairs a target string in page with a caption in name; the class does not resolve the
         * target.
         */
        private String page;

        public String getPage() {
            return page;
        }

        public String getName() {
            return name;
        }
    }

    public static class MmpListBean {
        private String title;
        private String value;
        /**
         * MmpListBean and the outer class each carry their own mmp_more field, so setting this one
         * through setMmp_more leaves the outer value unchanged.
         */
        private int mmp_more;
        private int more;
        private String date;

        public void setMmp_more(int mmp_more) {
            this.mmp_more = mmp_more;
        }

        public int getMore() {
            return more;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
