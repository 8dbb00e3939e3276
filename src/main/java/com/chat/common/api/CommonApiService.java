/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit generates the
 * implementation at runtime, resolves each relative path against its base URL, and parses each
 * response body into BaseModel typed with the bean the caller expects. Query values travel through
 * @Query and @QueryMap, form bodies through @FormUrlEncoded and @Field, and files through
 * @Multipart parts. Each method returns an RxJava Flowable, so nothing is sent until it is
 * subscribed, and each subscription issues a new request. Several methods hit the same path and
 * differ only in the fields they send or the type they parse into.
 */
package com.chat.common.api;

import cn.droidlover.xdroidmvp.bean.BaseModel;

import com.chat.common.bean.ActivityAddResult;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AgainResult;
import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.bean.AgentInfoResult;
import com.chat.common.bean.AgentResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.BaiShunResult;
import com.chat.common.bean.BlackBean;
import com.chat.common.bean.BlindGiftRuleResult;
import com.chat.common.bean.BoxBean;
import com.chat.common.bean.BoxResult;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ClubLevelResult;
import com.chat.common.bean.ClubMemberBean;
import com.chat.common.bean.CoinResult;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.bean.EnterRoomResult;
import com.chat.common.bean.FameHallResult;
import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.bean.FamilyIncomeResult;
import com.chat.common.bean.FamilyResult;
import com.chat.common.bean.FeedbackResult;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.FileUploadResult;
import com.chat.common.bean.FruitSlotResult;
import com.chat.common.bean.GiftResult;
import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.ImSendResult;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.JoyGameResult;
import com.chat.common.bean.LanguageResult;
import com.chat.common.bean.LevelResult;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.LoginResult;
import com.chat.common.bean.LoverResult;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.bean.MedalFetchResult;
import com.chat.common.bean.MedalListResult;
import com.chat.common.bean.MedalOwnResult;
import com.chat.common.bean.NetFruitRankResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.OrderResult;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PropResult;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.RankListResult;
import com.chat.common.bean.RedPackageResult;
import com.chat.common.bean.RegionResult;
import com.chat.common.bean.ReportResult;
import com.chat.common.bean.RoomDiyResult;
import com.chat.common.bean.RoomGradeResult;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.RoomSupportResult;
import com.chat.common.bean.SVipResult;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.bean.ShareContentResult;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.Super777BoardResult;
import com.chat.common.bean.Super777MilePostResult;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawPrizePoolResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.TaskResult;
import com.chat.common.bean.TaskTypeResult;
import com.chat.common.bean.TopBoardResult;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.UserInfoListResult;
import com.chat.common.bean.UserResult;
import com.chat.common.bean.event.TaskFinishResult;
import com.garrolin.game.bean.GarroLinResult;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The interface holds no state; every call is independent. Methods that return raw BaseModel or
 * BaseModel<Object> leave the payload untyped, so a caller that reads it must cast.
 */
public interface CommonApiService {
    /**
     * init, configName and newday go on the query string first, then each entry of params.
     * Retrofit leaves out a null configName but throws IllegalArgumentException for a null key or
     * value in params. Example: init=1, configName="x", newday=0 and params {lang=en} build
     * api/app/config?init=1&configName=x&newday=0&lang=en.
     */
    @GET("api/app/config")
    Flowable<BaseModel<AppConfigResult>> getAppConfig(
            @Query("init") int init,
            @Query("configName") String configName,
            @Query("newday") int newday,
            @QueryMap Map<String, String> params);

    /**
     * Posts to the same api/login/sns path as loginBySns. It identifies the user by token and
     * verifyKey instead of email and password, so the only thing that tells the two requests apart
     * is which fields arrive. Int fields are sent as decimal text, for example firstInstall=1.
     */
    @FormUrlEncoded
    @POST("api/login/sns")
    Flowable<BaseModel<LoginResult>> loginByToken(
            @Field("token") String token,
            @Field("platform") int platform,
            @Field("deviceid") String deviceid,
            @Field("iuserid") String iuserid,
            @Field("verifyKey") String verifyKey,
            @Field("firstInstall") int firstInstall);

    /**
     * Five methods share api/app/page and build the same kind of query but parse the JSON into
     * different shapes. The caller must pick the method whose return type fits what the given
     * module and style return. This one reads a paged list of ActivityBean and sends no mixdata.
     */
    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<ActivityBean>>> getAppPage(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page);

    /**
     * Same path, parsed as a ListResult rather than a paged list. A null mixdata is dropped from
     * the URL instead of being sent empty.
     */
    @GET("api/app/page")
    Flowable<BaseModel<ListResult>> getMenuList(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page,
            @Query("mixdata") String mixdata);

    /**
     * Same query as getMenuList, but the body is read as a paged list of ListBean.
     */
    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<ListBean>>> getAppPageItems(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page,
            @Query("mixdata") String mixdata);

    /**
     * Same query again, with each list entry parsed as a TopBoardResult.
     */
    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<TopBoardResult>>> getAppTopBoard(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page,
            @Query("mixdata") String mixdata);

