package com.albeza.albeza_v2.api2.deliver;

/**
 * The ship-out screen follows the soft keyboard (SoftKeyboardObserver).
 */
public interface KeyboardStateListener {
}
