// Stand-in for WheelView's com.contrarywind.listener.OnItemSelectedListener (contrarywind wheelview, not served by any registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
