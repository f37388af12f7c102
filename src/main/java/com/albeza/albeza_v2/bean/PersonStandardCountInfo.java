/*
 * Holds the personal standard query response as a tree. The envelope carries message, int code, a
 * String count and a success flag, and data holds the top-level Data nodes. Each node has a
 * directly flag, a display name, a count and a showKey, and nests its children one level deeper:
 * Data, then Children1, then Children2, then Children3. Children3 has no children list, so the
 * tree stops at four levels. Children1 adds isShowExp, a flag not present in the response sample
 * that starts false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人达标查询界面
 */
public class PersonStandardCountInfo implements Serializable {

    /**
     * message : 个人达标查询成功
     * code : 200
     * data : [{"directly":0,"showName":"当日达标","children":[{"directly":1,"showName":"激活","children":[{"directly":1,"showName":"激活明细","children":[],"count":"0","showKey":"activationDetail"},{"directly":1,"showName":"激活有效明细","children":[],"count":"0","showKey":"activationEffectiveDetail"},{"directly":1,"showName":"二次激活明细","children":[],"count":"0","showKey":"twinActivationDetail"}],"count":"0","showKey":"activation"},{"directly":1,"showName":"修改","children":[{"directly":1,"showName":"信息完善期间信用卡交易查询","children":[],"count":"0","showKey":"completeXykQuery"},{"directly":1,"showName":"信息完善期间审核通过","children":[],"count":"0","showKey":"completeAudit"},{"directly":1,"showName":"信息完善修改成功笔数查询","children":[],"count":"0","showKey":"completeUpdate"}],"count":"0","showKey":"update"},{"directly":1,"showName":"贷款","children":[{"directly":1,"showName":"经营性贷款查询","children":[],"count":"0","showKey":"loanCondition"},{"directly":1,"showName":"贷款笔数查询","children":[],"count":"0","showKey":"loanFrequency"},{"directly":1,"showName":"贷款笔数(单笔)","children":[],"count":"0","showKey":"loanOne"},{"directly":1,"showName":"贷款金额(累计)","children":[],"count":"0","showKey":"loanTotal"}],"count":"0","showKey":"loan"},{"directly":1,"showName":"收集","children":[{"directly":1,"showName":"补件期间贷款查询","children":[],"count":"0","showKey":"additionalLoan"},{"directly":1,"showName":"资料补件查询","children":[],"count":"0","showKey":"dataFilling"},{"directly":1,"showName":"补件期间攒刷","children":[],"count":"0","showKey":"additionalBrushCard"}],"count":"0","showKey":"collect"},{"directly":1,"showName":"扩展考核交易","children":[{"directly":1,"showName":"资料补全期间交易","children":[],"count":"17","showKey":"completionTransaction"},{"directly":1,"showName":"还款笔数(不要)","children":[],"count":"0","showKey":"repaymentFrequency"},{"directly":1,"showName":"借记卡跳码数(不要)","children":[],"count":"0","showKey":"debitCardJump"},{"directly":1,"showName":"交易日期达成(月)","children":[],"count":"上月达标","showKey":"transactionPeriod"},{"directly":1,"showName":"交易空间达标","children":[],"count":"4上月空间","showKey":"transactionSpace"},{"directly":1,"showName":"受邀人TID交易","children":[],"count":"0","showKey":"invitationTransactio"},{"directly":1,"showName":"TID交易天数","children":[],"count":"0","showKey":"tidTransactionDay"},{"directly":1,"showName":"TID交易笔数","children":[],"count":"0","showKey":"tidTransactionStrokes"},{"directly":1,"showName":"TID交易金额","children":[],"count":"0","showKey":"tidTransactionAmount"}],"count":"17","showKey":"expandExamineTrading"},{"directly":0,"showName":"受邀人扩展考核","children":[{"directly":0,"showName":"个数","children":[],"count":"0","showKey":"invitationNumber"},{"directly":0,"showName":"达标数","children":[],"count":"0","showKey":"invitationQualifiedNumber"},{"directly":0,"showName":"达标率","children":[],"count":"0","showKey":"invitationAchievementRate"}],"count":"0","showKey":"inviteeExpandExamine"},{"directly":1,"showName":"升额","children":[],"count":"0","showKey":"creditAmount"},{"directly":1,"showName":"新增","children":[],"count":"0","showKey":"newParameterQuery"},{"directly":1,"showName":"刷卡","children":[],"count":"0","showKey":"swipeCard"},{"directly":1,"showName":"活动激活","children":[],"count":"3本月新增3流失","showKey":"activityInstall"}],"count":"17","showKey":"theDayReached"},{"directly":0,"showName":"当月累计达标","children":[{"directly":1,"showName":"激活考核","children":[],"count":"0","showKey":"activeExamine"},{"directly":1,"showName":"扩展考核交易","children":[],"count":"17","showKey":"expandExamineTrading"},{"directly":0,"showName":"受邀人扩展考核","children":[],"count":"0","showKey":"inviteeExpandExamine"},{"directly":1,"showName":"补件期间攒刷","children":[],"count":"0","showKey":"additionalBrushCard"},{"directly":1,"showName":"经营性贷款查询","children":[],"count":"0","showKey":"loanCondition"},{"directly":1,"showName":"贷款笔数查询","children":[],"count":"0","showKey":"loanFrequency"},{"directly":1,"showName":"升额","children":[],"count":"0","showKey":"creditAmount"},{"directly":1,"showName":"新增","children":[],"count":"0","showKey":"newParameterQuery"},{"directly":1,"showName":"刷卡","children":[],"count":"0","showKey":"swipeCard"},{"directly":1,"showName":"活动激活","children":[],"count":"3本月新增3流失","showKey":"activityInstall"}],"count":"17","showKey":"monthlyAchievement"},{"directly":0,"showName":"次月达标","children":[],"count":"次月第4天","showKey":"targetNextMonth"}]
     * count : 18
     * success : true
     */

