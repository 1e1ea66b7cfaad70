/*
 * Holds one lottery listing response in two layers. The outer object carries errorCode and message
 * and wraps a ResultBean, which has its own businessCode and message plus a list of DataBean rows.
 * Every class is a mutable holder with one getter and one setter per field and no other logic, so
 * nothing is checked, derived or copied on the way in or out. A field that is never set keeps its
 * Java default: an int reads 0 and a String or List reads null, the same as a stored 0 or null.
 */
package co.telnofen.bxsdkdemo.model;

import java.util.List;

public class Home_168_Bean {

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

    /**
     * errorCode is the outer status and is separate from ResultBean.businessCode. Neither getter
     * looks at the other, so a caller that needs both layers must read both.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Any int is accepted. No value is reserved or checked here.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The outer message and ResultBean's message are separate fields. Setting one leaves the other
     * unchanged.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored ResultBean reference itself, or null if none was set, so callers need a
     * null check before calling getData.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Inner payload: businessCode and message form a second status pair under the outer errorCode,
     * and data carries the rows.
     */
    public static class ResultBean {
        /**
         * 业务code
         */
        private int businessCode;
        /**
         * 业务描述
         */
        private String message;
        /**
         * 彩票类型中数据集合
         */
        private List<DataBean> data;

        /**
         * Returns 0 when unset, the same value as a stored business code of 0.
         */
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
         * Returns the list object as stored, not a copy, so a caller that adds or removes rows
         * changes this bean. It is null until setData runs, which is not the same as an empty
         * list.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show here.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of draw data: ids and status flags, current and previous issue numbers, time
         * strings, ten position numbers firstNum to tenthNum, and many int result fields for sums
         * and per-position categories. Every field is independent, and no accessor computes one
         * field from another.
         */
        public static class DataBean {
            /**
             * sdrawCount (String) and drawCount (int) carry the same field comment but are
             * separate fields. Setting one leaves the other unchanged.
             */
            private String sdrawCount;//开奖总数

            private int alarmStatus;//报警配置状态
            /**
             * drawIssue, preDrawIssue and nextDrawIssueStatus are long with long getters, but
             * their setters take int. A value passed through a setter is widened and cannot exceed
             * 2147483647.
             */
            private long drawIssue;//当前期号
            private long preDrawIssue;//上期开奖期号
            private long nextDrawIssueStatus;
            /**
             * overDrawTime is kept as a String, so nothing here parses it or counts it down.
             */
            private String overDrawTime;//封盘倒计时
            private String id;//内部ID
            private String frequency;
            private String iconUrl;//图标
            private int shelves;//上下架状态
            private String lotName;//彩种名字
            private int groupCode;
            private int lotCode;//彩种ID
            private int status;
            private String codeSource;//数据来源
            private String updateTime;//更新时间
            private int drawStatus;//开奖状态
            private String preDrawCode;//上期开奖号码
            private String preDrawTime;//上期开奖时间
            private String preDrawDate;//开奖日期
            private int drawCount;//开奖总数
            private String createTime;//创建时间
            private int totalCount;//总数
            private int index;//第几个
            /**
             * The ten position numbers are plain ints. A position never set reads 0, the same as a
             * stored 0.
             */
            private int tenthNum;
            private int ninthNum;
            private int eighthNum;
            private int seventhNum;
            private int sixthNum;
            private int fifthNum;
            private int fourthNum;
            private int thirdNum;
            private int secondNum;
            private int firstNum;
            /**
             * sumBigSamll and sumBigSmall (declared further down) are two distinct fields with
             * their own accessors. A value stored in one is not visible through the other.
             */
            private int sumBigSamll;
            private int sumSingleDouble;
            private int sumFS;
            private int firstDT;
            private int secondDT;
            private int thirdDT;
            private int fourthDT;
            private int fifthDT;
            /**
             * serverTime, prepareDrawTime and drawTime are raw strings with no format check, so
             * callers that compare or subtract times must parse them first.
             */
            private String serverTime;
            private String prepareDrawTime;
            private String drawTime;
            private int ignoreAnalysisFlag;//忽略走势分析状态
            private int sumNum;
            private int sumBigSmall;
            private int behindThree;
            private int betweenThree;
            private int dragonTiger;
            private int fifthBigSmall;
            private int fifthSingleDouble;
            private int firstBigSmall;
            private int firstSingleDouble;
            private int fourthBigSmall;
            private int fourthSingleDouble;
            private int lastThree;
            private int secondBigSmall;
            private int secondSingleDouble;
            private int thirdBigSmall;
            private int thirdSingleDouble;
            private int firstDragonTiger;
            private int lastBigSmall;
            private int fourthDragonTiger;
            private int secondDragonTiger;
            private int thirdDragonTiger;
            private int firstSeafood;
            private int secondSeafood;
            private int thirdSeafood;
            private int singleDoubleCount;
            private int frontBehindCount;
            private int sumBsSd;
            private int sumWuXing;

