package com.albeza.albeza_v2.api2.common;

/**
 * The send-out screen follows the soft keyboard (SoftKeyboardObserver).
 */
public interface KeyboardStateListener {
}
