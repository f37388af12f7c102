package com.albeza.albeza_v2.model.hardware;

import java.io.Serializable;

/**
 * A hardware type entry of the order filter list.
 */
public class HardwareInfo implements Serializable {
}
