// Stand-in for WheelView's com.contrarywind.adapter.WheelAdapter (contrarywind wheelview, not served by any registry).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
