/*
 * Holds one draw-history response in the same two-layer shape as the listing response: an outer
 * errorCode and message wrap a ResultBean with its own businessCode, message and list of DataBean
 * rows. Each history row keeps only part of a listing row: the previous draw code, issue and time,
 * the group code, and several int result fields. All values are unchecked and keep Java defaults
 * when unset.
 */
package co.telnofen.bxsdkdemo.model;

import java.util.List;

public class Home_168_Detail_History_Bean {

    /**
     * 返回code
     */
    private int errorCode;
    /**
     * 返回说明
     */
    private String message;
    /**
     * 数据实体对象
     */
    private ResultBean result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored ResultBean, or null if none was set.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * 业务code
         */
        private int businessCode;
        /**
         * 业务提示描述
         */
        private String message;
        /**
         * 彩票历史数据
         */
        private List<DataBean> data;

        public int getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(int businessCode) {
            this.businessCode = businessCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns the stored list itself, not a copy. It is null before setData runs, not an empty
         * list.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Shares field names and types with the listing row class but is a separate type, so a row
         * of one kind cannot be used as the other without copying fields.
         */
        public static class DataBean {
            private String preDrawCode;
            private int sumFS;
            private int fourthDT;
            private int groupCode;
            private int sumSingleDouble;
            private int fifthDT;
            private int firstDT;
            private long preDrawIssue;
            private String preDrawTime;
            private int sumBigSamll;
            private int secondDT;
            private int thirdDT;


            /**
             * preDrawCode is a single string that nothing here splits into numbers.
             */
            public String getPreDrawCode() {
                return preDrawCode;
            }

            public void setPreDrawCode(String preDrawCode) {
                this.preDrawCode = preDrawCode;
            }

            public int getGroupCode() {
                return groupCode;
            }

            public void setGroupCode(int groupCode) {
                this.groupCode = groupCode;
            }

            public String getPreDrawTime() {
                return preDrawTime;
            }

            public void setPreDrawTime(String preDrawTime) {
                this.preDrawTime = preDrawTime;
            }

            public long getPreDrawIssue() {
                return preDrawIssue;
            }

            /**
             * Takes an int although the field and getter are long, so an issue set here stays
             * within int range.
             */
            public void setPreDrawIssue(int preDrawIssue) {
                this.preDrawIssue = preDrawIssue;
            }

            public int getSumSingleDouble() {
                return sumSingleDouble;
            }

            public void setSumSingleDouble(int sumSingleDouble) {
                this.sumSingleDouble = sumSingleDouble;
            }

            public int getFifthDT() {
                return fifthDT;
            }

            public void setFifthDT(int fifthDT) {
                this.fifthDT = fifthDT;
            }

            public int getFirstDT() {
                return firstDT;
            }

            public void setFirstDT(int firstDT) {
                this.firstDT = firstDT;
            }

            public int getFourthDT() {
                return fourthDT;
            }

            public void setFourthDT(int fourthDT) {
                this.fourthDT = fourthDT;
            }

            public int getSecondDT() {
                return secondDT;
            }

            public void setSecondDT(int secondDT) {
                this.secondDT = secondDT;
            }

            /**
             * This row has only sumBigSamll and no sumBigSmall counterpart.
             */
            public int getSumBigSamll() {
                return sumBigSamll;
            }

            public void setSumBigSamll(int sumBigSamll) {
                this.sumBigSamll = sumBigSamll;
            }

            public int getSumFS() {
                return sumFS;
            }

            public void setSumFS(int sumFS) {
                this.sumFS = sumFS;
            }

            /**
             * thirdDT, like the other DT fields, is a plain int that reads 0 when unset.
             */
            public int getThirdDT() {
                return thirdDT;
            }

            public void setThirdDT(int thirdDT) {
                this.thirdDT = thirdDT;
            }
        }
    }
}
