/*
 * Declares Retrofit endpoints for several unrelated remote services: a media and Q&A service
 * reached by relative paths, plus activity, charging, bidding, fuel price, quick news, solar
 * plant, sports, forum, crawler and IP location hosts. Paths without a scheme resolve against the
 * base URL of the Retrofit instance that creates this interface, while absolute URLs and @Url
 * arguments bypass it. Every method is a suspend function, so callers run it in a coroutine and
 * get the converted body directly; a non-2xx response is thrown as HttpException instead of
 * returned. Null @Query values are left out of the URL, and response shapes differ per host, some
 * wrapped in ApiResponse variants and others bare.
 */
package app.network.api

import app.activity.model.ActivityList
import app.bidding.model.ContentItem
import app.forum.post.PostDetail
import app.forum.post.PostListResponse
import app.forum.post.ReplyResponse
import app.fuel.station.IpLocation
import app.fuel.station.NearbyStationList
import app.fuel.station.StationDetail
import app.fuel.station.StationResponse
import app.qa.model.AnswerPage
import app.qa.model.QaIndexPage
import app.sample.model.DongqiudiTab
import app.sample.model.SampleMatch
import app.common.core.data.model.activity.MeetingDetail
import app.energy.main.ui.home.model.HomePowerPlantItem
import app.energy.main.ui.home.model.PlantEnergy
import app.main.core.module.bidding.model.BiddingDetailEntity
import com.evlalio.newenergy.ui.fastnews.bean.QuickNewPage
import news.feed.model.ArticleDetail
import news.feed.model.ArticleList
import news.feed.model.CommendMatchItem
import news.feed.model.PagedResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 网络接口
 */
interface ApiService {

    // 新闻资讯相关
    
    /** 获取媒体文章列表 */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST("jm-information-service/JmMedia/findMediaIndex")
    suspend fun getMediaIndex(@Body body: RequestBody): ApiResponse<PagedResult>

    /** 获取媒体栏目列表 */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Same body handling as getMediaIndex and the same PagedResult result type; only the path and
     * the caller's JSON separate a column query from an index query.
     */
    @POST("jm-information-service/JmMedia/findMediaColumn")
    suspend fun getMediaColumn(@Body body: RequestBody): ApiResponse<PagedResult>

    /** 发布媒体内容 */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Publishing posts a caller-built JSON body and declares its result as
     * ApiResponse<QaIndexPage>, the same payload type that getQaIndexPage returns.
     */
    @POST("jm-information-service/JmMedia/publish")
    suspend fun publishMedia(@Body body: RequestBody): ApiResponse<QaIndexPage>

    /** 获取文章详情 */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The article to fetch is identified inside the JSON body rather than in the path, so the
     * caller's body must carry the key the service expects.
     */
    @POST("jm-information-service/JmMedia/findDetail")
    suspend fun getArticleDetail(@Body body: RequestBody): ApiResponse<ArticleDetail>

    // 问答相关

    /** 获取问答首页 */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The Q&A calls share the information-service prefix and relative resolution with the media
     * calls above, so changing the base URL moves both groups together.
     */
    @POST("jm-information-service/JmMedia/findQuestionAndAnswerIndexPage")
    suspend fun getQaIndexPage(@Body body: RequestBody): ApiResponse<QaIndexPage>

    /** 获取回答页面 */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST("jm-information-service/JmMedia/findAnswerPage")
    suspend fun getAnswerPage(@Body body: RequestBody): ApiResponse<AnswerPage>

    // 活动相关

    /** 获取活动列表 */
    @GET("http://www.energy-link.com.cn:8088/api/Activity/get_activities")
    suspend fun getActivities(@Query("page") page: Int?): ActivityList

    /** 获取会议详情 */
    @GET("http://www.energy-link.com.cn:8088/api/meeting/finish_detail")
    suspend fun getMeetingDetail(@Query("id") id: String?): MeetingDetail

    // 充电相关

    /** 获取附近充电站 */
    @GET("http://apis.jtxxny.com/charging/operate/anon/new/app/station?keyword=&distance=200000&curLongitude=112.990973&curLatitude=28.216202&prop=stationDistance&order=ascending")
    suspend fun getNearbyStations(): NearbyStationList

    /** 获取充电站详情 */
    @GET("https://apis.jtxxny.com/charging/operate/anon/new/app/station/{id}")
    suspend fun getStationDetail(@Path("id") id: String?): StationDetail

    // 竞价信息相关

