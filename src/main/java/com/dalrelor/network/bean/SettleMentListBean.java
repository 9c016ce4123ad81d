package com.dalrelor.network.bean;

public class SettleMentListBean {
}
