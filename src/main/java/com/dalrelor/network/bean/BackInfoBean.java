package com.dalrelor.network.bean;

public class BackInfoBean {
}
