/*
 * Holds a parsed lottery answer: a code and a list of draws, each with issue, open numbers and
 * open time kept as strings. There are no setters or constructors, so fields stay null until
 * filled reflectively, as a Gson parse does.
 */
package co.telnofen.bxsdkdemo.model;

import java.util.List;

/**
 * The latest draws of one national lottery, newest first.
 */
public class CaipiaoBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String expect;//期号
        private String opencode;//开奖号码，蓝球在+之后
        private String opentime;//开奖时间

        public String getExpect() {
            return expect;
        }

        public String getOpencode() {
            return opencode;
        }

        public String getOpentime() {
            return opentime;
        }
    }
}
