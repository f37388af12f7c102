package com.albeza.albeza_v2.api2.order;

/**
 * The hardware type list's view under the name PurchaseOrderActs imports. That screen also names
 * com.albeza.albeza_v2.api2.hardware.HardwareTypeView in the same implements clause, and Java takes
 * no interface twice there, so this name stays and adds nothing to that one.
 */
public interface HardwareTypeView extends com.albeza.albeza_v2.api2.hardware.HardwareTypeView {
}
