package com.prilania.base.entity;

/**
 * Mutable holder for an option's name and whether it is enabled; enabled starts false and name
 * starts null until they are set.
 */
public class OptionItem {
    private String name;
    private boolean enabled;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
