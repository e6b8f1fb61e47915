package belnenor.android.network

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/*
Billing events
 */

interface BillingEndpoints {

    /**
     * Sends a billing event for the product with the given id
     */
    @POST("invoices/{productId}")
    fun sendBilling(@Path("productId")productId: String,
                    @Query("username")username: String,
                    @Query("password")password: String,
                    @Query("businessId")businessId: String,
                    @Query("timestampInMillis")timestamp: Int
    ) : Call<Void>

}
