package app.sync

import kotlinx.coroutines.delay
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlin.coroutines.CoroutineContext

object FileLockRetry : CoroutineContext.Key<CoroutineContext.Element> {
    /**
     * Takes an exclusive lock on the stream's file. While locking fails with
     * "Resource deadlock would occur", it waits and retries with a doubling delay
     * starting at 10 ms; once the delay passes 60 s, one last attempt is made.
     */
    @JvmStatic
    suspend fun lockWithBackoff(stream: FileOutputStream): FileLock {
        var delayMs = 10L
        // Delays run 10, 20, ... 40960 ms: 13 retries and about 81.9 s of waiting before the final
        // attempt.
        while (delayMs <= 60_000L) {
            try {
                // Size Long.MAX_VALUE covers the whole file even as it grows; shared=false makes
                // the lock exclusive.
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                when {
                    e.message?.contains("Resource deadlock would occur") == true -> {
                        delay(delayMs)
                        delayMs *= 2
                    }
                    else -> throw e
                }
            }
        }
        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }
}
