/*
 * Three data-free constants; a caller passes one to pick among the call sounds.
 */
package app.driver.util

/** Which call sound AlarmSoundManager plays: the call-list change, a general call or a booster call. */
enum class SoundType {
    VariableCall,
    GeneralCall,
    BoosterCall,
}