            /**
             * updateTime and createTime are returned exactly as stored and are never parsed or
             * compared here.
             */
            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the string as given, or null if it was never set.
             */
            public String getOverDrawTime() {
                return overDrawTime;
            }

            public void setOverDrawTime(String overDrawTime) {
                this.overDrawTime = overDrawTime;
            }

            /**
             * The return type is long even though setNextDrawIssueStatus takes an int.
             */
            public long getNextDrawIssueStatus() {
                return nextDrawIssueStatus;
            }

            /**
             * The int argument is widened into the long field, so a value outside int range cannot
             * be passed through here.
             */
            public void setNextDrawIssueStatus(int nextDrawIssueStatus) {
                this.nextDrawIssueStatus = nextDrawIssueStatus;
            }

            public int getAlarmStatus() {
                return alarmStatus;
            }

            public void setAlarmStatus(int alarmStatus) {
                this.alarmStatus = alarmStatus;
            }

            /**
             * ignoreAnalysisFlag is a bare int. Nothing here maps its values to states, and it
             * reads 0 when unset.
             */
            public int getIgnoreAnalysisFlag() {
                return ignoreAnalysisFlag;
            }

            public void setIgnoreAnalysisFlag(int ignoreAnalysisFlag) {
                this.ignoreAnalysisFlag = ignoreAnalysisFlag;
            }

            /**
             * Returns null when never set.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPrepareDrawTime() {
                return prepareDrawTime;
            }

            public void setPrepareDrawTime(String prepareDrawTime) {
                this.prepareDrawTime = prepareDrawTime;
            }


            /**
             * preDrawCode holds the previous draw as a single string, kept apart from firstNum
             * through tenthNum. Nothing here splits it or keeps it in step with those fields.
             */
            public String getPreDrawCode() {
                return preDrawCode;
            }

            public void setPreDrawCode(String preDrawCode) {
                this.preDrawCode = preDrawCode;
            }

            public long getDrawIssue() {
                return drawIssue;
            }

            /**
             * Same int-to-long widening as the other issue setters. getDrawIssue still returns a
             * long.
             */
            public void setDrawIssue(int drawIssue) {
                this.drawIssue = drawIssue;
            }

            public String getDrawTime() {
                return drawTime;
            }

            public void setDrawTime(String drawTime) {
                this.drawTime = drawTime;
            }

            public String getPreDrawTime() {
                return preDrawTime;
            }

            public void setPreDrawTime(String preDrawTime) {
                this.preDrawTime = preDrawTime;
            }

            public String getPreDrawDate() {
                return preDrawDate;
            }

            public void setPreDrawDate(String preDrawDate) {
                this.preDrawDate = preDrawDate;
            }

            /**
             * firstNum is set on its own. Nothing checks that it agrees with preDrawCode or with
             * the other positions.
             */
            public int getFirstNum() {
                return firstNum;
            }

            public void setFirstNum(int firstNum) {
                this.firstNum = firstNum;
            }

            public long getPreDrawIssue() {
                return preDrawIssue;
            }

            /**
             * Widens the int into the long preDrawIssue, as setDrawIssue does.
             */
            public void setPreDrawIssue(int preDrawIssue) {
                this.preDrawIssue = preDrawIssue;
            }

            public int getSecondNum() {
                return secondNum;
            }

            public void setSecondNum(int secondNum) {
                this.secondNum = secondNum;
            }

            public int getThirdNum() {
                return thirdNum;
            }

            public void setThirdNum(int thirdNum) {
                this.thirdNum = thirdNum;
            }

            public int getFourthNum() {
                return fourthNum;
            }

            public void setFourthNum(int fourthNum) {
                this.fourthNum = fourthNum;
            }

            public int getFifthNum() {
                return fifthNum;
            }

            public void setFifthNum(int fifthNum) {
                this.fifthNum = fifthNum;
            }

            public int getSixthNum() {
                return sixthNum;
            }

            public void setSixthNum(int sixthNum) {
                this.sixthNum = sixthNum;
            }


            /**
             * Reads the int drawCount, not the String sdrawCount. The two are stored separately.
             */
            public int getDrawCount() {
                return drawCount;
            }

            public void setDrawCount(int drawCount) {
                this.drawCount = drawCount;
            }


            /**
             * sumSingleDouble is stored as given and is not derived from the position numbers.
             */
            public int getSumSingleDouble() {
                return sumSingleDouble;
            }

            public void setSumSingleDouble(int sumSingleDouble) {
                this.sumSingleDouble = sumSingleDouble;
            }