    private String message;
    private int code;
    /**
     * A String, while the sample envelope sends 18 as a number, so numeric use needs parsing that
     * tolerates null.
     */
    private String count;
    private boolean success;
    /**
     * The top-level nodes; the sample has three, with the showKey values theDayReached,
     * monthlyAchievement and targetNextMonth.
     */
    private List<Data> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that sorts or filters it changes
     * this response.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Root level of the tree. The same four fields recur at each level, and only the children type
     * changes.
     */
    public static class Data implements Serializable{
        /**
         * directly : 0
         * showName : 当日达标
         * children : [{"directly":1,"showName":"激活","children":[{"directly":1,"showName":"激活明细","children":[],"count":"0","showKey":"activationDetail"},{"directly":1,"showName":"激活有效明细","children":[],"count":"0","showKey":"activationEffectiveDetail"},{"directly":1,"showName":"二次激活明细","children":[],"count":"0","showKey":"twinActivationDetail"}],"count":"0","showKey":"activation"},{"directly":1,"showName":"修改","children":[{"directly":1,"showName":"信息完善期间信用卡交易查询","children":[],"count":"0","showKey":"completeXykQuery"},{"directly":1,"showName":"信息完善期间审核通过","children":[],"count":"0","showKey":"completeAudit"},{"directly":1,"showName":"信息完善修改成功笔数查询","children":[],"count":"0","showKey":"completeUpdate"}],"count":"0","showKey":"update"},{"directly":1,"showName":"贷款","children":[{"directly":1,"showName":"经营性贷款查询","children":[],"count":"0","showKey":"loanCondition"},{"directly":1,"showName":"贷款笔数查询","children":[],"count":"0","showKey":"loanFrequency"},{"directly":1,"showName":"贷款笔数(单笔)","children":[],"count":"0","showKey":"loanOne"},{"directly":1,"showName":"贷款金额(累计)","children":[],"count":"0","showKey":"loanTotal"}],"count":"0","showKey":"loan"},{"directly":1,"showName":"收集","children":[{"directly":1,"showName":"补件期间贷款查询","children":[],"count":"0","showKey":"additionalLoan"},{"directly":1,"showName":"资料补件查询","children":[],"count":"0","showKey":"dataFilling"},{"directly":1,"showName":"补件期间攒刷","children":[],"count":"0","showKey":"additionalBrushCard"}],"count":"0","showKey":"collect"},{"directly":1,"showName":"扩展考核交易","children":[{"directly":1,"showName":"资料补全期间交易","children":[],"count":"17","showKey":"completionTransaction"},{"directly":1,"showName":"还款笔数(不要)","children":[],"count":"0","showKey":"repaymentFrequency"},{"directly":1,"showName":"借记卡跳码数(不要)","children":[],"count":"0","showKey":"debitCardJump"},{"directly":1,"showName":"交易日期达成(月)","children":[],"count":"上月达标","showKey":"transactionPeriod"},{"directly":1,"showName":"交易空间达标","children":[],"count":"4上月空间","showKey":"transactionSpace"},{"directly":1,"showName":"受邀人TID交易","children":[],"count":"0","showKey":"invitationTransactio"},{"directly":1,"showName":"TID交易天数","children":[],"count":"0","showKey":"tidTransactionDay"},{"directly":1,"showName":"TID交易笔数","children":[],"count":"0","showKey":"tidTransactionStrokes"},{"directly":1,"showName":"TID交易金额","children":[],"count":"0","showKey":"tidTransactionAmount"}],"count":"17","showKey":"expandExamineTrading"},{"directly":0,"showName":"受邀人扩展考核","children":[{"directly":0,"showName":"个数","children":[],"count":"0","showKey":"invitationNumber"},{"directly":0,"showName":"达标数","children":[],"count":"0","showKey":"invitationQualifiedNumber"},{"directly":0,"showName":"达标率","children":[],"count":"0","showKey":"invitationAchievementRate"}],"count":"0","showKey":"inviteeExpandExamine"},{"directly":1,"showName":"升额","children":[],"count":"0","showKey":"creditAmount"},{"directly":1,"showName":"新增","children":[],"count":"0","showKey":"newParameterQuery"},{"directly":1,"showName":"刷卡","children":[],"count":"0","showKey":"swipeCard"},{"directly":1,"showName":"活动激活","children":[],"count":"3本月新增3流失","showKey":"activityInstall"}]
         * count : 17
         * showKey : theDayReached
         */

