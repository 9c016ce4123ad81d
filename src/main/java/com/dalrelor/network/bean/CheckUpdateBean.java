/*
 * Wraps update info under data: a version string, a download link, a description and an integer
 * force_update.
 */
package com.dalrelor.network.bean;

public class CheckUpdateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String download_link;
        private String update_des;
        /**
         * An int, not a boolean; this class does not define which values mean a forced update.
         */
        private int force_update;

        public String getVersion() {
            return version;
        }

        public String getDownload_link() {
            return download_link;
        }

        public String getUpdate_des() {
            return update_des;
        }

        public int getForce_update() {
            return force_update;
        }
    }
}
