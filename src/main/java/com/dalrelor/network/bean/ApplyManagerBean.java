/*
 * Holds one page of application records plus an is_end integer; each record has an id, level name,
 * region, state text and creation time, returned as stored.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class ApplyManagerBean {
    /**
     * An int rather than a boolean; the class never interprets it, so its meaning rests with the
     * caller.
     */
    private int is_end;
    private List<ApplyManagerListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<ApplyManagerListBean> getList() {
        return list;
    }

    public static class ApplyManagerListBean {
        private int id;
        private String level_name;
        private String region;
        private String state_text;
        private String create_time;

        public int getId() {
            return id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getRegion() {
            return region;
        }

        public String getState_text() {
            return state_text;
        }

        public String getCreate_time() {
            return create_time;
        }

    }
}