            /**
             * The five DT fields, firstDT to fifthDT, are separate ints with no link to the
             * DragonTiger fields declared later.
             */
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
             * Reads sumBigSamll, not sumBigSmall. Use the accessor for the field the data was
             * actually stored under.
             */
            public int getSumBigSamll() {
                return sumBigSamll;
            }

            public void setSumBigSamll(int sumBigSamll) {
                this.sumBigSamll = sumBigSamll;
            }

            /**
             * sumFS is a stored int, and nothing here computes it.
             */
            public int getSumFS() {
                return sumFS;
            }

            public void setSumFS(int sumFS) {
                this.sumFS = sumFS;
            }

            public int getThirdDT() {
                return thirdDT;
            }

            public void setThirdDT(int thirdDT) {
                this.thirdDT = thirdDT;
            }


            /**
             * eighthNum through tenthNum behave like the lower positions: plain ints that default
             * to 0.
             */
            public int getEighthNum() {
                return eighthNum;
            }

            public void setEighthNum(int eighthNum) {
                this.eighthNum = eighthNum;
            }

            public int getNinthNum() {
                return ninthNum;
            }

            public void setNinthNum(int ninthNum) {
                this.ninthNum = ninthNum;
            }

            public int getSeventhNum() {
                return seventhNum;
            }

            public void setSeventhNum(int seventhNum) {
                this.seventhNum = seventhNum;
            }

            public int getTenthNum() {
                return tenthNum;
            }

            public void setTenthNum(int tenthNum) {
                this.tenthNum = tenthNum;
            }

            /**
             * drawStatus is independent of status, alarmStatus and shelves. Each is its own int
             * with no shared logic.
             */
            public int getDrawStatus() {
                return drawStatus;
            }

            public void setDrawStatus(int drawStatus) {
                this.drawStatus = drawStatus;
            }

            /**
             * codeSource is a free string and is not checked against any list.
             */
            public String getCodeSource() {
                return codeSource;
            }

            public void setCodeSource(String codeSource) {
                this.codeSource = codeSource;
            }


            /**
             * id is a String, while lotCode and groupCode are ints. They are stored separately and
             * none is derived from another.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * frequency is kept as a String and never parsed into a number here.
             */
            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            /**
             * lotCode and groupCode are separate ints. Setting one does not affect the other.
             */
            public int getLotCode() {
                return lotCode;
            }

            public void setLotCode(int lotCode) {
                this.lotCode = lotCode;
            }

            /**
             * iconUrl is stored as given, with no format check.
             */
            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            /**
             * shelves accepts any int because no range is enforced.
             */
            public int getShelves() {
                return shelves;
            }

            public void setShelves(int shelves) {
                this.shelves = shelves;
            }

            public int getGroupCode() {
                return groupCode;
            }

