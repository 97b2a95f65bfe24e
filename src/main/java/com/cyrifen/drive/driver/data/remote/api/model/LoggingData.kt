package com.cyrifen.drive.driver.data.remote.api.model

import com.squareup.moshi.Json as i

/**
 * Holds no state of its own and serves only to group the nested Custom type.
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

        @i(name = "is_walk")
        val isWalk: String? = null,

        @i(name = "acceptfrom")
        val acceptFrom: String? = null,

        val time : String? =null,

        @i(name = "push_type")
        val pushType: String? = null,

        @i(name = "push_title")
        val pushTitle: String? = null,

        @i(name = "service_type")
        val serviceType: String? = null,

        @i(name = "price")
        val price: String? = null,

        @i(name = "payment_type")
        val paymentType: String? = null,

        @i(name = "score_type")
        val scoreType: String? = null,

        @i(name = "tag_type")
        val tagType: String? = null,

        @i(name = "block_customer")
        val blockCustomer: String? = null,

        @i(name = "call_sound")
        val callSound: String? = null,

        @i(name = "call_vibration")
        val callVibration: String? = null,

        @i(name = "font_size")
        val fontSize: String? = null,

        @i(name = "callcard_map")
        val callCardMap: String? = null,

        @i(name = "map_mode")
        val mapMode: String? = null,

        @i(name = "stick_driving")
        val stickDriving: String? = null,

        @i(name = "alert")
        val alert: String? = null,

        @i(name = "alertnight")
        val alertNight: String? = null,

        @i(name = "goodcall")
        val goodCall: String? = null,

        @i(name = "reward_grade")
        val rewardGrade: String? = null,

        @i(name = "walking_time")
        val walkingTime: String? = null,

        @i(name = "walking_distance")
        val walkingDistance: String? = null,

        @i(name = "preferredcall")
        val preferredCall: String? = null,

        @i(name = "booster_mode")
        val boosterMode: String? = null,

        @i(name = "time_left")
        val timeLeft: String? = null,

        @i(name = "status")
        val status: String? = null,

        @i(name = "product_type")
        val productType: String? = null

    )
}
