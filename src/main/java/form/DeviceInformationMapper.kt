package form

import app.form.DeviceInfoForm
import app.model.DeviceInformation

/**
 * The device registration body (POST of the push token) built from a device snapshot. The OS type
 * is always "ANDROID".
 */
fun DeviceInformation.toDeviceInfoForm(): DeviceInfoForm = DeviceInfoForm(
    "ANDROID",
    osVersion,
    manufacturer,
    modelName,
    appVersionName,
    appVersionCode,
    fcmToken,
)
