package com.dorbevik.utils;

public class Constans {

    /**
     * Delay before a pull-to-refresh or load-more request is sent.
     */
    public static final int delayMillis = 500;
}
