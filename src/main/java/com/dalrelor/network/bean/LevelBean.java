/*
 * Holds the current level name and the next level name as read-only strings.
 */
package com.dalrelor.network.bean;

public class LevelBean {
    private String levelName;
    private String nextLevelName;

    public String getLevelName() {
        return levelName;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }
}
