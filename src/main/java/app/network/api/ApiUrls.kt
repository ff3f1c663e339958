/*
 * Holds the request addresses as compile-time constants for the Retrofit service. Relative paths
 * are resolved against BASE_URL, while entries that start with a scheme are full addresses that
 * replace the base for that request.
 */
package app.network.api

object ApiUrls {

    // ───────────── 服务地址 ─────────────
    const val BASE_URL = "http://app-api.example/"

    // ───────────── 新闻 / 资讯 ─────────────
    const val MEDIA_INDEX_URL = "jm-information-service/JmMedia/findMediaIndex"

    // 新闻列表
    const val MEDIA_COLUMN_URL = "jm-information-service/JmMedia/findMediaColumn"

    // IP 定位接口
    const val IP_LOCATION_URL =
        "https://api.map.baidu.com/location/ip?coor=bd09ll&ak=YOUR_BAIDU_MAP_AK&_=1626762069782"

    // 新闻详情
    const val MEDIA_DETAIL_URL = "jm-information-service/JmMedia/findDetail"

    // 快讯
    const val FAST_NEWS_URL = "http://www.hxny.com//api/tQuickNew/getPage"

    // ───────────── 问答 ─────────────
    const val QA_LIST_URL = "jm-information-service/JmMedia/findQuestionAndAnswerIndexPage"

    // 发布回答
    const val PUBLISH_ANSWER_URL = "jm-information-service/JmMedia/publish"

    // 问题详情
    const val QA_ANSWER_PAGE_URL = "jm-information-service/JmMedia/findAnswerPage"

    // ───────────── 油价 ─────────────
    const val OIL_LIST_URL = "https://api.zzny.vip/main/oil-listnew"
    /**
     * Both oil addresses are absolute, so they ignore BASE_URL and go to their own host.
     */
    const val OIL_DETAIL_URL = "https://api.zzny.vip/main/oil-infonew"

    // ───────────── 赛事 ─────────────
    // 列表加载
    const val TABS_LIST_URL = "http://api.dongqiudi.com/v3/archive/app/tabs/getlists"

    // 比赛数据
    const val MATCH_INDEX_URL = "data/index"
    /**
     * Same relative path as MATCH_INDEX_URL, so both reach one endpoint.
     */
    const val BASKETBALL_MATCH_INDEX_URL = "data/index"

    /**
     * The {id} segment is a Retrofit path template that must be filled on each call; the sample
     * address below uses the same form.
     */
    const val SOCCER_MATCH_OVERVIEW_URL = "data/overview/match/{id}"
    const val SOCCER_MATCH_SAMPLE_URL = "data/sample/match/{id}"

    const val COMMUNITY_TAB_URL = "http://api.dongqiudi.com/data/tab/new/{type}"

    // ───────────── 社区 ─────────────
    const val COMMUNITY_TOPIC_URL = "http://api.dongqiudi.com/groups/topic/all/{id}?order=reply"
    const val COMMUNITY_FEATURED_URL = "http://group.dongqiudi.com/group/getFeatured"
    const val COMMUNITY_REPLY_LIST_URL =
        "http://api.dongqiudi.com/v3/group/reply/getMainList/"

    // ───────────── 充电站 ─────────────
    const val CHARGING_STATION_LIST_URL =
        "http://apis.jtxxny.com/charging/operate/anon/new/app/station?keyword=&distance=200000&curLongitude=112.990973&curLatitude=28.216202&prop=stationDistance&order=ascending"

    /**
     * The station list above carries all its query values in the string, so every call sends the
     * same search, distance and sort parameters; this detail address instead takes the station
     * {id} as a path segment.
     */
    const val CHARGING_STATION_DETAIL_URL =
        "https://apis.jtxxny.com/charging/operate/anon/new/app/station/{id}"
}