        private boolean directly;
        private String showName;
        /**
         * Not always numeric: sample counts include 次月第4天 and 3本月新增3流失, which mix digits and text.
         * Display it as is rather than parsing it.
         */
        private String count;
        /**
         * showKey identifies a node and showName is display text. The same key, such as
         * expandExamineTrading, appears under more than one parent in the sample, so a key alone
         * does not locate a node.
         */
        private String showKey;
        /**
         * Null until set; leaf nodes in the sample send an empty list, which is not the same as
         * null.
         */
        private List<Children1> children;

        public boolean isDirectly() {
            return directly;
        }

        public void setDirectly(boolean directly) {
            this.directly = directly;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getShowKey() {
            return showKey;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        /**
         * Returns the stored list itself, so changes made through it change this node.
         */
        public List<Children1> getChildren() {
            return children;
        }

        public void setChildren(List<Children1> children) {
            this.children = children;
        }

        /**
         * Second level, used under every Data node; it adds the isShowExp flag that the other
         * levels lack.
         */
        public static class Children1 implements Serializable{
            /**
             * directly : 1
             * showName : 激活
             * children : [{"directly":1,"showName":"激活明细","children":[],"count":"0","showKey":"activationDetail"},{"directly":1,"showName":"激活有效明细","children":[],"count":"0","showKey":"activationEffectiveDetail"},{"directly":1,"showName":"二次激活明细","children":[],"count":"0","showKey":"twinActivationDetail"}]
             * count : 0
             * showKey : activation
             */

            private boolean directly;
            private String showName;
            private String count;
            private String showKey;
            /**
             * Not part of the sample response; it stays false until setShowExp(true) runs.
             */
            private boolean isShowExp = false; //是否有六级
            /**
             * Third-level nodes; for example, the activation node in the sample holds three detail
             * children.
             */
            private List<Children2> children;

            public boolean isDirectly() {
                return directly;
            }

            public void setDirectly(boolean directly) {
                this.directly = directly;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getShowKey() {
                return showKey;
            }

            public void setShowKey(String showKey) {
                this.showKey = showKey;
            }

            /**
             * The getter is isShowExp and the setter is setShowExp, so the bean property is named
             * showExp.
             */
            public boolean isShowExp() {
                return isShowExp;
            }

            /**
             * Assigns the field without this., which works because the parameter is named showExp
             * rather than isShowExp.
             */
            public void setShowExp(boolean showExp) {
                isShowExp = showExp;
            }

            public List<Children2> getChildren() {
                return children;
            }

            public void setChildren(List<Children2> children) {
                this.children = children;
            }

            /**
             * Third level; in the sample every one of its children lists is empty.
             */
            public static class Children2 implements Serializable{
                /**
                 * directly : 1
                 * showName : 激活明细
                 * children : []
                 * count : 0
                 * showKey : activationDetail
                 */

                private boolean directly;
                private String showName;
                private String count;
                private String showKey;
                /**
                 * Children3 declares no children field, so nesting ends at that level.
                 */
                private List<Children3> children;

                public boolean isDirectly() {
                    return directly;
                }

                public void setDirectly(boolean directly) {
                    this.directly = directly;
                }

                public String getShowName() {
                    return showName;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getShowKey() {
                    return showKey;
                }

                public void setShowKey(String showKey) {
                    this.showKey = showKey;
                }

                /**
                 * Null until set, even where the sample shows an empty array.
                 */
                public List<Children3> getChildren() {
                    return children;
                }

                public void setChildren(List<Children3> children) {
                    this.children = children;
                }

                /**
                 * Leaf level: the same four fields, with no children list.
                 */
                public static class Children3 implements Serializable{
                    /**
                     * directly : 1
                     * showName : 激活明细
                     * count : 0
                     * showKey : activationDetail
                     */

                    private boolean directly;
                    private String showName;
                    /**
                     * count stays a String at this level too, so mixed text such as 4上月空间 fits
                     * here as well.
                     */
                    private String count;
                    private String showKey;

                    public boolean isDirectly() {
                        return directly;
                    }

                    public void setDirectly(boolean directly) {
                        this.directly = directly;
                    }

                    public String getShowName() {
                        return showName;
                    }

                    public void setShowName(String showName) {
                        this.showName = showName;
                    }

                    public String getCount() {
                        return count;
                    }

                    public void setCount(String count) {
                        this.count = count;
                    }

                    public String getShowKey() {
                        return showKey;
                    }

                    public void setShowKey(String showKey) {
                        this.showKey = showKey;
                    }
                }
            }
        }
    }
}
