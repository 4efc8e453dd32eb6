/*
 * Collects the web endpoints the screens load, as public static strings that are not final, so any
 * code can reassign them at run time. Several are prefixes the caller completes: the phone query
 * ends in "&phone=", the details entry ends in "url=", and the fragments append a draw number plus
 * ".txt" to GYLQ.
 */
package com.sx.animals.mysx1.config;

public class Constant {

    /*
     * 21经济新闻列表
     * */
    public static String HOME_NEWS = "https://api.21jingji.com/news/getListV2";
    /*
     * 手机号归属地查询地址
     * */
    public static String SJGSD = "http://apicloud.mob.com/v1/mobile/address/query" + "?key=" +
            "YOUR_APP_KEY" + "&phone=";
    /*
     * 21经济 iPaper 接口地址
     * */
    public static String HOME_DES = "https://res.21jingji.com/iPaper/api/";
    /*
     * 新闻列表
     * */
    public static String JR_NEWS = "https://route.showapi.com/109-35?showapi_appid=YOUR_APP_ID&showapi_sign=YOUR_SIGN&channelId=5572a109b3cdc86cf39001e2&page=1";
    /*
     * 新闻详情
     * */
    public static String JR_DES = "https://www.tianchu.cc/gethtml.php?url=";
    /*
     * 热门作者列表
     * */
    public static String HOT_LIST = "https://api.21jingji.com/author/kingVHotList?page=1";
    /*
     * 抽签占卜地址
     * */
    public static String GYLQ = "http://aliyun.zhanxingfang.com/zxf/m/chouqianzhanbu/1/";
    /*
     * 二十四节气
     * */
    public static String JQCX = "http://aliyun.zhanxingfang.com/zxf/m/24jieqi/";
}
