/*
 * Connects an OfoKeyboardView found in the activity's view tree to a GridPasswordView. It fills
 * the keypad with the digits 1 to 9 and 0, optionally shuffled, and turns each key press into an
 * edit of the password text. Call it after the layout is set, because the keypad is searched for
 * in the decor view.
 */
package com.albeza.shop_library.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gridpasswordview.GridPasswordView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description：安全键盘：把界面里的 OfoKeyboardView 绑定到密码输入框
 */
public class OfoKeyboard {

    private final Activity activity;

    public OfoKeyboard(Activity activity) {
        this.activity = activity;
    }

    /**
     * 绑定到输入框上；isRandom 为 true 时数字按键随机排列。
     * 界面里没有 OfoKeyboardView 时输入框仍用系统键盘。
     */
    public void attachTo(final GridPasswordView passwordView, boolean isRandom) {
        // The search is depth-first, so if the layout holds several keypads, the first one met is
        // used.
        OfoKeyboardView keyboardView = find(activity.getWindow().getDecorView());
        if (keyboardView == null) {
            return;
        }
        List<String> digits = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            digits.add(String.valueOf(i));
        }
        digits.add("0");
        if (isRandom) {
            // The digits are shuffled on each call, so every attachTo gives a new order; without
            // shuffling, 0 sits in the bottom middle key.
            Collections.shuffle(digits);
        }
        keyboardView.setDigits(digits);
        keyboardView.setOnKeyListener(new OfoKeyboardView.OnKeyListener() {
            @Override
            public void onKey(String key) {
                String psw = passwordView.getPassWord();
                // Delete drops the last character and does nothing when the password is empty; any
                // other key is appended.
                if (OfoKeyboardView.KEY_DELETE.equals(key)) {
                    if (psw.length() > 0) {
                        passwordView.setPassword(psw.substring(0, psw.length() - 1));
                    }
                } else {
                    passwordView.setPassword(psw + key);
                }
            }
        });
        keyboardView.setVisibility(View.VISIBLE);
    }

    private static OfoKeyboardView find(View view) {
        if (view instanceof OfoKeyboardView) {
            return (OfoKeyboardView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                OfoKeyboardView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
