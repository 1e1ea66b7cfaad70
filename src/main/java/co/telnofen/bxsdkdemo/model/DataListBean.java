package co.telnofen.bxsdkdemo.model;

import java.util.List;

/**
 * The latest draw of one game on the draw-results tab.
 */
public class DataListBean {
    private String gameCode;
    private String issue;
    private long openDateTime;//开奖时间戳，毫秒
    /**
     * Gson fills the fields by name; openNum is null when the answer has no such key.
     */
    private List<Integer> openNum;

    public String getGameCode() {
        return gameCode;
    }

    public String getIssue() {
        return issue;
    }

    public long getOpenDateTime() {
        return openDateTime;
    }

    public List<Integer> getOpenNum() {
        return openNum;
    }
}
