/*
 * Holds one action entry: a drawable resource for its icon, a title, and an RxJava Consumer that
 * receives this same item when the action runs.
 */
package com.prilania.base.entity;

import androidx.annotation.DrawableRes;

import io.reactivex.rxjava3.functions.Consumer;

public class ActionItem {
    @DrawableRes
    public int iconRes;
    public String title;
    public Consumer<ActionItem> onClick;

    public ActionItem(int iconRes, String title, Consumer<ActionItem> onClick) {
        this.iconRes = iconRes;
        this.title = title;
        this.onClick = onClick;
    }
}
