package co.telnofen.bxsdkdemo.util;

public class Constants {
    /**
     * The lottery data server of the draw-results tab, its latest draws and its histories.
     */
    public static final String GAME_URL = "https://www.lottery-data.example/game/";

    /**
     * The latest draws of one lottery, newest first.
     */
    public static String getLatestDrawsUrl(String code) {
        // The code is appended unencoded, so it must already be safe in a query.
        return GAME_URL + "latest.do?code=" + code;
    }
}
