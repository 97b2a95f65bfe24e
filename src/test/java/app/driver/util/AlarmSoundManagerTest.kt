/*
 * Checks how AlarmSoundManager derives and plays the call alarm. Fresh preferences are installed,
 * the sound setting is put at DEFAULT, and the very-important channel is created.
 * updateSoundSettings must then replace DEFAULT with SoundVibration. With VibrationOnly set,
 * playing a general call must leave the system vibrator vibrating.
 */
package app.driver.util

import android.content.Context
import android.os.Vibrator
import app.model.NotificationSound
import app.notification.channel.VeryImportantChannel
import com.bumptech.glide.createNotificationChannel
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The call alarm follows the user's sound setting, taken from the call channel while unset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AlarmSoundManagerTest {
    @Test
    fun unsetSettingFollowsTheCallChannelAndVibrates() {
        val app = RuntimeEnvironment.getApplication()
        // A fresh instance bound to this application is installed, so getInstance below reads and
        // writes this test's preferences.
        AppPreferences.setInstance(AppPreferences(app, null))
        AppPreferences.getInstance().setUserSound(NotificationSound.DEFAULT.ordinal)
        // The channel must exist before updateSoundSettings reads its sound and vibration from it.
        VeryImportantChannel.VERY_IMPORTANT.createNotificationChannel(app)

        AlarmSoundManager.updateSoundSettings(app)
        // The call channel has a sound and vibrates, so the setting becomes sound and vibration.
        assertEquals(NotificationSound.SoundVibration.ordinal, AppPreferences.getInstance().userSound)

        // (The host plays no ringtone, so the vibration alone is played here.)
        AppPreferences.getInstance().setUserSound(NotificationSound.VibrationOnly.ordinal)
        AlarmSoundManager.play(app, SoundType.GeneralCall)
        // Robolectric's shadow Vibrator records whether a vibration is running, which is all this
        // host can check.
        assertTrue(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
    }
}
