/*
 * Holds a list of goods entries plus an int is_end, an int sale_num and an info text. Each entry
 * keeps a name, image, sku name, stock, id and sku_id as loaded. It also has two boolean view
 * flags, show and checked, which have setters and start false.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class PrizegoodsListBean {
    private int is_end;
    private int sale_num;
    private String info;
    private List<PrizegoodsBean> list;

    public int getIs_end() {
        return is_end;
    }

    public int getSale_num() {
        return sale_num;
    }

    public String getInfo() {
        return info;
    }

    public List<PrizegoodsBean> getList() {
        return list;
    }

    public static class PrizegoodsBean {
        private String name;
        private String image;
        private String sku_name;
        private int stock;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSku_name() {
            return sku_name;
        }

        public int getStock() {
            return stock;
        }

        private int id;
        private int sku_id;
        /**
         * show and checked default to false, and since each has its own setter they can be toggled
         * per entry independently of each other.
         */
        private boolean show;
        private boolean checked;

        public int getId() {
            return id;
        }

        public int getSku_id() {
            return sku_id;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