    /**
     * Sends only module, style and type, with no page or mixdata parameter.
     */
    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<UserBean>>> getAppPageUserList(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type);

    @FormUrlEncoded
    @POST("api/login/checkUser")
    Flowable<BaseModel<Object>> checkUser(
            @Field("chatid") String chatid);

    /**
     * The email and password go in the form body, not the URL, so they are kept out of the request
     * line. A null field is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/login/sns")
    Flowable<BaseModel<LoginResult>> loginBySns(
            @Field("platform") int platform,
            @Field("email") String email,
            @Field("password") String password,
            @Field("deviceid") String deviceid,
            @Field("iuserid") String iuserid,
            @Field("firstInstall") int firstInstall);

    /**
     * The Java parameter operate is sent under the form key type; the server only sees the form
     * key, never the Java name.
     */
    @FormUrlEncoded
    @POST("api/smscode")
    Flowable<BaseModel<Object>> sendSmsCode(
            @Field("email") String email,
            @Field("type") int operate);

    @FormUrlEncoded
    @POST("api/forgotpassword")
    Flowable<BaseModel<LoginResult>> resetPassword(
            @Field("email") String email,
            @Field("smscode") String smscode,
            @Field("password") String password);

    /**
     * newPass and repeatPass are both sent as separate fields, and nothing in this declaration
     * compares them.
     */
    @FormUrlEncoded
    @POST("api/login/setEmail")
    Flowable<BaseModel<LoginResult>> setEmail(
            @Field("chatid") String chatid,
            @Field("email") String email,
            @Field("code") String code,
            @Field("newPass") String newPass,
            @Field("repeatPass") String repeatPass);

    /**
     * Unlike setEmail, it sends no chatid. It adds the static header Accept:
     * application/vnd.api.v2+json to every call of this method.
     */
    @FormUrlEncoded
    @Headers("Accept:application/vnd.api.v2+json")
    @POST("api/user/bindEmail")
    Flowable<BaseModel<Object>> bindEmail(
            @Field("email") String email,
            @Field("code") String code,
            @Field("newPass") String newPass,
            @Field("repeatPass") String repeatPass);

    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateUserInfo(
            @Field("avatar") String avatar,
            @Field("nickname") String nick_name,
            @Field("intro") String intro,
            @Field("photo") String photo,
            @Field("vcover") String cover);

    /**
     * gender is a primitive int, so it is always sent; only nickname or avatar can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateProfile(
            @Field("gender") int sex,
            @Field("nickname") String nickname,
            @Field("avatar") String avatar);

    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateCountry(
            @Field("country") String country);

    /**
     * POST with no parameters; Retrofit sends an empty request body.
     */
    @POST("api/user/delete")
    Flowable<BaseModel> deleteUser();

    /**
     * search_field goes out as the chatid query value, and a single ListItemBean is expected back.
     */
    @GET("api/search/one")
    Flowable<BaseModel<ListItemBean>> searchUser(
            @Query("chatid") String search_field);

    @GET("api/search/veroom")
    Flowable<BaseModel<RoomInfoResult>> searchRoom(
            @Query("roomid") String search_field);

    /**
     * friendid is a long sent as decimal text under targetUserid; for example, 1234567890123
     * becomes targetUserid=1234567890123. source is sent as from.
     */
    @FormUrlEncoded
    @POST("api/friends/apply")
    Flowable<BaseModel<Object>> applyFriend(
            @Field("targetUserid") long friendid,
            @Field("from") int source,
            @Field("mixdata") String mixdata);

    /**
     * applyid is sent as applyId and status as its decimal value. A null mixdata is omitted from
     * the body.
     */
    @FormUrlEncoded
    @POST("api/friends/audit")
    Flowable<BaseModel<Object>> auditFriendApply(
            @Field("applyId") String applyid,
            @Field("status") int status,
            @Field("mixdata") String mixdata);

    @FormUrlEncoded
    @POST("api/friends/del")
    Flowable<BaseModel<Object>> deleteFriend(
            @Field("targetUserid") long friendid);

    @GET("api/friends/list")
    Flowable<BaseModel<ListResult>> getFriendList();

    @GET("api/friends/apply/list")
    Flowable<BaseModel<UserResult>> getFriendApplyList();

    /**
     * POST with no fields, so the body is empty.
     */
    @POST("api/friends/clearAllRequests")
    Flowable<BaseModel<Object>> clearAllFriendRequests();

    @GET("api/report/init")
    Flowable<BaseModel<ReportResult>> getReportInit(
            @Query("from") int from);

    /**
     * The from value matches the one passed to getReportInit, and userid is sent as targetUserid.
     */
    @FormUrlEncoded
    @POST("api/report/submit")
    Flowable<BaseModel<Object>> submitReport(
            @Field("from") int from,
            @Field("type") int type,
            @Field("targetUserid") long userid);

    /**
     * Each entry of params becomes a named multipart part. Each element of fileParts is added as
     * it is, so those parts must already carry their own name and filename. Retrofit throws
     * IllegalArgumentException if params is null.
     */
    @Multipart
    @POST("api/upload/photo")
    Flowable<BaseModel<FileUploadResult>> uploadPhoto(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> fileParts);

