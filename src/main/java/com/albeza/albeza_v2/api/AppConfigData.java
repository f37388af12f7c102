/*
 * Holds the app configuration (home modules, a start page URL and a theme) as one process-wide
 * instance that can be stored in SharedPreferences under "app_config". getAppConfigDataInSP
 * restores the instance from its serialized string on first use, or creates an empty one.
 * saveAppConfigData writes the current instance back, and removeAppConfigData clears it from both
 * memory and storage. All three act on the static instance, so changes made through the setters
 * reach storage only when saveAppConfigData runs.
 */
package com.albeza.albeza_v2.api;

import android.util.Log;

import com.albeza.common.lib.utils.SerializeUtil;
import com.albeza.common.lib.utils.SpUtils;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.List;

public class AppConfigData implements Serializable {

    private List<HomeBean> home;
    private String startPageUrl;

    public List<HomeBean> getHome() {
        return home;
    }

    public void setHome(List<HomeBean> home) {
        this.home = home;
    }

    public String getStartPageUrl() {
        return startPageUrl;
    }

    public void setStartPageUrl(String startPageUrl) {
        this.startPageUrl = startPageUrl;
    }

    private String theme;


    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * One home-page module entry. It is Serializable so that it is written and restored together
     * with the enclosing configuration.
     */
    public static class HomeBean implements Serializable {
        private String title;
        private String allianceNo;
        private String moduleNo;
        private String arrayStyle;
        private String exampleImg;
        private String status;
        private String lastUpdateTime;
        private String createTime;
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getModuleNo() {
            return moduleNo;
        }

        public void setModuleNo(String moduleNo) {
            this.moduleNo = moduleNo;
        }

        public String getArrayStyle() {
            return arrayStyle;
        }

        public void setArrayStyle(String arrayStyle) {
            this.arrayStyle = arrayStyle;
        }

        public String getExampleImg() {
            return exampleImg;
        }

        public void setExampleImg(String exampleImg) {
            this.exampleImg = exampleImg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    private static final String APP_CONFIG = "app_config";
    /**
     * The field is volatile so that the double-checked creation in getInstance hands other threads
     * a fully built object.
     */
    private static volatile AppConfigData instance;

    /**
     * On first use this deserializes the stored string. If that gives null, because nothing is
     * stored or the text can't be read, getInstance creates an empty instance, so the caller never
     * receives null.
     */
    public static AppConfigData getAppConfigDataInSP() {
        if (instance == null) {
            instance = (AppConfigData) SerializeUtil.deserialize(SpUtils.getString(APP_CONFIG));
            if (instance == null) {
                getInstance();
            }
        }
        return instance;
    }

    /**
     * This creates an empty instance only when none exists and never reads storage. If it runs
     * before getAppConfigDataInSP, the stored configuration is not loaded, because the instance is
     * already non-null.
     */
    public static AppConfigData getInstance() {
        if (instance == null) {
            synchronized (AppConfigData.class) {
                if (instance == null) {
                    instance = new AppConfigData();
                }
            }
        }

        return instance;
    }

    /**
     * After the reference is cleared and the entry removed, the next getAppConfigDataInSP finds
     * nothing stored and returns a new, empty instance.
     */
    public void removeAppConfigData() {
        instance = null;
        SpUtils.remove(APP_CONFIG);
    }

    /**
     * This serializes the static instance, not necessarily this object, so the caller should have
     * edited the object returned by the accessors. If there is no instance, it only logs.
     */
    public void saveAppConfigData() {
        if (instance != null) {
            String serialize = SerializeUtil.serialize(instance);
            Log.d("saveAppConfigData", "====保存的AppConfigData serialize:" + serialize);
            SpUtils.putString(APP_CONFIG, serialize);
        } else {
            Logger.d("保存用户信息失败");
        }
    }

}
