/*
 * Wraps a status header around one data block naming the current level and listing all levels,
 * each with a name, rate text and level code. The current level is stored apart from the list, so
 * locating its entry means comparing strings.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ShowTeamLeaderListRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Nothing here guarantees that this value matches a vipLevel in levels; if none matches, a
         * lookup finds no current entry.
         */
        private String currentLevel;
        private String currentLevelName;
        private String currentRateShowName;
        /**
         * Null until filled and read-only through this class, so its order is whatever the reply
         * supplied.
         */
        private List<TeamLeaderListBean> levels;

        public String getCurrentLevel() {
            return currentLevel;
        }

        public String getCurrentLevelName() {
            return currentLevelName;
        }

        public String getCurrentRateShowName() {
            return currentRateShowName;
        }

        public List<TeamLeaderListBean> getLevels() {
            return levels;
        }

        /**
         * Every field of a level is read-only here.
         */
        public static class TeamLeaderListBean implements Serializable {
            private String levelName;
            private String rateShowName;
            private String vipLevel;

            public String getLevelName() {
                return levelName;
            }

            public String getRateShowName() {
                return rateShowName;
            }

            public String getVipLevel() {
                return vipLevel;
            }
        }
    }
}
