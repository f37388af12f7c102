package com.albeza.common.lib.view;

import java.util.Date;

/**
 * 日/月 时间选择的确定回调
 *
 * @see TimePickerView3
 */
public interface OnTimeSelectListener3 {
    /**
     * @param type 0 按日，1 按月
     */
    void onTimeSelect(int type, Date date, TimePickerView3 view);
}
