/*
 * Subclass of ItemSelectPopup that adds no behaviour of its own. Its constructor is private, so
 * code outside this class cannot create it with new.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.albeza_v2.model.replace.NameValueGroup;

import java.util.List;

/**
 * 单项选择（同 ItemSelectPopup）：OptionPicker.builder(context).setItems(list).build().show(anchor, listener)
 */
public class OptionPicker extends ItemSelectPopup {

    private OptionPicker(Context context, List<NameValueGroup> items) {
        super(context, items);
    }
}