    /**
     * Same part layout as uploadPhoto, posted to the video path.
     */
    @Multipart
    @POST("api/upload/video")
    Flowable<BaseModel<FileUploadResult>> uploadVideo(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> fileParts);

    /**
     * Same part layout again, with every element of fileParts sent in one request.
     */
    @Multipart
    @POST("api/upload/photos")
    Flowable<BaseModel<FileUploadResult>> uploadPhotos(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> fileParts);

    /**
     * Multipart with only a part map and no file list, so the room fields are sent as parts rather
     * than as a form body.
     */
    @Multipart
    @POST("api/veroom/saveVeroom")
    Flowable<BaseModel<RoomInfoResult>> saveRoom(
            @PartMap Map<String, RequestBody> params);

    @GET("api/feedback/init")
    Flowable<BaseModel<FeedbackResult>> getFeedbackInit();

    /**
     * photos and videos are sent as plain form strings, not as file parts.
     */
    @FormUrlEncoded
    @POST("api/feedback/enter")
    Flowable<BaseModel<Object>> submitFeedback(
            @Field("type") int type,
            @Field("desc") String desc,
            @Field("photos") String photos,
            @Field("videos") String videos);

    @GET("api/gift/config")
    Flowable<BaseModel<GiftResult>> getGiftList(
            @Query("type") int type);

    @FormUrlEncoded
    @POST("api/prop/consume")
    Flowable<BaseModel> consumeProp(
            @Field("pid") int pid,
            @Field("used") int used);

    /**
     * The Java names differ from the wire keys: goodType is sent as kid, anchorId as guserid and
     * buyway as mix.
     */
    @FormUrlEncoded
    @POST("api/prop/buy")
    Flowable<BaseModel> buyProp(
            @Field("pid") int pid,
            @Field("kid") int goodType,
            @Field("guserid") long anchorId,
            @Field("type") int type,
            @Field("mix") String buyway);

    @GET("api/prop/single")
    Flowable<BaseModel<PropResult>> getPropSingle(
            @Query("cateid") int cateid);

    /**
     * The static Accept header asks for the application/vnd.api.v2+json representation of the
     * pack.
     */
    @GET("api/prop/pack")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<PropResult>> getPropPack(
            @Query("menu") int menu);

    /**
     * touserids is a single string, so all recipients travel in one field value. The parameter
     * named from is actually sent as mixdata.
     */
    @FormUrlEncoded
    @POST("api/prop/packConsume")
    Flowable<BaseModel<SendGiftResult>> consumePropPack(
            @Field("pid") int pid,
            @Field("num") int num,
            @Field("touserids") String userids,
            @Field("mixdata") String from,
            @Field("type") int type);

    @GET("api/level/detail")
    Flowable<BaseModel<LevelResult>> getLevelDetail();

    /**
     * types is passed through as one query string, and userid is appended as decimal text.
     */
    @GET("api/app/dataInit")
    Flowable<BaseModel<InfoResult>> getInfo(
            @Query("types") String types,
            @Query("userid") long userid);

    @GET("api/user/full")
    Flowable<BaseModel<InfoCenterResult>> getFullUserInfo();

    /**
     * userids is one query value, so several ids must already be joined into a single string by
     * the caller.
     */
    @GET("api/user/info/list")
    Flowable<BaseModel<UserInfoListResult>> getUserInfoList(
            @Query("userids") String userids);

    /**
     * Parses into InfoCenterResult, the same type as getFullUserInfo, but reads it from a
     * different path.
     */
    @GET("api/user/material/init")
    Flowable<BaseModel<InfoCenterResult>> getInfoCenter();

    @GET("api/agent/rechargeAgency")
    Flowable<BaseModel<AgentInfoResult>> getRechargeAgency();

    @GET("api/agent/rechargeAgent")
    Flowable<BaseModel<AgentResult>> getRechargeAgent();

    /**
     * coins is a long sent as decimal text; the parameter named agent goes out as chatid.
     */
    @FormUrlEncoded
    @POST("api/agent/postRecharge")
    Flowable<BaseModel<Object>> postAgentRecharge(
            @Field("coins") long coins,
            @Field("chatid") String agent
    );

    /**
     * Paged history; the page number is sent as the only query value and entries parse as
     * AgentHistoryBean.
     */
    @GET("api/agent/list")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getAgentHistory(
            @Query("page") int page
    );

    /**
     * Same paging and bean type as getAgentHistory, read from the recharge-flow path.
     */
    @GET("api/agent/rechargeFlow")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getRechargeFlow(
            @Query("page") int page
    );

    /**
     * The parameter username is sent under the key chatid.
     */
    @FormUrlEncoded
    @POST("api/agent/addAgent")
    Flowable<BaseModel<Object>> addAgent(
            @Field("chatid") String username
    );

    @GET("api/sys")
    Flowable<BaseModel<AppInitResult>> getAppInit();

    /**
     * targetUserid is a String here and is passed through unchanged. msgnum and open are sent as
     * decimal text.
     */
    @GET("api/im/init")
    Flowable<BaseModel<ImInitResult>> getImInit(
            @Query("targetUserid") String targetUserid,
            @Query("msgnum") int msgnum,
            @Query("open") int open
    );

