/*
 * Unlike DataListBean, which keeps a long time stamp, the open time here stays a string; all
 * fields are read-only.
 */
package co.telnofen.bxsdkdemo.model;

import java.util.List;

/**
 * One past draw of a game.
 */
public class HistoryBean {
    private String issue;
    private String openDateTime;
    private List<Integer> openNum;

    public String getIssue() {
        return issue;
    }

    public String getOpenDateTime() {
        return openDateTime;
    }

    public List<Integer> getOpenNum() {
        return openNum;
    }
}
