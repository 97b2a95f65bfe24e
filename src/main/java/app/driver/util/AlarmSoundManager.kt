/*
 * Plays the app's call alert as a sound, a vibration or both, following a stored NotificationSound
 * choice, and can stop it again. play reads that choice, and when it is still DEFAULT it first
 * resolves it from the state of the very-important notification channel through
 * updateSoundSettings. playSound asks for short-lived audio focus and plays a bundled raw file
 * through a Ringtone. The object keeps the AudioManager, the focus request and the playing
 * ringtone between calls so that stop and abandonAudioFocus can release them later.
 */
package app.driver.util

import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import app.model.NotificationSound
import app.model.toNotificationSound
import app.notification.NotificationHelper
import app.notification.channel.NotificationChannels

object AlarmSoundManager : AudioManager.OnAudioFocusChangeListener {
    /**
     * Set again by each playSound call and read by abandonAudioFocus, which releases whichever
     * request was built last.
     */
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Acts only while the stored choice is still DEFAULT and replaces it with a concrete value.
     * That value is derived from the channel when the channel exists, and is SoundVibration when
     * it does not, so later calls leave the preference alone.
     */
    fun updateSoundSettings(context: Context) {
        val notificationHelper = NotificationHelper(context)
        if (AppPreferences.getInstance().userSound == NotificationSound.DEFAULT.ordinal) {
            val channel = NotificationChannels.veryImportant
            if (notificationHelper.notificationManager.getNotificationChannel(channel.id) != null) {
                val preferences = AppPreferences.getInstance()
                val notificationManager = NotificationHelper(context).notificationManager
                // Derives the setting from whether the channel currently plays sound and vibrates
                val soundSetting = if (!notificationManager.areNotificationsEnabled()) {
                    Pair(false, false)
                } else {
                    val notificationChannel = notificationManager.getNotificationChannel(channel.id)
                    if (notificationChannel != null) {
                        // Channels below DEFAULT importance play no sound, so they count as silent
                        // and still; for example, IMPORTANCE_LOW gives Pair(false, false).
                        if (notificationChannel.importance != NotificationManager.IMPORTANCE_MAX &&
                            notificationChannel.importance != NotificationManager.IMPORTANCE_HIGH &&
                            notificationChannel.importance != NotificationManager.IMPORTANCE_DEFAULT
                        ) {
                            Pair(false, false)
                        } else {
                            // The first element is whether the channel has a sound URI, the second
                            // whether it vibrates.
                            Pair(notificationChannel.sound != null, notificationChannel.shouldVibrate())
                        }
                    } else {
                        Pair(false, false)
                    }
                }
                // The return keeps the fallback below from overwriting the value just derived.
                preferences.setUserSound(soundSetting.toNotificationSound().ordinal)
                return
            }
            // Reached only when the channel has not been created yet.
            AppPreferences.getInstance().setUserSound(NotificationSound.SoundVibration.ordinal)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
    }
    fun vibrate2(context: Context) {
        val vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Timings in milliseconds alternate off and on: no delay, 300 buzz, 150 pause, 300 buzz.
        // Each -1 amplitude is the device's default strength and each 0 is off, and repeat index
        // -1 plays the waveform once.
        val pattern = longArrayOf(0, 300, 150, 300)
        val amplitudes = intArrayOf(0, -1, 0, -1)
        vibrator.vibrate(
            VibrationEffect.createWaveform(
                pattern, amplitudes, -1
            )
        )
    }
    fun playSound(context: Context, soundType: SoundType) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)  // 음악 재생용
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)  // 알림음 타입
            .build()

        // Transient focus that may duck lets other audio lower its volume instead of stopping. The
        // sound plays only when the request is granted, so a denied request gives silence with no
        // retry.
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(audioAttributes)
            .setOnAudioFocusChangeListener(this)
            .build()

        val focusResult = audioFocusRequest?.let { audioManager?.requestAudioFocus(it) }
        if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            val soundId = when (soundType) {
                SoundType.VariableCall -> R.raw.call_list  // 변동콜 소리
                SoundType.GeneralCall -> R.raw.noti_sound  // 일반콜 소리
                SoundType.BoosterCall -> R.raw.noti_sound_booster
            }

            // Builds an android.resource URI from the package name and the raw resource id, so
            // RingtoneManager can load the bundled file.
            val soundUri = Uri.parse(
                "android.resource://" + BaseApplication.appInstance.packageName + "/" + soundId
            )
            val ringtone = RingtoneManager.getRingtone(context, soundUri)
            val audioAttributes2 = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            ringtone.audioAttributes = audioAttributes2

            // 사운드 재생
            ringtone.play()
            // Kept so that stop can silence it; each later granted call overwrites the reference.
            playingRingtone = ringtone
        }
    }

    /** The ringtone of the last call sound, kept so that stop can silence it. */
    private var playingRingtone: android.media.Ringtone? = null

    /** Silences the call sound still playing and gives up the audio focus it took. */
    fun stop() {
        playingRingtone?.stop()
        playingRingtone = null
        abandonAudioFocus()
    }

    fun abandonAudioFocus() {
        if (audioFocusRequest != null) {
            // Does something only after a playSound call; before that, both fields are null.
            audioManager?.abandonAudioFocusRequest(audioFocusRequest!!)
        }
    }
    /**
     * The preference is read again after the update, because updateSoundSettings may have replaced
     * DEFAULT.
     */
    fun play(context: Context, soundType: SoundType) {
        if (AppPreferences.getInstance().userSound == NotificationSound.DEFAULT.ordinal) {
            updateSoundSettings(context)
        }
        // The stored value must be a valid NotificationSound ordinal. Any choice other than the
        // three handled below, DEFAULT included, gives neither sound nor vibration.
        when (NotificationSound.values()[AppPreferences.getInstance().userSound]) {
            NotificationSound.SoundOnly -> {
                playSound(context, soundType)
            }

            NotificationSound.VibrationOnly ->
                vibrate2(context)
            NotificationSound.SoundVibration -> {
                playSound(context, soundType)
                vibrate2(context)
            }

            else -> {}
        }
    }
}
