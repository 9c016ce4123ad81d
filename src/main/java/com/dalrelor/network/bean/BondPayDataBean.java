/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dalrelor.network.bean;

public class BondPayDataBean {
}