    @GET("api/im/groupInit")
    Flowable<BaseModel<ImInitResult>> getGroupImInit(
            @Query("tid") String tid
    );

    /**
     * Multipart message. toUserId and content are RequestBody parts sent as given. msgtype and
     * from are ints that Retrofit turns into parts through the configured request-body converter.
     * img is a ready-made MultipartBody.Part that Retrofit skips when it is null, so a message
     * without an image can pass null.
     */
    @Multipart
    @POST("api/im/send")
    Flowable<BaseModel<ImSendResult>> sendImMessage(
            @Part("targetUserid") RequestBody toUserId,
            @Part("type") int msgtype,
            @Part("from") int from,
            @Part("content") RequestBody content,
            @Part MultipartBody.Part img
    );

    @GET("api/task/init")
    Flowable<BaseModel<TaskTypeResult>> getTaskTypes();

    @GET("api/task/list")
    Flowable<BaseModel<TaskResult>> getTaskList(
            @Query("type") int type);

    /**
     * The parameter id is sent as the form key task.
     */
    @FormUrlEncoded
    @POST("api/task/receive")
    Flowable<BaseModel<SignRewardResult>> receiveTaskReward(
            @Field("task") String id);

    @GET("api/task/taskNum")
    Flowable<BaseModel<TaskFinishResult>> getTaskNum();

    /**
     * POST with an empty body. It parses into SignRewardResult, the same type that
     * receiveTaskReward returns.
     */
    @POST("api/daily/sign")
    Flowable<BaseModel<SignRewardResult>> getSignReward();

    @GET("api/daily/continuity/SignMain")
    Flowable<BaseModel<SignResult>> getSignInfo();

    /**
     * Each of the five medal calls here carries the static Accept header for
     * application/vnd.api.v2+json.
     */
    @GET("api/medal/mlist")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<MedalListResult>> getMedalList();

    @GET("api/medal/ownList")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<MedalOwnResult>> getOwnedMedals();

    @GET("api/medal/fameList")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<FameHallResult>> getFameHall();

    /**
     * wearid is sent as the single form field wear.
     */
    @FormUrlEncoded
    @Headers("Accept:application/vnd.api.v2+json")
    @POST("api/medal/wearMedal")
    Flowable<BaseModel<Object>> wearMedal(@Field("wear") String wearid);

    @FormUrlEncoded
    @Headers("Accept:application/vnd.api.v2+json")
    @POST("api/medal/fetchMedal")
    Flowable<BaseModel<MedalFetchResult>> fetchMedal(
            @Field("type") String type);

    /**
     * price and quantity are ints, so they are always sent. roomid and tid are strings, and either
     * one is left out of the form when it is null.
     */
    @FormUrlEncoded
    @POST("api/hongbao/send")
    Flowable<BaseModel<Object>> sendRedPacket(
            @Field("type") int type,
            @Field("price") int price,
            @Field("quantity") int quantity,
            @Field("roomid") String rid,
            @Field("tid") String tid);

    @GET("api/hongbao/init")
    Flowable<BaseModel<RedPackageResult>> getRedPacketInit(
            @Query("from") int from);

    /**
     * rid is sent as roomid and hid as hongbaoid; the reply parses into FetchRedPackageResult.
     */
    @FormUrlEncoded
    @POST("api/hongbao/grab")
    Flowable<BaseModel<FetchRedPackageResult>> grabRedPacket(
            @Field("roomid") String rid,
            @Field("hongbaoid") String hid);

    @POST("api/veroom/callTogether")
    Flowable<BaseModel<Object>> callTogether();

    @GET("api/baishun/get_code")
    Flowable<BaseModel<BaiShunResult>> getBaiShunCode(
            @Query("gameId") String gameId,
            @Query("roomid") String roomid);

    /**
     * Uses a form POST rather than a GET to fetch init data, so roomid travels in the body.
     */
    @FormUrlEncoded
    @POST("api/sweetdraw/init")
    Flowable<BaseModel<SweetDrawInfoResult>> getSweetDrawInit(
            @Field("roomid") String roomid);

    /**
     * POST with no fields and an empty body, parsed as a paged list of records.
     */
    @POST("api/sweetdraw/record")
    Flowable<BaseModel<ListDataResult<SweetDrawRecordBean>>> getSweetDrawRecords();

    /**
     * Same bodyless POST, parsed as a paged list of rank entries.
     */
    @POST("api/sweetdraw/rank")
    Flowable<BaseModel<ListDataResult<SweetDrawRankBean>>> getSweetDrawRank();

    /**
     * itemsid and mixdata are strings that are left out when null; ctype is an int and is always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/sweetdraw/draw")
    Flowable<BaseModel<SweetDrawResult>> drawSweetDraw(
            @Field("itemsid") String itemsid,
            @Field("ctype") int ctype,
            @Field("mixdata") String mixdata);

    @POST("api/sweetdraw/luxuryPrizePool")
    Flowable<BaseModel<SweetDrawPrizePoolResult>> getLuxuryPrizePool();

    @GET("api/luckyDraw/init")
    Flowable<BaseModel<LuckyDrawInfoResult>> getLuckyDrawInit(
            @Query("type") int type
    );

    /**
     * Both type and ctype are ints, so every call sends both fields.
     */
    @FormUrlEncoded
    @POST("api/luckyDraw/draw")
    Flowable<BaseModel<LuckyDrawResult>> drawLuckyDraw(
            @Field("type") int type,
            @Field("ctype") int ctype
    );

