/*
 * Fetches the driver join terms and the driver notices from the terms API and turns them into app
 * models. fetchTerms stores its result in a state flow. observeAgreed follows the agreed LiveData
 * of whatever list is stored there, so it reports terms only after fetchTerms has run. Term ids
 * come from levelOf, which picks a number from the term code and the server type in
 * HiddenSettingPref.
 */
package com.cyrifen.drive.driver.data.repository

import androidx.lifecycle.asFlow
import app.driver.util.DateUtilsKt
import app.model.TermsPublish
import com.cyrifen.drive.driver.data.domain.Term
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.remote.api.TermsApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class TermRepository(private val termSquareService: TermsApi) {

    /** The terms of the last fetchTerms; their agreed values are what observeAgreed reports. */
    private val fetchedTerms = MutableStateFlow<List<Term>>(emptyList())

    /**
     * The ids of the fetched terms the driver has agreed to, again on every change. A Term made
     * anew from a parcel starts unagreed; its screen takes the agreement back from here. Only a
     * changed set is reported: the screen sets the agreed values again, and a LiveData reports a
     * value set again, which would otherwise loop.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeAgreed(): Flow<Set<Long>> = fetchedTerms.flatMapLatest { terms ->
        combine(terms.map { term -> term.agreed.asFlow().map { agreed -> term.id to agreed } }) { pairs ->
            pairs.filter { it.second == true }.map { it.first }.toSet()
        }
    }.distinctUntilChanged()

    /**
     * 서버에서 동의서 리스트를 가져와 도메인 모델로 변환하여 반환합니다.
     */
    suspend fun fetchNotices(): List<TermsPublish> {

        // Notices use the alternate group-detail endpoint with the notice group code. Each entry
        // keeps only its description, code and title.
        val noticesResponse = termSquareService.getTermsGroupDetailAlt(
            groupCode = "TMAP_CHAUFFEUR_DRIVER_NOTICE",
            businessCode = "TMAP_CHAUFFEUR_DRIVER",
        )

        return noticesResponse.termsAgreeList.map {
            TermsPublish(
                it.description,
                it.termsCode,
                it.termsTitle
            )
        }
    }

    suspend fun fetchTerms(): List<Term> {

        // Join terms come from the regular endpoint, under the same business code as the notices.
        val termsResponse = termSquareService.getTermsGroupDetail(
            groupCode = "TMAP_CHAUFFEUR_DRIVER_JOIN",
            businessCode = "TMAP_CHAUFFEUR_DRIVER",
        )

        // The mapping keeps server order. The finished list replaces fetchedTerms, which restarts
        // observeAgreed's inner combine over the new terms.
        return termsResponse.termsAgreeList.map {
            val termCode = it.termsCode
            // The id is the numeric string from levelOf parsed as a Long, so an unknown code gets
            // id 0. required is true only when mandatoryYn is exactly "Y". Only DRIVER_08 and
            // DRIVER_09 get consent and refusal messages, each stamped with today's formatted date
            // at fetch time.
            Term(
                id = levelOf(termCode).toLong(),
                title = it.termsTitle,
                subtitle = it.description,
                required = it.mandatoryYn == "Y",
                checkedMessage = when (termCode) {
                    "DRIVER_08" -> "Acme 대리 마케팅 알림 수신 동의(" +
                        DateUtilsKt.formatToday() +
                        ")"

                    "DRIVER_09" -> "Acme 대리 마케팅 알림 수신(야간) 동의(" +
                        DateUtilsKt.formatToday() +
                        ")"

                    else -> null
                },
                uncheckedMessage = when (termCode) {
                    "DRIVER_08" -> "Acme 대리 마케팅 알림 수신 거부(" +
                        DateUtilsKt.formatToday() +
                        ")"

                    "DRIVER_09" -> "Acme 대리 마케팅 알림 수신(야간) 거부(" +
                        DateUtilsKt.formatToday() +
                        ")"

                    else -> null
                },
                squareId = termCode,
            )
        }.also { fetchedTerms.value = it }

    }

    /**
     * The server type is read from preferences on every call, so each levelOf branch sees the
     * value current at that moment.
     */
    private fun hashLevel(): Int = HiddenSettingPref.Companion.getInstance().serverType

    /**
     * 약관 코드와 설정 값에 따라 약관 ID를 정합니다.
     */
    private fun levelOf(termCode: String) = when (termCode) {
        "DRIVER_01" -> {
            // Most codes share one split: server types 1, 2, 11–14 and 21–24 get the first id, and
            // any other value gets the second. For example, type 12 gives DRIVER_01 id 61 and type
            // 3 gives 79.
            when (hashLevel()) {
                1, 2, 11, 12, 13, 14, 21, 22, 23, 24 -> "61"
                else -> "79"
            }
        }

        "DRIVER_02" -> {
            when (hashLevel()) {
                1, 2, 11, 12, 13, 14, 21, 22, 23, 24 -> "62"
                else -> "80"
            }
        }

        "DRIVER_03" -> {
            when (hashLevel()) {
                1, 2, 11, 12, 13, 14, 21, 22, 23, 24 -> "63"
                else -> "81"
            }
        }

        "DRIVER_04" -> {
            when (hashLevel()) {
                1, 2, 11, 12, 13, 14, 21, 22, 23, 24 -> "64"
                else -> "82"
            }
        }

        "DRIVER_05" -> {
            // DRIVER_05 splits three ways: 1 and 11–14 give 82, 2 and 21–24 give 85, and 3 or any
            // other value gives 83.
            when (hashLevel()) {
                1 -> "82"
                2 -> "85"
                3 -> "83"
                11, 12, 13, 14 -> "82"
                21, 22, 23, 24 -> "85"
                else -> "83"
            }
        }

        "DRIVER_06" -> {
            when (hashLevel()) {
                1, 2, 11, 12, 13, 14, 21, 22, 23, 24 -> "65"
                else -> "91"
            }
        }

        "DRIVER_07" -> {
            // DRIVER_07 gives 81 for 1 and 11–14, 84 for 2 and 21–24, and 93 otherwise, including
            // type 3.
            when (hashLevel()) {
                1 -> "81"
                2 -> "84"
                11, 12, 13, 14 -> "81"
                21, 22, 23, 24 -> "84"
                else -> "93"
            }
        }

        "DRIVER_08" -> {
            // DRIVER_08 gives 70 for 1, 2, 11–14 and 21–24, and 84 for 3 and every other value.
            when (hashLevel()) {
                1, 2 -> "70"
                3 -> "84"
                11, 12, 13, 14 -> "70"
                21, 22, 23, 24 -> "70"
                else -> "84"
            }
        }

        "DRIVER_09" -> {
            when (hashLevel()) {
                1, 2, 11, 12, 13, 14, 21, 22, 23, 24 -> "71"
                else -> "85"
            }
        }

        else -> "0"
    }
}
