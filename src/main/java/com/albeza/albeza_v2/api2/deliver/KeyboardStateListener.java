package com.albeza.albeza_v2.api2.deliver;

/**
 * The ship-out and send-out screens follow the soft keyboard (SoftKeyboardObserver).
 */
public interface KeyboardStateListener {
}
