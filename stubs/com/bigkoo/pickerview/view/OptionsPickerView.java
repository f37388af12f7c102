// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (Bigkoo Android-PickerView,
// not served by any registry). One to three linked wheels: turning a column refills the columns after it
// from the lists given to setPicker; confirming calls back the chosen index of each column.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        wheelsContainer.removeAllViews();
        wheel1 = newWheel();
        wheel2 = options2Items != null ? newWheel() : null;
        wheel3 = options2Items != null && options3Items != null ? newWheel() : null;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fillThird();
                }
            });
        }
        fillSecond();
    }

    private void fillSecond() {
        if (wheel2 == null) {
            return;
        }
        int i1 = wheel1.getCurrentItem();
        int keep = wheel2.getCurrentItem();
        wheel2.setAdapter(new ArrayWheelAdapter<>(at(items2, i1)));
        // The library keeps the old second-column index only while it fits the new list and
        // otherwise selects that list's last item; this stub passes the old index on unchanged,
        // without that check.
        wheel2.setCurrentItem(keep);
        fillThird();
    }

    private void fillThird() {
        if (wheel3 == null) {
            return;
        }
        int i1 = wheel1.getCurrentItem();
        int i2 = wheel2.getCurrentItem();
        List<? extends List<T>> third = at(items3, i1);
        int keep = wheel3.getCurrentItem();
        wheel3.setAdapter(new ArrayWheelAdapter<>(at(third, i2)));
        // As with the second wheel, the library would move a kept index that no longer fits to the
        // new list's last item; this stub passes it on as it is.
        wheel3.setCurrentItem(keep);
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener == null || wheel1 == null || items1 == null || items1.isEmpty()) {
            return;
        }
        int o1 = wheel1.getCurrentItem();
        int o2 = wheel2 != null ? wheel2.getCurrentItem() : 0;
        int o3 = wheel3 != null ? wheel3.getCurrentItem() : 0;
        options.optionsSelectListener.onOptionsSelect(o1, o2, o3, v);
    }
}
