package ir.braderix.robinfood.retrofit;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The one call made without a user token.
 */
public interface LoginInterface {

    /**
     * The mobile number goes as a form field; the result payload carries the user and token.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ResultModel> login(@Field("mobile") String mobile);
}