    @GET("api/veroom/room")
    Flowable<BaseModel<RoomInfoResult>> getRoomInfo(
            @Query("roomid") String id
    );

    /**
     * pwd travels in the form body; a null pwd is omitted entirely rather than sent as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("api/veroom/enter")
    Flowable<BaseModel<EnterRoomResult>> enterRoom(
            @Field("roomid") String id,
            @Field("pwd") String pwd
    );

    /**
     * roomid is a query string and targetUserid a long, and both go on the URL.
     */
    @GET("api/veroom/user/homepage")
    Flowable<BaseModel<ListItemBean>> getRoomUserHomepage(
            @Query("roomid") String id,
            @Query("targetUserid") long userid
    );

    /**
     * POST with no parameters and an empty body.
     */
    @POST("api/veroom/upStarLevel")
    Flowable<BaseModel<Object>> upgradeStarLevel();

    @GET("api/veroom/discover")
    Flowable<BaseModel<ListDataResult<ActivityBean>>> getDiscoverRooms(
            @Query("page") int page
    );

    @GET("api/stars/init")
    Flowable<BaseModel<AgainResult>> getAgainList();

    /**
     * stars is sent as a String here, while exchangeStars sends it as an int.
     */
    @FormUrlEncoded
    @POST("api/stars/submit")
    Flowable<BaseModel> submitStars(
            @Field("email") String email,
            @Field("stars") String stars
    );

    @FormUrlEncoded
    @POST("api/stars/exchange")
    Flowable<BaseModel> exchangeStars(
            @Field("stars") int stars
    );

    /**
     * Uses POST with an empty body even though it takes no input.
     */
    @POST("api/payment/coins")
    Flowable<BaseModel<CoinResult>> getPaymentCoins();

    /**
     * tid is sent as typeid, and type and btype as decimal text.
     */
    @FormUrlEncoded
    @POST("api/payment/order")
    Flowable<BaseModel<OrderResult>> createOrder(
            @Field("typeid") String tid,
            @Field("type") int type,
            @Field("btype") int btype
    );

    /**
     * A null country is dropped from the query string. The static Accept header selects the
     * application/vnd.api.v2+json representation.
     */
    @GET("api/payment/list")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<PurchaseResult>> getPurchaseList(
            @Query("type") int type,
            @Query("country") String country
    );

    /**
     * tid is sent as typeid; paytype and type are ints, so they are always present.
     */
    @FormUrlEncoded
    @POST("api/payment/placeOrder")
    Flowable<BaseModel<PaymentOtherBean>> createPaymentOrder(
            @Field("type") int type,
            @Field("country") String country,
            @Field("typeid") String tid,
            @Field("paytype") int paytype,
            @Field("mixdata") String mixdata
    );

    /**
     * The parameter token is sent as purchaseToken and tid as typeid. retry is an int and goes
     * with every call.
     */
    @FormUrlEncoded
    @POST("api/pay/google")
    Flowable<BaseModel<Object>> verifyGooglePay(
            @Field("retry") int retry,
            @Field("purchaseToken") String token,
            @Field("typeid") String tid
    );

    @FormUrlEncoded
    @POST("api/pay/record")
    Flowable<BaseModel<Object>> recordPayment(
            @Field("orderid") String orderid,
            @Field("desc") String desc
    );

    @GET("api/sys/advert")
    Flowable<BaseModel<AdResult>> getAdvert();

    @FormUrlEncoded
    @POST("api/deep")
    Flowable<BaseModel<Object>> sendDeepLink(
            @Field("deviceid") String deviceid,
            @Field("deeplink") String deeplink
    );

    /**
     * The raw BaseModel return leaves any payload untyped; img, name and intro are each left out
     * when null.
     */
    @FormUrlEncoded
    @POST("api/family/create")
    Flowable<BaseModel> createFamily(
            @Field("img") String img,
            @Field("name") String name,
            @Field("intro") String intro
    );

    @GET("api/family/detail")
    Flowable<BaseModel<FamilyResult>> getFamilyDetail();

    @GET("api/family/income")
    Flowable<BaseModel<FamilyIncomeResult>> getFamilyIncome();

    @FormUrlEncoded
    @POST("api/family/invite")
    Flowable<BaseModel> inviteToFamily(
            @Field("chatid") String chatid
    );

    /**
     * memberId is a long sent under the key targetUserid.
     */
    @FormUrlEncoded
    @POST("api/family/member/delete")
    Flowable<BaseModel> deleteFamilyMember(
            @Field("targetUserid") long memberId
    );

