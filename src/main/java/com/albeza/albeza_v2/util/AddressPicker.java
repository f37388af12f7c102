/*
 * Builds a linked province, city and district option picker from address data and reports the
 * chosen entries through callbacks. The data lives in three parallel nested lists: provinces[i]
 * pairs with cities[i], and cities[i][j] pairs with districts[i][j]. requestCityList and
 * requestCities show the picker at once when all three lists hold data. Otherwise they pass this
 * object, as the NposAddressListCallback, to a presenter, and onAddressLoaded then fills the
 * lists, saves them through CityDataUtils and shows the picker. showPicker instead reloads the
 * lists from CityDataUtils before showing, and isArea, fixed by AddressPickerBuilder, chooses
 * between a two-column and a three-column picker.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.utils.CityDataUtils;
import com.albeza.albeza_v2.address.NposAddressListCallback;
import com.albeza.albeza_v2.address.NposAddressListPresenter;
import com.albeza.albeza_v2.address.NposAddressPresenter;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public final class AddressPicker implements NposAddressListCallback {
    private Activity activity;//Activity
    /**
     * true => 选择至区级
     * false => 选择至市级
     * default => true
     */
    private boolean isArea = true;
    private boolean isReqAddress;
    /**
     * Rebuilt on every show call, so it holds only the picker shown most recently.
     */
    private OptionsPickerView pickerView;
    /**
     * Replaced wholesale by showAddressPicker and appended to by buildCityData, so its contents
     * depend on which of those paths ran last.
     */
    private ArrayList<Cityinfo> provinces = new ArrayList<>();//省列表
    private ArrayList<ArrayList<Cityinfo>> cities = new ArrayList<>();//市列表
    private ArrayList<ArrayList<ArrayList<Cityinfo>>> districts = new ArrayList<>();//区列表

    @Override
    public void onAddressLoaded(ListNposAddressInfo addressInfo, CityResultCallback resultCallback) {
        resultCallback.onError("");
        if(AppUtils.isListEmpty(addressInfo.getBody())) {
            return;
        }
        buildCityData(addressInfo.getBody());
        // Saving must happen before showing because onOptionsSelected reads names, codes and
        // Cityinfo values back through CityDataUtils rather than from these fields.
        CityDataUtils.saveCityData(provinces, cities, districts);
        showCityPicker(resultCallback);
    }

    @Override
    public void onAddressError(String errMsg, CityResultCallback resultCallback) {
        resultCallback.onError(errMsg);
    }

    /**
     * 构建城市数据的结构
     * @param cityList 城市数据列表
     */
    private void buildCityData(List<ListNposAddressInfo.BodyBean> cityList) {
        for (ListNposAddressInfo.BodyBean bean: cityList) {
            Cityinfo cityinfo = new Cityinfo(bean.getCode(),
                    TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            provinces.add(cityinfo);
            ArrayList<Cityinfo> children = new ArrayList<>();
            ArrayList<ArrayList<Cityinfo>> arrayLists = new ArrayList<>();
            for (ListNposAddressInfo.BodyBean.ChildrenBeanX beanX : bean.getChildren()) {
                Cityinfo cityinfo1 = new Cityinfo(beanX.getCode(),
                        TextUtils.isEmpty(beanX.getName()) ? "" : beanX.getName());
                children.add(cityinfo1);
                ArrayList<Cityinfo> arrayList = new ArrayList<>();
                // A city whose children are null or empty adds its city entry and an empty district
                // list to arrayLists.
                if (beanX.getChildren() == null || beanX.getChildren().isEmpty()) {
                    arrayLists.add(arrayList);
                    continue;
                }
                for (ListNposAddressInfo.BodyBean.ChildrenBeanX.ChildrenBean childrenBean : beanX.getChildren()) {
                    Cityinfo cityinfo2 = new Cityinfo(childrenBean.getCode(),
                            TextUtils.isEmpty(childrenBean.getName()) ? "" : childrenBean.getName());
                    arrayList.add(cityinfo2);
                }
                arrayLists.add(arrayList);
            }
            // Adding the city list and its district lists together keeps cities and districts the
            // same length as provinces, which the picker's index linking relies on.
            cities.add(children);
            districts.add(arrayLists);
        }
    }
    /**
     * 显示城市选择视图
     */
    private void showAddressPicker(@NonNull AddressSelectCallback resultCallback) {
        provinces = CityDataUtils.loadProvinces(activity);
        cities = CityDataUtils.loadCities(activity);
        districts = CityDataUtils.loadDistricts(activity);
        //条件选择器,带省市联动 初始化
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int opt1Position, int opt2Position, int opt3Position, View v) {
                //条件选择器，返回四个参数的监听
                if (!isArea) {
                    //只选到市
                    String city = CityDataUtils.getCityName(opt1Position, opt2Position);
                    String province = CityDataUtils.getProvinceName(opt1Position);
                    String cityCode = CityDataUtils.getCityCode(opt1Position, opt2Position);
                    resultCallback.onSelected(city, province, cityCode, null);
                } else {
                    String district = CityDataUtils.getDistrictName(opt1Position, opt2Position, opt3Position);
                    String city = CityDataUtils.getProvinceName(opt1Position);
                    String cityCode = CityDataUtils.getCityCode(opt1Position, opt2Position);
                    String districtCode = CityDataUtils.getDistrictCode(opt1Position, opt2Position, opt3Position);
                    resultCallback.onSelected(district, city, cityCode, districtCode);
                }
            }
        });
        pickerBuilder.setDividerColor(activity.getResources().getColor(R.color.color_EFEFEF))
                .setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setTitleBgColor(activity.getResources().getColor(R.color.unify_bg))
                .setCancelColor(activity.getResources().getColor(R.color.left_text_color))
                .setSubmitColor(Color.WHITE)
                .setCyclic(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true)
                .isDialog(false);
        pickerView = pickerBuilder.build();
        // With isArea false, only the province and city lists go to the picker, giving two
        // columns; otherwise the districts add a third.
        if (!isArea) {
            pickerView.setPicker(provinces, cities);
        } else {
            pickerView.setPicker(provinces, cities, districts);
        }
        pickerView.show();
    }

    /**
     * Uses the lists as they stand, so they must already hold data; requestCityList, requestCities
     * and onAddressLoaded call it only after that holds. The selection is forwarded to
     * onOptionsSelected. The styling matches showAddressPicker except for the cancel colour
     * resource.
     */
    public void showCityPicker(final CityResultCallback resultCallback) {
        //条件选择器,带省市联动 初始化
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> onOptionsSelected(resultCallback, options1, options2, options3, v));
        pickerBuilder.setDividerColor(activity.getResources().getColor(R.color.color_EFEFEF))
                .setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setTitleBgColor(activity.getResources().getColor(R.color.unify_bg))
                .setCancelColor(activity.getResources().getColor(R.color.unify_text_02))
                .setSubmitColor(Color.WHITE)
                .setCyclic(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true)
                .isDialog(false);
        pickerView = pickerBuilder.build();
        if (!isArea) {
            pickerView.setPicker(provinces, cities);
        } else {
            pickerView.setPicker(provinces, cities, districts);
        }
        pickerView.show();
    }

    private void onCallbackReady(@NonNull final CityResultCallback resultCallback) {}

    /**
     * 城市选择的回调对象
     */
    public interface AddressSelectCallback {
        /**
         * 城市选择的回调函数
         * @param address  市区级别的地址
         * @param province  省级别的省份
         */
        void onSelected(String address, String province, String cityCode, String districtCode);
    }

    /**
     * 城市选择后的回调对象
     */
    public interface CityResultCallback {
        /**
         * 城市选择的回调函数
         *
         * @param address  市区级别的地址信息
         * @param province 省级别的省份信息
         * @param cityInfo 第二列的信息
         * @param distInfo 第三列的信息
         */
        void onSuccess(String address, Cityinfo province, Cityinfo cityInfo, Cityinfo distInfo);

        void onError(String message);
    }

    /**
     * AddressPicker Builder类
     */
    public static class AddressPickerBuilder {
        private Activity activity;//Activity
        private boolean isArea = true;
        private boolean isReqAddress;

        public AddressPickerBuilder(Activity activity) {
            this.activity = activity;
        }

        public AddressPicker build() {
            return new AddressPicker(this);
        }

        /**
         * 是否需要请求地址列表
         */
        public AddressPickerBuilder setReqAddress(boolean reqAddress) {
            isReqAddress = reqAddress;
            return this;
        }

        /**
         * true => 选择至区级
         * false => 选择至市级
         * default => true
         */
        public AddressPickerBuilder setArea(boolean area) {
            isArea = area;
            return this;
        }
    }

    /**
     * 清除所有数据.
     * Clear all data.
     */
    public void clearData() {
        provinces.clear();
        cities.clear();
        districts.clear();
    }

    /**
     * 显示城市选择器.
     * 没有城市数据时先请求地址列表, 否则直接显示.
     */
    public void requestCityList(@NonNull final CityResultCallback resultCallback) {
        if (resultCallback != null) {
            if(AppUtils.isListEmpty(provinces) || AppUtils.isListEmpty(cities) || AppUtils.isListEmpty(districts)) {
                new NposAddressPresenter().loadBankCards(this, resultCallback);
            }
            else {
                showCityPicker(resultCallback);
            }
        } else {
            throw new IllegalStateException("===ReqResultCallBack is null,you can must implement.===");
        }
    }

    /**
     * 显示城市选择器.
     * 没有城市数据时先请求地址列表, 否则直接显示.
     */
    public void requestCities(@NonNull final CityResultCallback resultCallback) {
        if (resultCallback != null) {
            if(AppUtils.isListEmpty(provinces) || AppUtils.isListEmpty(cities) || AppUtils.isListEmpty(districts)) {
                new NposAddressListPresenter().onSignResult(this, resultCallback);
            }
            else {
                showCityPicker(resultCallback);
            }
        } else {
            throw new IllegalStateException("===ReqResultCallBack is null,you can must implement.===");
        }
    }

    /**
     * 使用本地保存的城市数据显示选择器.
     */
    public void showPicker(@NonNull AddressSelectCallback resultCallback) {
        if (resultCallback != null) {
            showAddressPicker(resultCallback);
        } else {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
    }

    /**
     * Private, so instances come only from AddressPickerBuilder.build, normally reached through
     * newBuilder.
     */
    private AddressPicker(AddressPickerBuilder builder) {
        this.activity = builder.activity;
        this.isArea = builder.isArea;
        this.isReqAddress = builder.isReqAddress;
    }
    /**
     * 选中城市后的回调函数.
     *
     * @param opt1Position 第一列
     * @param opt2Position 第二列
     * @param opt3Position 第三列
     * @param v  View
     */
    private void onOptionsSelected(CityResultCallback resultCallback, int opt1Position, int opt2Position, int opt3Position, View v) {
        if (!isArea) {
            resultCallback.onSuccess(CityDataUtils.getCityName(opt1Position, opt2Position),
                    provinces.get(opt1Position),
                    CityDataUtils.getCityInfo(opt1Position, opt2Position),
                    CityDataUtils.getDistrictInfo(opt1Position, opt2Position, 0));
        } else {
            resultCallback.onSuccess(CityDataUtils.getDistrictName(opt1Position, opt2Position, opt3Position),
                    provinces.get(opt1Position),
                    CityDataUtils.getCityInfo(opt1Position, opt2Position),
                    CityDataUtils.getDistrictInfo(opt1Position, opt2Position, opt3Position));
        }
    }

    /**
     * AddressPickerBuilder 对象
     */
    public static AddressPickerBuilder newBuilder(Activity activity) {
        return new AddressPickerBuilder(activity);
    }
}
