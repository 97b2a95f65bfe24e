/*
 * Intent carrying an emergency contact number string, set once at construction.
 */
package app.driver.screen;

public final class EmergencyMdnIntent extends MyInfoIntent {

    public final String emergencyMdn;

    public EmergencyMdnIntent(String str) {
        this.emergencyMdn = str;
    }
}