    /**
     * ctype and page are both ints, so both always appear on the query string.
     */
    @GET("api/family/agencyList")
    Flowable<BaseModel<ListDataResult<AgencyBean>>> getFamilyAgencyList(
            @Query("ctype") int ctype,
            @Query("page") int page
    );

    /**
     * Four query values; a null chatid is left out while the three ints are always sent.
     */
    @GET("api/family/board/data")
    Flowable<BaseModel<ListDataResult<FamilyDataItemBean>>> getFamilyBoardData(
            @Query("page") int page,
            @Query("type") int type,
            @Query("ctype") int ctype,
            @Query("chatid") String chatid
    );

    /**
     * The parameter medal is sent as medalName.
     */
    @FormUrlEncoded
    @POST("api/club/create")
    Flowable<BaseModel<Object>> createClub(
            @Field("name") String name,
            @Field("medalName") String medal,
            @Field("intro") String intro,
            @Field("img") String img
    );

    @GET("api/club/detail")
    Flowable<BaseModel<ClubDetailResult>> getClubDetail(
            @Query("clubId") String clubId
    );

    @GET("api/club/applyList")
    Flowable<BaseModel<UserResult>> getClubApplyList();

    /**
     * id and status are sent as given; status goes out as decimal text.
     */
    @FormUrlEncoded
    @POST("api/club/dealApply")
    Flowable<BaseModel<Object>> dealClubApply(
            @Field("id") String id,
            @Field("status") int status
    );

    @GET("api/club/room")
    Flowable<BaseModel<ListDataResult<ListItemBean>>> getClubRooms(
            @Query("clubId") String clubId,
            @Query("page") int page
    );

    /**
     * Fetches a member list through a form POST. Passing null for name or chatid leaves that field
     * out of the body.
     */
    @FormUrlEncoded
    @POST("api/club/member")
    Flowable<BaseModel<ListDataResult<ClubMemberBean>>> getClubMemberList(
            @Field("page") int page,
            @Field("clubId") String clubId,
            @Field("nickname") String name,
            @Field("chatid") String chatid
    );

    /**
     * targetUserid is a long here, while kickClubChatMember sends it as a String.
     */
    @FormUrlEncoded
    @POST("api/club/manager")
    Flowable<BaseModel<Object>> manageClubMember(
            @Field("clubId") String clubId,
            @Field("targetUserid") long targetUserid,
            @Field("status") int status
    );

    @GET("api/veroom/backpic")
    Flowable<BaseModel<RoomDiyResult>> getRoomBackpic(
            @Query("roomid") String rid
    );

    /**
     * gameId is an int here, unlike the String game ids in other calls.
     */
    @GET("api/joyplay/game/token")
    Flowable<BaseModel<JoyGameResult>> getJoyGameToken(
            @Query("gameId") int gameId
    );

    /**
     * POST with an empty body that parses into RoomDiyResult, the same type that getRoomBackpic
     * returns.
     */
    @POST("api/veroom/picBuy")
    Flowable<BaseModel<RoomDiyResult>> buyRoomPicture();

    @GET("api/family/countryAgency")
    Flowable<BaseModel<AgencyResult>> getCountryAgency();

    /**
     * amount is a String sent as num exactly as given, so the caller must format the number.
     */
    @FormUrlEncoded
    @POST("api/family/cash")
    Flowable<BaseModel<Object>> requestFamilyCash(
            @Field("account") String account,
            @Field("num") String amount
    );

    @GET("api/family/cashRecord")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getFamilyCashRecord(
            @Query("page") int page
    );

    /**
     * Four account fields are sent as form values; any that are null are omitted.
     */
    @FormUrlEncoded
    @POST("api/family/savePayoneer")
    Flowable<BaseModel<Object>> savePayoneer(
            @Field("account") String account,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email
    );

    @FormUrlEncoded
    @POST("api/family/agencyAdd")
    Flowable<BaseModel<Object>> addFamilyAgency(
            @Field("chatid") String agent
    );

    /**
     * agentid is a long sent under userid, not targetUserid as most member calls use.
     */
    @FormUrlEncoded
    @POST("api/family/agencyDelete")
    Flowable<BaseModel<Object>> deleteFamilyAgency(
            @Field("userid") long agentid
    );

    /**
     * id is sent as inviteId and status as decimal text.
     */
    @FormUrlEncoded
    @POST("api/family/invite/process")
    Flowable<BaseModel<Object>> processFamilyInvite(
            @Field("inviteId") String id,
            @Field("status") int status
    );

    /**
     * num is a String and is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/family/agencyCash")
    Flowable<BaseModel<Object>> requestAgencyCash(
            @Field("account") String account,
            @Field("num") String num
    );

    /**
     * The thread id goes out as tid and userid as targetUserid.
     */
    @GET("api/club/user/homepage")
    Flowable<BaseModel<ListItemBean>> getClubUserHomepage(
            @Query("tid") String id,
            @Query("targetUserid") long userid
    );

    @GET("api/family/board/init")
    Flowable<BaseModel<FamilyBoardResult>> getFamilyBoardInit();

    @GET("api/fruitMachine/board")
    Flowable<BaseModel<NetFruitRankResult>> getFruitMachineBoard();

