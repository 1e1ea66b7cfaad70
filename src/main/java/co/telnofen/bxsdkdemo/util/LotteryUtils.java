/*
 * Maps game code strings to display names and drawable resource ids, in two groups: one for the
 * games listed on the lottery screens and one for national games. Every method needs a non-null
 * code, since both equals and a string switch throw NullPointerException on null. Each returns an
 * empty string or 0 for codes it does not know. The groups overlap on fc3d, which gets a different
 * drawable from each image method.
 */
package co.telnofen.bxsdkdemo.util;

import co.telnofen.bxsdkdemo.R;

/**
 * The Class LotteryUtils.
 * 显示彩票图片，公用方法
 */
public class LotteryUtils {
    /**
     * Description	: Gets the name by game code.
     * 根据gameCode获取彩种名称
     *
     * @param gameCode   the game code
     * @return the 彩种名称
     */
    public static String getNameByGameCode(String gameCode){
        // Each if is tested on its own rather than in an else chain, so all sixteen comparisons
        // run. At most one can match, so the result is that one name or the empty string. For
        // example, "tjssc" yields 天津时时彩 and "abc" yields the empty string.
        String name = "";
        if (gameCode.equals("cqssc"))             name = "重庆时时彩";
        if (gameCode.equals("bjpk10"))            name = "北京PK10";
        if (gameCode.equals("jspk10"))            name = "幸运赛车";
        if (gameCode.equals("jsft"))              name = "极速飞艇";
        if (gameCode.equals("xyft"))              name = "幸运飞艇";
        if (gameCode.equals("jsssc"))             name = "云南时时彩";
        if (gameCode.equals("xykl8"))             name = "幸运快乐8";
        if (gameCode.equals("xydd"))              name = "PC蛋蛋";
        if (gameCode.equals("xylhc"))             name = "幸运666";
        if (gameCode.equals("cqxync"))            name = "幸运农场";
        if (gameCode.equals("jsk3"))              name = "江苏快3";
        if (gameCode.equals("tjssc"))             name = "天津时时彩";
        if (gameCode.equals("xjssc"))             name = "新疆时时彩";
        if (gameCode.equals("gd11x5"))            name = "广东11选5";
        if (gameCode.equals("gdkl10"))            name = "广东快乐10分";
        if (gameCode.equals("fc3d"))              name = "福彩3D";
        return name;
    }

    /**
     * Description	: Gets the image resource by code to display the lottery pictures 根据gameCode显示彩种图片
     * @param gameCode   the game code
     * @return the 彩种图片
     */
    public static int getImageResourceByCode(String gameCode){
        // Unknown codes leave 0, which is never a valid Android resource id.
        int id = 0;
        if (gameCode.equals("cqssc"))             id = R.drawable.logo_ssc;
        if (gameCode.equals("bjpk10"))            id = R.drawable.bjpk10;
        if (gameCode.equals("jspk10"))            id = R.drawable.xysc_002;
        if (gameCode.equals("jsft"))              id = R.drawable.jsft;
        if (gameCode.equals("jsssc"))             id = R.drawable.main_ssc;
        if (gameCode.equals("xyft"))              id = R.drawable.xyft;
        if (gameCode.equals("xykl8"))             id = R.drawable.xykl8_002;
        if (gameCode.equals("xydd"))              id = R.drawable.pcdd;
        // xylhc and gdkl10 both map to home_more, so the returned image alone does not tell those
        // two games apart.
        if (gameCode.equals("xylhc"))             id = R.drawable.home_more;
        if (gameCode.equals("cqxync"))            id = R.drawable.xync_002;
        if (gameCode.equals("jsk3"))              id = R.drawable.gxks;
        if (gameCode.equals("tjssc"))             id = R.drawable.tjssc;
        if (gameCode.equals("xjssc"))             id = R.drawable.xjssc;
        if (gameCode.equals("gd11x5"))            id = R.drawable.sd11x5;
        if (gameCode.equals("gdkl10"))            id = R.drawable.home_more;
        if (gameCode.equals("fc3d"))              id = R.drawable.fc3d;
        return id;
    }

    /**
     * Description	: Gets the image by code.
     * 根据gameCode显示全国彩种图片
     *
     * @param gameCode   the game code
     * @return the image by code
     */
    public static int getImageBygameCode(String gameCode){
        int resId = 0;
        // A string switch matches by equals, and a code without a case leaves the 0 set above.
        // Only seven codes have images here, while getNameByCountryGameCode also names zcbqc,
        // zcjqc and zcsfc, which get 0 from this method.
        switch (gameCode){
            case "ssq":
                resId = R.drawable.country_ssq;
                break;
            case "dlt":
                resId = R.drawable.country_dlt;
                break;
            case "fc3d":
                // For the same fc3d code, getImageResourceByCode returns the fc3d drawable, so the
                // picture shown depends on which method a caller uses.
                resId = R.drawable.country_fc3d;
                break;
            case "pl3":
                resId = R.drawable.country_pl3;
                break;
            case "pl5":
                resId = R.drawable.country_pl5;
                break;
            case "qxc":
                resId = R.drawable.country_qxc;
                break;
            case "qlc":
                resId = R.drawable.country_qlc;
                break;
        }
        return resId;
    }

    /**
     * Description	: Gets the name by game code.
     * 根据gameCode获取全国彩种名称
     *
     * @param gameCode   the game code
     * @return the name by game code
     */
    public static String getNameByCountryGameCode(String gameCode){
        String name = "";
        // Covers ten codes, three more than getImageBygameCode. fc3d gives the same name here as
        // in getNameByGameCode, and an unmatched code leaves the empty string.
        switch (gameCode){
            case "ssq":
                name = "双色球";
                break;
            case "dlt":
                name = "大乐透";
                break;
            case "fc3d":
                name = "福彩3D";
                break;
            case "pl3":
                name = "排列3";
                break;
            case "pl5":
                name = "排列5";
                break;
            case "qxc":
                name = "七星彩";
                break;
            case "qlc":
                name = "七乐彩";
                break;
            case "zcbqc":
                name = "六场半全场";
                break;
            case "zcjqc":
                name = "四场进球彩";
                break;
            case "zcsfc":
                name = "任选9";
                break;
        }
        return name;
    }
}
