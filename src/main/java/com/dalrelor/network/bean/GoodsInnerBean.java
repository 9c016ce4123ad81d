/*
 * Describes one goods item: cover, tags, name, price and sales strings, a store id, a collection
 * flag, image lists, store info, attribute groups and SKUs. Attribute values carry an id, cover,
 * checked flag and num. checked and num are the only settable fields, so selection state is kept
 * on the value objects while everything else stays as received. SKUs hold an id, stock, code,
 * price and name.
 */
package com.dalrelor.network.bean;

import java.util.List;

public class GoodsInnerBean {
    private String cover;
    private String tags;
    private String name;
    private String price;
    private String sales;
    private int store_id;
    /**
     * An int flag rather than a boolean; this class leaves the meaning of its values to callers.
     */
    private int has_collect;
    /**
     * images_list and covers are two separate string lists; this class does not relate one to the
     * other.
     */
    private List<String> images_list;
    private List<String> covers;
    private StoreInfoBean store_info;
    private List<AttrListBean> attr_list;
    private List<SkuListBean> sku_list;

    public String getCover() {
        return cover;
    }

    public String getTags() {
        return tags;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getHas_collect() {
        return has_collect;
    }

    public List<String> getImages_list() {
        return images_list;
    }

    public List<String> getCovers() {
        return covers;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public List<AttrListBean> getAttr_list() {
        return attr_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public static class StoreInfoBean {
        private String name;
        private String sales;
        private String logo;

        public String getName() {
            return name;
        }

        public String getSales() {
            return sales;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * One attribute group: a name and the list of values that can be chosen within it.
     */
    public static class AttrListBean {
        private String name;

        public String getName() {
            return name;
        }

        private List<ValuesBean> values;

        public List<ValuesBean> getValues() {
            return values;
        }

        public static class ValuesBean {
            private String value;

            public String getValue() {
                return value;
            }

            private int value_id;
            private String value_cover;
            /**
             * Starts false and changes only through setChecked, so the selection lives on each
             * value object.
             */
            private boolean checked;
            private int num;

            public int getValue_id() {
                return value_id;
            }

            public String getValue_cover() {
                return value_cover;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }

    /**
     * Stock is an int while price stays a string, so comparing or summing prices needs parsing
     * first.
     */
    public static class SkuListBean {
        private int id;
        private int stock;
        private String code;
        private String price;
        private String name;

        public int getId() {
            return id;
        }

        public int getStock() {
            return stock;
        }

        public String getCode() {
            return code;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }
    }
}