    /**
     * Paged records; only page is sent.
     */
    @GET("api/fruitMachine/record")
    Flowable<BaseModel<ListDataResult<NetFruitRecordBean>>> getFruitMachineRecords(
            @Query("page") int page
    );

    /**
     * blackid is a long sent as targetUserid; removeFromBlacklist uses the same key.
     */
    @FormUrlEncoded
    @POST("api/blacklist/add")
    Flowable<BaseModel<Object>> addToBlacklist(
            @Field("targetUserid") long blackid
    );

    @FormUrlEncoded
    @POST("api/blacklist/del")
    Flowable<BaseModel<Object>> removeFromBlacklist(
            @Field("targetUserid") long blackid
    );

    /**
     * The raw BaseModel return leaves the payload untyped. userid is sent as targetUserid.
     */
    @FormUrlEncoded
    @POST("api/lover/gift/send")
    Flowable<BaseModel> sendLoverGift(
            @Field("targetUserid") long userid,
            @Field("gid") int gid
    );

    @FormUrlEncoded
    @POST("api/task/bindInvite")
    Flowable<BaseModel> bindInviteCode(
            @Field("inviteCode") String code
    );

    @GET("api/garrolin/get_code")
    Flowable<BaseModel<GarroLinResult>> getGarroLinCode(
            @Query("gameId") String gameId,
            @Query("roomid") String roomId
    );

    /**
     * recipientId is sent as userid and level as decimal text.
     */
    @FormUrlEncoded
    @POST("api/svip/submit")
    Flowable<BaseModel<SVipResult>> submitSVip(
            @Field("level") int level,
            @Field("userid") long recipientId
    );

    /**
     * touserids is one string for all recipients. gid, type, gtype and num are ints and are always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/gift/send")
    Flowable<BaseModel<SendGiftResult>> sendGift(
            @Field("gid") int gid,
            @Field("type") int type,
            @Field("gtype") int gtype,
            @Field("touserids") String userids,
            @Field("num") int num,
            @Field("mixdata") String mixdata
    );

    @GET("api/svip/init")
    Flowable<BaseModel<SVipResult>> getSVipInit(
            @Query("type") int type);

    /**
     * position, type and ctype are always on the query string; a null mixdata is omitted.
     */
    @GET("api/board/list")
    Flowable<BaseModel<RankListResult>> getRankList(
            @Query("position") int position,
            @Query("type") int type,
            @Query("ctype") int ctype,
            @Query("mixdata") String mixdata
    );

    /**
     * The static Accept header selects the application/vnd.api.v2+json representation of the
     * detail.
     */
    @GET("api/lover/detail")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<LoverResult>> getLoverDetail(
            @Query("targetUserid") long targetUserid
    );

    @FormUrlEncoded
    @POST("api/lover/process")
    Flowable<BaseModel<Object>> processLoverRequest(
            @Field("payId") String payId,
            @Field("status") int status
    );

    /**
     * POST with no fields and an empty body.
     */
    @POST("api/lover/breakUp")
    Flowable<BaseModel<Object>> breakUpLover();

    @GET("api/super777/milepost")
    Flowable<BaseModel<Super777MilePostResult>> getSuper777MilePost();

    /**
     * type and value are both strings, and either one is left out when it is null.
     */
    @FormUrlEncoded
    @POST("api/super777/reward")
    Flowable<BaseModel> claimSuper777Reward(
            @Field("type") String type,
            @Field("value") String value
    );

    @GET("api/super777/board")
    Flowable<BaseModel<Super777BoardResult>> getSuper777Board();

    /**
     * toUserids is one string sent as touserids.
     */
    @FormUrlEncoded
    @POST("api/veroom/share")
    Flowable<BaseModel<Object>> shareRoom(
            @Field("roomid") String rid,
            @Field("touserids") String toUserids
    );

    @FormUrlEncoded
    @POST("api/veroom/activityReserve")
    Flowable<BaseModel<ActivityBean>> reserveActivity(
            @Field("aid") String aid
    );

    @FormUrlEncoded
    @POST("api/veroom/delActivity")
    Flowable<BaseModel<Object>> deleteActivity(
            @Field("aid") String aid
    );

    /**
     * date is a long sent as decimal text, and descr goes out as txt.
     */
    @FormUrlEncoded
    @POST("api/veroom/makeActivity")
    Flowable<BaseModel<ActivityBean>> makeActivity(
            @Field("roomid") String rid,
            @Field("type") int type,
            @Field("date") long date,
            @Field("name") String name,
            @Field("txt") String descr,
            @Field("img") String img
    );

    @GET("api/veroom/activityInit")
    Flowable<BaseModel<ActivityAddResult>> getActivityInit();

    /**
     * Sends the same fields as makeActivity plus aid, which selects the activity to change.
     */
    @FormUrlEncoded
    @POST("api/veroom/editActivity")
    Flowable<BaseModel<ActivityBean>> editActivity(
            @Field("aid") String aid,
            @Field("roomid") String rid,
            @Field("type") int type,
            @Field("date") long date,
            @Field("name") String name,
            @Field("txt") String descr,
            @Field("img") String img
    );

