/*
 * Exceptions that keep an integer error code and build their message from it, mapping known codes
 * to fixed text and any other code to a FAIL message.
 */
package com.cyrifen.map.exception

sealed class VsmException(
    val errorCode: Int,
    errorMessage: (Int) -> String,
) : Exception(errorMessage(errorCode)) {

    /**
     * The lambda is called once in the superclass constructor, so the message is fixed when the
     * exception is created.
     */
    data class ResourceLoadException(val code: Int) :
        VsmException(code, {
            when (it) {
                23 -> "저장공간이 부족하여 다운로드가 취소됐습니다"
                else -> "FAIL($it) : Resource Load"
            }
        })

    data class ConfigLoadException(val code: Int) :
        VsmException(code, {
            when (it) {
                103,
                104,
                -> "인터넷 연결 상태를 확인해주세요."

                105,
                405,
                -> "저장공간이 부족하여 다운로드가 취소됐습니다"
                else -> "FAIL($it) : Configuration Load"
            }
        })
}
