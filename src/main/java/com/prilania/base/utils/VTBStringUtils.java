package com.prilania.base.utils;

import android.content.Context;

import com.feitian.cslgsd.R;

public class VTBStringUtils {

    /**
     * Why storage access is asked for, shown in the permission prompt.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.app_name) + "需要存储权限，用于从相册选择图片并保存打卡记录";
    }
}
