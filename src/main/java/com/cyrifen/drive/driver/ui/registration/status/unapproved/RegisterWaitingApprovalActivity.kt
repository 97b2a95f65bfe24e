/*
 * Shows the waiting-for-approval layout through MonitoredActivity's constructor and adds no
 * behaviour.
 */
package com.cyrifen.drive.driver.ui.registration.status.unapproved

import app.monitoring.MonitoredActivity
import com.cyrifen.drive.driver.R

class RegisterWaitingApprovalActivity : MonitoredActivity(R.layout.activity_register_waiting_approval) {

}
