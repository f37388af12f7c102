/*
 * Models the balance type answer. It holds a code, a count and one DataBean with balance strings,
 * a type and a name, plus a nested ProfitParamBean of rate and income parameters. Unlike the other
 * response beans here, it has no success or message field. All balance and rate values are
 * strings, and no code in this class computes or limits income from them.
 */
package com.albeza.albeza_v2.bean;

public class BalanceTypeRsBean {


    /**
     * code : 200
     * data : {"adjustOutAmount":"","balance":"460001.00","balanceType":"1","profitParam":{"fixedRate":"0.0600","fixedIncome":"0.0033","type":"1","lowerIncome":"0","upperIncome":"3.0000"},"remark":""}
     * count : 1
     */

    private int code;
    /**
     * Null until setData is called; check it before reading the balance.
     */
    private DataBean data;
    private int count;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class DataBean {
        /**
         * adjustOutAmount :
         * balance : 460001.00
         * balanceType : 1
         * profitParam : {"fixedRate":"0.0600","fixedIncome":"0.0033","type":"1","lowerIncome":"0","upperIncome":"3.0000"}
         * remark :
         */

        private String adjustOutAmount;
        /**
         * availableBalance and balanceTypeName are not in the sample above, so they are simply
         * null when the answer leaves them out.
         */
        private String availableBalance;
        /**
         * Text rather than a number, so parse it for arithmetic. new BigDecimal keeps the
         * two-decimal scale exactly, whereas double parsing may not.
         */
        private String balance;
        /**
         * balanceType is a string, so comparisons must use equals, for example
         * "1".equals(getBalanceType()).
         */
        private String balanceType;
        private String balanceTypeName;
        /**
         * Null until set; read it only after checking getData() and this field in turn.
         */
        private ProfitParamBean profitParam;
        private String remark;

        public String getAdjustOutAmount() {
            return adjustOutAmount;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getBalance() {
            return balance;
        }

        public String getBalanceType() {
            return balanceType;
        }

        public String getBalanceTypeName() {
            return balanceTypeName;
        }

        public ProfitParamBean getProfitParam() {
            return profitParam;
        }

        public String getRemark() {
            return remark;
        }

        public void setAdjustOutAmount(String adjustOutAmount) {
            this.adjustOutAmount = adjustOutAmount;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBalanceType(String balanceType) {
            this.balanceType = balanceType;
        }

        public void setBalanceTypeName(String balanceTypeName) {
            this.balanceTypeName = balanceTypeName;
        }

        public void setProfitParam(ProfitParamBean profitParam) {
            this.profitParam = profitParam;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Holds the five profit parameters as strings. Nothing here relates fixedRate or
         * fixedIncome to the lowerIncome and upperIncome bounds, so any clamping of income falls
         * to the caller.
         */
        public static class ProfitParamBean {
            /**
             * fixedRate : 0.0600
             * fixedIncome : 0.0033
             * type : 1
             * lowerIncome : 0
             * upperIncome : 3.0000
             */

            private String fixedIncome;
            private String fixedRate;
            private String lowerIncome;
            /**
             * Free string compared by content; no allowed values are defined in this class.
             */
            private String type;
            private String upperIncome;
            public String getFixedIncome() {
                return fixedIncome;
            }

            public String getFixedRate() {
                return fixedRate;
            }

            public String getLowerIncome() {
                return lowerIncome;
            }

            public String getType() {
                return type;
            }

            public String getUpperIncome() {
                return upperIncome;
            }

            public void setFixedIncome(String fixedIncome) {
                this.fixedIncome = fixedIncome;
            }

            public void setFixedRate(String fixedRate) {
                this.fixedRate = fixedRate;
            }

            public void setLowerIncome(String lowerIncome) {
                this.lowerIncome = lowerIncome;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpperIncome(String upperIncome) {
                this.upperIncome = upperIncome;
            }
        }
    }
}
