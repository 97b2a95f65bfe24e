package com.cyrifen.drive.driver.data

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicLong

/**
 * @description: 블록의 수행시간을 throttle 처정한다.
 * @param DELAY_MILLIS : 블록수행주기(시간:ms)
 */
class ThrottledMutexRunner {
    private val mutexMap = mutableMapOf<String, Mutex>()
    private val lastExecutedTimeMap = mutableMapOf<String, AtomicLong>()

    companion object {
        const val DELAY_MILLIS = 3000L
    }

    /**
     * @param key : 상수<String>로 관리를 권장한다.
     * @param block : DELAY_MILLIS(ms) 이내로 재수행할 일이 있는 람다함수를 의미한다.
     * @sample :
     *  runThrottled(CONST_STR_KEY) { blahblah() }
     */
    suspend fun runThrottled(key: String, block: suspend () -> Unit): Any? {
        // Same-key calls run one at a time; other keys never wait.
        val mutex = mutexMap.getOrPut(key) { Mutex() }

        return mutex.withLock {
            val now = System.currentTimeMillis()
            val lastExecutedTime = lastExecutedTimeMap.getOrPut(key) { AtomicLong(0) }

            // The first call per key always runs. After a run at 10000 ms, a call at 13000 returns
            // null and one at 13001 runs.
            if (now - lastExecutedTime.get() > DELAY_MILLIS) {
                // Stamped before block, so a throwing block still starts the window.
                lastExecutedTime.set(now)
                block()
            } else {
                null
            }
        }
    }

    /**
     * The same throttle as runThrottled, handing back the block's result; null when the call
     * falls inside the window.
     */
    suspend fun <T> run(key: String, block: suspend () -> T): T? {
        val mutex = mutexMap.getOrPut(key) { Mutex() }

        return mutex.withLock {
            val now = System.currentTimeMillis()
            val lastExecutedTime = lastExecutedTimeMap.getOrPut(key) { AtomicLong(0) }
            if (now - lastExecutedTime.get() > DELAY_MILLIS) {
                lastExecutedTime.set(now)
                block()
            } else {
                null
            }
        }
    }
}
