package com.albeza.albeza_v2.mvp.activecount;

import com.albeza.albeza_v2.mvp.active.ActiveCountView2;

/**
 * The person active count view under the name the day statistics screen implements; the callbacks
 * are ActiveCountView2's (this screen takes onPersonActiveCount).
 */
public interface PersonActiveCountView2 extends ActiveCountView2 {
}