    /** 获取竞价列表 */
    @GET("https://wxapp.dlzb.com")
    suspend fun getBiddingList(
        @Query("page") page: Int?,
        @Query("type") type: String?,
        @Query("moduleid") moduleId: String?,
        @Query("keyword") keyword: String?
    ): List<BiddingDetailEntity>?

    /** 获取竞价内容项目 */
    @GET("https://wxapp.dlzb.com/content.php")
    suspend fun getContentItems(
        @Query("id") id: String?,
        @Query("moduleid") moduleId: String?
    ): List<ContentItem?>?

    // 油价相关

    /** 获取油价列表 */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The absolute URL overrides the base URL, so this call always reaches its own host whatever
     * the Retrofit instance is set to. The response is parsed straight into StationResponse, with
     * no ApiResponse wrapper to unwrap.
     */
    @POST("https://api.zzny.vip/main/oil-listnew")
    suspend fun getOilList(@Body body: RequestBody): StationResponse

    /** 获取油价详情 */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Unlike getOilList, the declared result is a plain String, so the body comes back unparsed
     * and the caller has to decode the detail JSON itself.
     */
    @POST("https://api.zzny.vip/main/oil-infonew")
    suspend fun getOilInfo(@Body body: RequestBody): String

    // 快讯资讯相关

    /** 获取快讯页面列表 */
    @GET("http://www.hxny.com//api/tQuickNew/getPage")
    suspend fun getQuickNewPage(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("cid") cid: String?
    ): QuickNewPage

    // 太阳能电站相关

    /** 获取星级电站 */
    @GET("http://mb.solarqt.com/index.php/Tourist/starPlants.html")
    suspend fun getStarPlants(): ApiResponseQt<List<HomePowerPlantItem>?>?

    /** 获取电站最近7天能源数据 */
    @FormUrlEncoded
    @POST("http://mb.solarqt.com/index.php/Tourist/getRecent7DayEnergy.html")
    suspend fun getRecentEnergy(
        @Field("dbconnection") dbConnection: String?,
        @Field("plantid") plantId: String?
    ): ApiResponseQt<List<PlantEnergy>?>?

    // 体育赛事相关

    /** 获取体育赛事数据 */
    @GET("data/index")
    suspend fun getDataIndex(@Query("type") type: String): List<CommendMatchItem>

    /** 获取推荐赛事数据 */
    @GET
    suspend fun getCommendMatchesByUrl(@Url url: String): List<CommendMatchItem>

    /** 获取示例赛事数据 */
    @GET("data/sample/match/{id}")
    suspend fun getSampleMatch(@Path("id") id: String?): SampleMatch

    /** 获取比赛概览 */
    @GET("data/overview/match/{id}")
    suspend fun getMatchOverview(
        @Path("id") id: String?,
        @Query("cmp_type") cmpType: String?
    ): String

    // 论坛相关

    /** 获取动态标签页数据 */
    @GET("http://api.dongqiudi.com/data/tab/new/{type}")
    suspend fun getDongqiudiTab(
        @Path("type") type: String,
        @Query("start") start: String,
        @Query("init") init: String
    ): DongqiudiTab

    /** 根据URL获取帖子详情 */
    @GET
    suspend fun getPostDetailByUrl(@Url url: String?): ApiResponse200<PostDetail>

    /** 获取帖子回复列表 */
    @GET("http://api.dongqiudi.com/v3/group/reply/getMainList/")
    suspend fun getReplyMainList(@Query("topic_id") id: String): ReplyResponse

    /** 根据URL获取帖子列表 */
    @GET
    suspend fun getPostListByUrl(@Url url: String): PostListResponse

    /** 获取主题帖列表 */
    @GET("http://api.dongqiudi.com/groups/topic/all/{id}?order=reply")
    suspend fun getTopicPosts(@Path("id") id: String): PostListResponse

    // 内容管理相关

    /** 获取爬虫文章 */
    @FormUrlEncoded
    @POST("http://203.0.113.10/app/crawler11_23/type")
    suspend fun getCrawlerArticles(
        @Field("page") page: Int?,
        @Field("type") type: String?
    ): ApiResponseAgf<ArticleList?>?

    /** 根据URL获取回复 */
    @GET
    suspend fun getReplyByUrl(@Url url: String): ReplyResponse

    // 定位相关

    /** 根据IP获取定位 */
    @GET("https://api.map.baidu.com/location/ip?coor=bd09ll&ak=YOUR_BAIDU_AK&_=1626762069782")
    suspend fun getLocationByIp(): IpLocation

}
