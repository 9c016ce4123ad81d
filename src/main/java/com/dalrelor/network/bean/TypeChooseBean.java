/*
 * A selectable option whose constructor sets both a name and a checked state. Only checked can
 * change afterwards; name stays fixed.
 */
package com.dalrelor.network.bean;

public class TypeChooseBean {
    private String name;
    private boolean checked;

    public TypeChooseBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