            public void setGroupCode(int groupCode) {
                this.groupCode = groupCode;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            /**
             * totalCount is a stored value, not computed from the size of ResultBean.data.
             */
            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * serverTime is a plain string and is never compared with drawTime here.
             */
            public String getServerTime() {
                return serverTime;
            }

            public void setServerTime(String serverTime) {
                this.serverTime = serverTime;
            }

            /**
             * index is an int set by the caller and is not computed from the row's position in
             * ResultBean.data, so the two can differ.
             */
            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            /**
             * sumNum is stored and never recomputed from the position numbers.
             */
            public int getSumNum() {
                return sumNum;
            }

            public void setSumNum(int sumNum) {
                this.sumNum = sumNum;
            }

            /**
             * Reads sumBigSmall, which is independent of getSumBigSamll.
             */
            public int getSumBigSmall() {
                return sumBigSmall;
            }

            public void setSumBigSmall(int sumBigSmall) {
                this.sumBigSmall = sumBigSmall;
            }

            public int getBehindThree() {
                return behindThree;
            }

            public void setBehindThree(int behindThree) {
                this.behindThree = behindThree;
            }

            public int getBetweenThree() {
                return betweenThree;
            }

            public void setBetweenThree(int betweenThree) {
                this.betweenThree = betweenThree;
            }

            /**
             * dragonTiger is separate from the four numbered DragonTiger fields and from the DT
             * fields.
             */
            public int getDragonTiger() {
                return dragonTiger;
            }

            public void setDragonTiger(int dragonTiger) {
                this.dragonTiger = dragonTiger;
            }

            public int getFifthBigSmall() {
                return fifthBigSmall;
            }

            public void setFifthBigSmall(int fifthBigSmall) {
                this.fifthBigSmall = fifthBigSmall;
            }

            public int getFifthSingleDouble() {
                return fifthSingleDouble;
            }

            public void setFifthSingleDouble(int fifthSingleDouble) {
                this.fifthSingleDouble = fifthSingleDouble;
            }

            public int getFirstBigSmall() {
                return firstBigSmall;
            }

            public void setFirstBigSmall(int firstBigSmall) {
                this.firstBigSmall = firstBigSmall;
            }

            public int getFirstSingleDouble() {
                return firstSingleDouble;
            }

            public void setFirstSingleDouble(int firstSingleDouble) {
                this.firstSingleDouble = firstSingleDouble;
            }

            public int getFourthBigSmall() {
                return fourthBigSmall;
            }

            public void setFourthBigSmall(int fourthBigSmall) {
                this.fourthBigSmall = fourthBigSmall;
            }

            public int getFourthSingleDouble() {
                return fourthSingleDouble;
            }

            public void setFourthSingleDouble(int fourthSingleDouble) {
                this.fourthSingleDouble = fourthSingleDouble;
            }

            /**
             * lastThree, behindThree and betweenThree are three separate ints.
             */
            public int getLastThree() {
                return lastThree;
            }

            public void setLastThree(int lastThree) {
                this.lastThree = lastThree;
            }

            /**
             * Returns the String sdrawCount. The int of the same described meaning is read through
             * getDrawCount.
             */
            public String getSdrawCount() {
                return sdrawCount;
            }

            public void setSdrawCount(String sdrawCount) {
                this.sdrawCount = sdrawCount;
            }

            public int getSecondBigSmall() {
                return secondBigSmall;
            }

            public void setSecondBigSmall(int secondBigSmall) {
                this.secondBigSmall = secondBigSmall;
            }

            public int getSecondSingleDouble() {
                return secondSingleDouble;
            }

            public void setSecondSingleDouble(int secondSingleDouble) {
                this.secondSingleDouble = secondSingleDouble;
            }

            public int getThirdBigSmall() {
                return thirdBigSmall;
            }

            public void setThirdBigSmall(int thirdBigSmall) {
                this.thirdBigSmall = thirdBigSmall;
            }

            public int getThirdSingleDouble() {
                return thirdSingleDouble;
            }

            public void setThirdSingleDouble(int thirdSingleDouble) {
                this.thirdSingleDouble = thirdSingleDouble;
            }

            /**
             * status is its own int field, and no other field or accessor reads it.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * The numbered DragonTiger fields are independent ints and are never computed from
             * each other.
             */
            public int getFirstDragonTiger() {
                return firstDragonTiger;
            }

            public void setFirstDragonTiger(int firstDragonTiger) {
                this.firstDragonTiger = firstDragonTiger;
            }

            public int getLastBigSmall() {
                return lastBigSmall;
            }

            public void setLastBigSmall(int lastBigSmall) {
                this.lastBigSmall = lastBigSmall;
            }

            public int getFourthDragonTiger() {
                return fourthDragonTiger;
            }

            public void setFourthDragonTiger(int fourthDragonTiger) {
                this.fourthDragonTiger = fourthDragonTiger;
            }

            public int getSecondDragonTiger() {
                return secondDragonTiger;
            }

            public void setSecondDragonTiger(int secondDragonTiger) {
                this.secondDragonTiger = secondDragonTiger;
            }

            public int getThirdDragonTiger() {
                return thirdDragonTiger;
            }

            public void setThirdDragonTiger(int thirdDragonTiger) {
                this.thirdDragonTiger = thirdDragonTiger;
            }

            /**
             * The three Seafood fields are separate ints that default to 0.
             */
            public int getFirstSeafood() {
                return firstSeafood;
            }

            public void setFirstSeafood(int firstSeafood) {
                this.firstSeafood = firstSeafood;
            }

            public int getSecondSeafood() {
                return secondSeafood;
            }

            public void setSecondSeafood(int secondSeafood) {
                this.secondSeafood = secondSeafood;
            }

            public int getThirdSeafood() {
                return thirdSeafood;
            }

            public void setThirdSeafood(int thirdSeafood) {
                this.thirdSeafood = thirdSeafood;
            }

            /**
             * singleDoubleCount and frontBehindCount are stored counts and are not tallied from
             * the list here.
             */
            public int getSingleDoubleCount() {
                return singleDoubleCount;
            }

            public void setSingleDoubleCount(int singleDoubleCount) {
                this.singleDoubleCount = singleDoubleCount;
            }

            public int getFrontBehindCount() {
                return frontBehindCount;
            }

            public void setFrontBehindCount(int frontBehindCount) {
                this.frontBehindCount = frontBehindCount;
            }

            /**
             * sumBsSd is a single stored int and is not combined from sumBigSmall or
             * sumSingleDouble.
             */
            public int getSumBsSd() {
                return sumBsSd;
            }

            public void setSumBsSd(int sumBsSd) {
                this.sumBsSd = sumBsSd;
            }

            /**
             * Like every field in the row, sumWuXing is a plain int that reads 0 when unset.
             */
            public int getSumWuXing() {
                return sumWuXing;
            }

            public void setSumWuXing(int sumWuXing) {
                this.sumWuXing = sumWuXing;
            }
        }
    }
}
