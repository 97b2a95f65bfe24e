/*
 * Defines the JSON body of one log entry as a Moshi-mapped data class: a caller builds a Custom
 * with the required user_id plus whichever optional fields fit the event, and Moshi writes it as
 * JSON. Every field is a String, so coordinates, counts, prices and flags travel as text and must
 * be converted before construction.
 */
package com.cyrifen.drive.driver.data.remote.api.model

import com.squareup.moshi.Json

/**
 * LoggingData holds no state or behavior of its own; it only namespaces Custom, which is referred
 * to as LoggingData.Custom.
 */
class LoggingData {
    data class Custom(
        val user_id : String,
        val call_id : String? =null,
        val notice_id : String? =null,
        val distance_id : String? =null,
        val sort_selection : String? =null,
        val sound_selection : String? =null,
        val opencall_setting : String? =null,
        val numberofcall : String? =null,
        val page : String? =null,
        val callid_list : String? =null,
        val bonuscall : String? =null,
        val opencall : String? =null,
        val state : String? =null,
        val lat : String? =null,
        val lon : String? =null,
        val cancelReasonCode : String? =null,
        val distance : String? =null,

        @Json(name = "is_walk")
        val isWalk: String? = null,

        @Json(name = "acceptfrom")
        val acceptFrom: String? = null,

        val time : String? =null,

        @Json(name = "push_type")
        val pushType: String? = null,

        @Json(name = "push_title")
        val pushTitle: String? = null,

        @Json(name = "service_type")
        val serviceType: String? = null,

        @Json(name = "price")
        val price: String? = null,

        @Json(name = "payment_type")
        val paymentType: String? = null,

        @Json(name = "score_type")
        val scoreType: String? = null,

        @Json(name = "tag_type")
        val tagType: String? = null,

        @Json(name = "block_customer")
        val blockCustomer: String? = null,

        @Json(name = "call_sound")
        val callSound: String? = null,

        @Json(name = "call_vibration")
        val callVibration: String? = null,

        @Json(name = "font_size")
        val fontSize: String? = null,

        @Json(name = "callcard_map")
        val callCardMap: String? = null,

        @Json(name = "map_mode")
        val mapMode: String? = null,

        @Json(name = "stick_driving")
        val stickDriving: String? = null,

        @Json(name = "alert")
        val alert: String? = null,

        @Json(name = "alertnight")
        val alertNight: String? = null,

        @Json(name = "goodcall")
        val goodCall: String? = null,

        @Json(name = "reward_grade")
        val rewardGrade: String? = null,

        @Json(name = "walking_time")
        val walkingTime: String? = null,

        @Json(name = "walking_distance")
        val walkingDistance: String? = null,

        @Json(name = "preferredcall")
        val preferredCall: String? = null,

        @Json(name = "booster_mode")
        val boosterMode: String? = null,

        @Json(name = "time_left")
        val timeLeft: String? = null,

        @Json(name = "status")
        val status: String? = null,

        @Json(name = "product_type")
        val productType: String? = null

    )
}
