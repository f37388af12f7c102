/*
 * Holds province, city and district lists in static fields and turns picker indexes into entries,
 * names and codes. saveCityData must run first; until then every lookup sees empty lists and
 * returns "" or null. The lists line up by index: cities.get(p) holds the cities of province p,
 * and districts.get(p).get(c) holds the districts of city c in that province. Every lookup goes
 * through the bounds-checked get, so a nested lookup stops at the first missing level.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;

import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;

/**
 * 省市区三级数据：saveCityData 保存后，按选择器的下标取名称、编码和条目。
 * getCityName / getDistrictName 是选择器显示的文字："省-市" / "省-市-区"。
 * 下标越界时名称/编码为 ""，条目为 null。
 */
public class CityDataUtils {

    /**
     * Shared by every caller for the life of the process; saveCityData replaces these lists rather
     * than merging into them.
     */
    private static ArrayList<Cityinfo> provinces = new ArrayList<>();
    private static ArrayList<ArrayList<Cityinfo>> cities = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<Cityinfo>>> districts = new ArrayList<>();

    private CityDataUtils() {
    }

    public static void saveCityData(ArrayList<Cityinfo> provinceList, ArrayList<ArrayList<Cityinfo>> cityList,
                                    ArrayList<ArrayList<ArrayList<Cityinfo>>> districtList) {
        // The passed lists are kept by reference, so later changes by the caller show up here. A
        // null list becomes an empty one, so lookups never meet a null root.
        provinces = provinceList == null ? new ArrayList<>() : provinceList;
        cities = cityList == null ? new ArrayList<>() : cityList;
        districts = districtList == null ? new ArrayList<>() : districtList;
    }

    /**
     * Returns the stored list itself, so edits made through it change what later lookups see.
     */
    public static ArrayList<Cityinfo> loadProvinces(Activity activity) {
        return provinces;
    }

    public static ArrayList<ArrayList<Cityinfo>> loadCities(Activity activity) {
        return cities;
    }

    public static ArrayList<ArrayList<ArrayList<Cityinfo>>> loadDistricts(Activity activity) {
        return districts;
    }

    private static <T> T get(ArrayList<T> list, int index) {
        // Returns null for a null list or for any index outside 0..size-1. This lets get(get(...))
        // chains pass null down instead of throwing.
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Cityinfo getCityInfo(int province, int city) {
        return get(get(cities, province), city);
    }

    public static Cityinfo getDistrictInfo(int province, int city, int district) {
        // Three levels: the province's city lists, then that city's district list, then the
        // district.
        return get(get(get(districts, province), city), district);
    }

    public static String getProvinceName(int province) {
        Cityinfo info = get(provinces, province);
        return info == null ? "" : info.getCity_name();
    }

    public static String getCityName(int province, int city) {
        Cityinfo info = getCityInfo(province, city);
        // The province name is looked up on its own. If cities has an entry for a province index
        // that provinces lacks, the name starts with "-".
        return info == null ? "" : getProvinceName(province) + "-" + info.getCity_name();
    }

    public static String getCityCode(int province, int city) {
        Cityinfo info = getCityInfo(province, city);
        return info == null ? "" : info.getId();
    }

    public static String getDistrictName(int province, int city, int district) {
        Cityinfo info = getDistrictInfo(province, city, district);
        // Builds on getCityName, so a full name reads like "Guangdong-Shenzhen-Nanshan".
        return info == null ? "" : getCityName(province, city) + "-" + info.getCity_name();
    }

    public static String getDistrictCode(int province, int city, int district) {
        Cityinfo info = getDistrictInfo(province, city, district);
        return info == null ? "" : info.getId();
    }
}
