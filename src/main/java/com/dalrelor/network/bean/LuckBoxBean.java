/*
 * Wraps popup content for a box: cover, title, price and tags, all strings. Price is text, so
 * arithmetic needs parsing first, and getPopupInfo returns null until populated.
 */
package com.dalrelor.network.bean;

public class LuckBoxBean {
    private PopupInfoBean popupInfo;

    public PopupInfoBean getPopupInfo() {
        return popupInfo;
    }

    public static class PopupInfoBean {
        private String cover;
        private String title;
        private String price;
        private String tags;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getTags() {
            return tags;
        }
    }
}
