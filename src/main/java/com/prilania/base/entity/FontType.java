/*
 * Enumerates the bundled font files, each with a name to show. The constructor prefixes every path
 * with the font folder so the file can be opened directly from the app assets.
 */
package com.prilania.base.entity;

import java.io.File;

public enum FontType {
    FZXS("v_free_SourceHanSansSC-Regular-2.otf", "思源黑体"),
    XK("v_free_DianDianXiangShuTi-FangXing.ttf", "点点像素_方形"),
    YLDD("v_free_FangZhengKaiTiJianTi-1.ttf", "行楷"),
    BWXJ("v_free_JinNanJunJunTi.ttf", "荆南俊俊体"),
    HYLH("v_free_LiKeJianJianTi.ttf", "栗壳坚坚体"),
    QCFY("v_free_NanGouWuYangHangShu.ttf", "南构无恙行书");

    public String path;
    public String displayName;

    FontType(String path, String displayName) {
        this.path = "font" + File.separator + path;
        this.displayName = displayName;
    }
}
