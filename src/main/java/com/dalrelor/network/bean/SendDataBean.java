/*
 * Carries a sku id and a type as text, an int stock with a text description, and a nested address
 * record. Unlike most beans in this package, every field here has both a getter and a setter, so
 * an instance can be filled field by field. address_info starts null until it is set.
 */
package com.dalrelor.network.bean;

public class SendDataBean {
    private String sku_id;
    private String type;
    /**
     * stock is an int while sku_id and type are text, so a caller holding a numeric sku must turn
     * it into a string before calling setSku_id.
     */
    private int stock;
    private String stock_des;
    private AddressInfoBean address_info;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStock_des(String stock_des) {
        this.stock_des = stock_des;
    }

    public String getStock_des() {
        return stock_des;
    }

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfoBean address_info) {
        this.address_info = address_info;
    }

    /**
     * Every address field is settable; id is an int and reads 0 when it is never set.
     */
    public static class AddressInfoBean {
        private int id;
        private String username;
        private String mobile;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