    @GET("api/veroom/roomSupport")
    Flowable<BaseModel<RoomSupportResult>> getRoomSupport();

    @POST("api/veroom/applyRoomSupport")
    Flowable<BaseModel<Object>> applyRoomSupport();

    /**
     * bets is sent as points and bigRoomId as roomid; times is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api/fruitSlot/start")
    Flowable<BaseModel<FruitSlotResult>> startFruitSlot(
            @Field("points") String bets,
            @Field("roomid") String bigRoomId,
            @Field("times") int times
    );

    /**
     * type is sent as guessType. coins is a String and is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/fruitSlot/guess")
    Flowable<BaseModel<FruitSlotResult>> guessFruitSlot(
            @Field("guessType") int type,
            @Field("roomid") String rid,
            @Field("drawId") String drawId,
            @Field("coins") String coins
    );

    @FormUrlEncoded
    @POST("api/makerTeam/member/quit")
    Flowable<BaseModel<Object>> quitMakerTeam(
            @Field("roomid") String rid
    );

    @GET("api/club/level")
    Flowable<BaseModel<ClubLevelResult>> getClubLevel(
            @Query("clubId") String clubId
    );

    @FormUrlEncoded
    @POST("api/club/leave")
    Flowable<BaseModel<Object>> leaveClub(
            @Field("clubId") String clubId
    );

    @FormUrlEncoded
    @POST("api/club/delete")
    Flowable<BaseModel<Object>> deleteClub(
            @Field("clubId") String clubId
    );

    @GET("api/country")
    Flowable<BaseModel<RegionResult>> getCountries();

    @GET("api/language")
    Flowable<BaseModel<LanguageResult>> getLanguages();

    /**
     * Paged list for one room; roomid and page share the query string.
     */
    @GET("api/veroom/blacklist")
    Flowable<BaseModel<ListDataResult<BlackBean>>> getRoomBlacklist(
            @Query("roomid") String roomid,
            @Query("page") int page
    );

    @FormUrlEncoded
    @POST("api/veroom/deleteBlack")
    Flowable<BaseModel<Object>> deleteBlacklistUser(
            @Field("id") String id
    );

    /**
     * Reads rule data through a form POST, with gid in the body.
     */
    @FormUrlEncoded
    @POST("api/gift/blind/rule")
    Flowable<BaseModel<BlindGiftRuleResult>> getBlindGiftRule(
            @Field("gid") int gid);

    @FormUrlEncoded
    @POST("api/club/applyJoin")
    Flowable<BaseModel<Object>> applyToClub(
            @Field("clubId") String clubId
    );

    /**
     * targetUserid is a String here, while manageClubMember sends it as a long.
     */
    @FormUrlEncoded
    @POST("api/club/kickChat")
    Flowable<BaseModel<Object>> kickClubChatMember(
            @Field("tid") String tid,
            @Field("targetUserid") String targetUserid
    );

    /**
     * The parameter operate is sent under the key status.
     */
    @FormUrlEncoded
    @POST("api/club/invite/process")
    Flowable<BaseModel<Object>> processClubInvite(
            @Field("inviteId") String id,
            @Field("status") int operate
    );

    @GET("api/task/shareContent")
    Flowable<BaseModel<ShareContentResult>> getShareContent();

    @FormUrlEncoded
    @POST("api/club/invite")
    Flowable<BaseModel<Object>> inviteToClub(
            @Field("chatid") String chatid
    );

    /**
     * Fetches boxes through a form POST keyed by roomid.
     */
    @FormUrlEncoded
    @POST("api/veroom/treasureBoxs")
    Flowable<BaseModel<BoxResult>> getTreasureBoxes(
            @Field("roomid") String roomid
    );

    @FormUrlEncoded
    @POST("api/veroom/receiveBoxs")
    Flowable<BaseModel<BoxBean>> receiveRoomBox(
            @Field("boxid") String boxid
    );

    //初始化数据
    @GET("api/fruitSlot/init")
    Flowable<BaseModel<FruitSlotResult>> sendFruitSlotInit();

    /**
     * switch is a Java keyword, so the parameter is named switchType while the query key stays
     * switch.
     */
    @GET("api/setup/init")
    Flowable<BaseModel<SwitchResult>> getSwitchSettings(
            @Query("switch") String switchType
    );

    /**
     * The parameter s carries the switch key, and status is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/setup/switch")
    Flowable<BaseModel<Object>> updateSetting(
            @Field("switch") String s,
            @Field("status") int status
    );

    @GET("api/veroom/grade")
    Flowable<BaseModel<RoomGradeResult>> getRoomGrade(
            @Query("roomid") String roomid
    );

    /**
     * Reads info through a form POST, with roomid in the body.
     */
    @FormUrlEncoded
    @POST("api/veroom/crystalInfo")
    Flowable<BaseModel<CrystalInfoResult>> getCrystalInfo(
            @Field("roomid") String roomid
    );

    /**
     * targetUserid is a String query value here, passed through unchanged.
     */
    @GET("api/user/get")
    Flowable<BaseModel<ListItemBean>> getUserInfoByFlag(
            @Query("targetUserid") String targetUserid
    );
}
