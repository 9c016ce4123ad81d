/*
 * Gathers several sections: an integer user_notices plus banner, column, advert, system notice and
 * goods tab lists. Banners carry an image, jump and is_web integers and a url; columns an icon,
 * flag, url, name and is_web; adverts an image and a flag. Notices carry an id, show_type, title
 * and show_url; tabs a name, an id and a checked flag. Goods tabs are the only settable items,
 * through setChecked.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class HomeIndexdata {
    /**
     * A plain int, unlike the other fields here, which are all lists.
     */
    private int user_notices;
    private List<BannerListBean> banner_list;
    private List<ColumnListBean> column_list;
    private List<AdvListBean> adv_list;
    private List<SysNoticeListBean> sys_notice_list;
    private List<GoodsTabsBean> goods_tabs;

    public int getUser_notices() {
        return user_notices;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<ColumnListBean> getColumn_list() {
        return column_list;
    }

    public List<AdvListBean> getAdv_list() {
        return adv_list;
    }

    public List<SysNoticeListBean> getSys_notice_list() {
        return sys_notice_list;
    }

    public List<GoodsTabsBean> getGoods_tabs() {
        return goods_tabs;
    }

    public static class BannerListBean {
        private String image;

        public String getImage() {
            return image;
        }

        private int jump;
        /**
         * jump and is_web are ints whose values this class does not interpret; the caller decides
         * how url is used.
         */
        private int is_web;
        private String url;

        public int getJump() {
            return jump;
        }

        public int getIs_web() {
            return is_web;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ColumnListBean {
        private String icon;

        public String getIcon() {
            return icon;
        }

        private String flag;
        private String url;
        private String name;
        private int is_web;

        public String getFlag() {
            return flag;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public int getIs_web() {
            return is_web;
        }
    }

    public static class AdvListBean {
        private String image;

        public String getImage() {
            return image;
        }

        private String flag;

        public String getFlag() {
            return flag;
        }
    }

    public static class SysNoticeListBean {
        private int id;
        /**
         * show_type is an int and show_url a string; the class never selects between them.
         */
        private int show_type;
        private String title;
        private String show_url;

        public int getId() {
            return id;
        }

        public int getShow_type() {
            return show_type;
        }

        public String getTitle() {
            return title;
        }

        public String getShow_url() {
            return show_url;
        }
    }

    public static class GoodsTabsBean {
        private String name;

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        private int id;
        /**
         * Starts false and changes only through setChecked, so tab selection is held on the tab
         * object.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
