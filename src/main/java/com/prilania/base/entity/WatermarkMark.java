/*
 * A serializable named mark with an optional remark, which the constructor leaves null.
 */
package com.prilania.base.entity;

import java.io.Serializable;

public class WatermarkMark implements Serializable {
    public String name, remark;


    public WatermarkMark(String name) {
        this.name = name;
    }

}
