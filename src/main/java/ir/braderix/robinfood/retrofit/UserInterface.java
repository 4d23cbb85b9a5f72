/*
 * Declares the user-token calls as Retrofit methods that each return an RxJava Observable: no
 * request is sent until it is subscribed, and the body is parsed into ResultModel when a payload
 * comes back or into MsgModel when only a message does. Calls with parameters are POSTs marked
 * @FormUrlEncoded, since @Field values go in a form body, while calls with none are GETs. Paged
 * lists take limit and offset, so getAddresses(10, 20) posts limit=10&offset=20.
 */
package ir.braderix.robinfood.retrofit;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Calls made with the user's token; the path is the method name.
 */
public interface UserInterface {

    // account

    @GET("sendVerifySms")
    Observable<ResultModel> sendVerifySms();

    /**
     * Overloads the GET above: with a mobile number the same path is posted as a form, and without
     * one no body is sent.
     */
    @FormUrlEncoded
    @POST("sendVerifySms")
    Observable<ResultModel> sendVerifySms(@Field("mobile") String mobile);

    /**
     * checkCode returns only a message, while verifyCode below also sends a mobile along with the
     * code.
     */
    @FormUrlEncoded
    @POST("checkCode")
    Observable<MsgModel> checkCode(@Field("code") String code);

    @FormUrlEncoded
    @POST("register")
    Observable<MsgModel> register(@Field("name") String name, @Field("referrer") String referrer);

    @FormUrlEncoded
    @POST("savePushToken")
    Observable<MsgModel> savePushToken(@Field("pushToken") String pushToken);

    @GET("profile")
    Observable<ResultModel> profile();

    @FormUrlEncoded
    @POST("editProfile")
    Observable<MsgModel> editProfile(@Field("name") String name);

    @FormUrlEncoded
    @POST("changeMobile")
    Observable<MsgModel> changeMobile(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("verifyCode")
    Observable<MsgModel> verifyCode(@Field("code") String code, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("resendVerifyCode")
    Observable<MsgModel> resendVerifyCode(@Field("mobile") String mobile);

    // app

    @GET("getAppTools")
    Observable<ResultModel> getAppTools();

    @GET("getAbout")
    Observable<ResultModel> getAbout();

    @GET("getContact")
    Observable<ResultModel> getContact();

    @GET("getFaq")
    Observable<ResultModel> getFaq();

    /**
     * getAreas and the other app calls take no input and return their data inside ResultModel.
     */
    @GET("getAreas")
    Observable<ResultModel> getAreas();

    @GET("getLaw")
    Observable<ResultModel> getLaw();

    // menu and food maker

    @GET("getCategories")
    Observable<ResultModel> getCategories();

    /**
     * categoryId selects which products come back; limit and offset page them.
     */
    @FormUrlEncoded
    @POST("getProducts")
    Observable<ResultModel> getProducts(@Field("categoryId") int categoryId, @Field("limit") int limit, @Field("offset") int offset);

    @FormUrlEncoded
    @POST("deleteFood")
    Observable<MsgModel> deleteFood(@Field("id") int id);

    @GET("getSteps")
    Observable<ResultModel> getSteps();

    // addresses

    @FormUrlEncoded
    @POST("getAddresses")
    Observable<ResultModel> getAddresses(@Field("limit") int limit, @Field("offset") int offset);

    @FormUrlEncoded
    @POST("deleteAddress")
    Observable<MsgModel> deleteAddress(@Field("id") int id);

    /**
     * addAddress returns a payload while editAddress returns only a message; forceAdd is sent as
     * an int form field on both.
     */
    @FormUrlEncoded
    @POST("addAddress")
    Observable<ResultModel> addAddress(@Field("name") String name, @Field("mobile") String mobile, @Field("address") String address,
                                       @Field("lat") double lat, @Field("lng") double lng, @Field("placeId") String placeId,
                                       @Field("forceAdd") int forceAdd);

    @FormUrlEncoded
    @POST("editAddress")
    Observable<MsgModel> editAddress(@Field("id") int id, @Field("name") String name, @Field("mobile") String mobile,
                                     @Field("address") String address, @Field("lat") double lat, @Field("lng") double lng,
                                     @Field("placeId") String placeId, @Field("forceAdd") int forceAdd);

    @FormUrlEncoded
    @POST("searchPlaces")
    Observable<ResultModel> searchPlaces(@Field("query") String query);

    // orders

    @FormUrlEncoded
    @POST("orderTools")
    Observable<ResultModel> orderTools(@Field("addressId") int addressId);

    @FormUrlEncoded
    @POST("checkDiscount")
    Observable<ResultModel> checkDiscount(@Field("code") String code);

    /**
     * The order goes as a single string field, so the caller must serialize it before calling.
     */
    @FormUrlEncoded
    @POST("orderAdd")
    Observable<ResultModel> orderAdd(@Field("order") String order);

    @FormUrlEncoded
    @POST("orderCheckoutApp")
    Observable<ResultModel> orderCheckoutApp(@Field("id") int id);

    @FormUrlEncoded
    @POST("getOrders")
    Observable<ResultModel> getOrders(@Field("limit") int limit, @Field("offset") int offset);

    @FormUrlEncoded
    @POST("getOrderDetail")
    Observable<ResultModel> getOrderDetail(@Field("id") int id);

    @GET("getOrderSurvey")
    Observable<ResultModel> getOrderSurvey();

    /**
     * answers is sent as one string field, next to the order id and the free-text description.
     */
    @FormUrlEncoded
    @POST("addSurvey")
    Observable<MsgModel> addSurvey(@Field("orderId") int orderId, @Field("answers") String answers, @Field("description") String description);

    // wallet and messages

    @FormUrlEncoded
    @POST("getCash")
    Observable<ResultModel> getCash(@Field("limit") int limit, @Field("offset") int offset);

    /**
     * amount is an int form field; walletCheckoutApp takes an id the same way orderCheckoutApp
     * does.
     */
    @FormUrlEncoded
    @POST("walletCharge")
    Observable<ResultModel> walletCharge(@Field("amount") int amount);

    @FormUrlEncoded
    @POST("walletCheckoutApp")
    Observable<ResultModel> walletCheckoutApp(@Field("id") int id);

    @FormUrlEncoded
    @POST("getMessages")
    Observable<ResultModel> getMessages(@Field("limit") int limit, @Field("offset") int offset);

    // support

    @FormUrlEncoded
    @POST("getSupports")
    Observable<ResultModel> getSupports(@Field("limit") int limit, @Field("offset") int offset);

    /**
     * departmentId, title and text make up a new ticket, while replies to an existing ticket go
     * through sendTicketAnswer with its id.
     */
    @FormUrlEncoded
    @POST("sendSupport")
    Observable<ResultModel> sendSupport(@Field("departmentId") int departmentId, @Field("title") String title, @Field("text") String text);

    @FormUrlEncoded
    @POST("sendSupportNotice")
    Observable<ResultModel> sendSupportNotice(@Field("id") int id);

    @FormUrlEncoded
    @POST("getTicketAnswers")
    Observable<ResultModel> getTicketAnswers(@Field("id") int id);

    @FormUrlEncoded
    @POST("sendTicketAnswer")
    Observable<ResultModel> sendTicketAnswer(@Field("id") int id, @Field("text") String text);
}
