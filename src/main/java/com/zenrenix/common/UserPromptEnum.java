/*
 * Lists the prompt kinds a dialog can show, each fixing a button type code, an icon drawable and a
 * title string resource, read through the final getters.
 */
package com.zenrenix.common;

import com.zenrenix.mlcass.R;

/*

提示框類型: 按鈕類型、圖示資源與標題字串資源

 */
public enum UserPromptEnum {
    Error(0, R.drawable.notice_error, R.string.Alert_Error),
    OK(0, R.drawable.notice_ok, R.string.Alert_Finish),
    Warning(0, R.drawable.notice_warning, R.string.Alert_Warning),
    Delete(1, R.drawable.notice_delete, R.string.Alert_Delete),
    Favor(1, R.drawable.notice_favorate_add, R.string.Alert_AddFavorites),
    CancelFavor(1, R.drawable.notice_favorate_cancel, R.string.Alert_CancelFavorites),
    /**
     * Remind reuses Warning's icon but has its own title.
     */
    Remind(0, R.drawable.notice_warning, R.string.Alert_Remind)
    ;

    /**
     * Error, OK, Warning and Remind carry 0; Delete, Favor and CancelFavor carry 1.
     */
    private final int buttonType;
    private final int imageRes;
    private final int titleRes;

    UserPromptEnum(int buttonType, int imageRes, int titleRes) {
        this.buttonType = buttonType;
        this.imageRes = imageRes;
        this.titleRes = titleRes;
    }

    public final int getButtonType() {
        return buttonType;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

}
