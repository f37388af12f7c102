// Stand-in for WheelView's com.contrarywind.interfaces.IPickerViewData (contrarywind wheelview, not served by any registry).
// Items implementing it are shown in a wheel by this text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
