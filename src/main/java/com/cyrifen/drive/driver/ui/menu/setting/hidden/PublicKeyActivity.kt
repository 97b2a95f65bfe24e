/*
 * Hashes the encoded bytes of each certificate that the package manager reports as a current
 * signer. Each SHA-256 digest is shown on its own line as colon-separated uppercase hex pairs.
 */
package com.cyrifen.drive.driver.ui.menu.setting.hidden

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.security.MessageDigest

/**
 * Hidden menu sub-screen: the SHA-256 digests of the certificates this install is signed with.
 */
class PublicKeyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val signing = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
        // Null signing info yields an empty array and so an empty screen.
        val signatures = signing?.apkContentsSigners ?: arrayOf()
        setContentView(TextView(this).apply {
            // Example: bytes 0x0A then 0xFF print as 0A:FF. %02X renders negative bytes as their
            // unsigned value, so a 32-byte digest always gives 32 pairs.
            text = signatures.joinToString("\n") { signature ->
                MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString(":") { "%02X".format(it) }
            }
        })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, PublicKeyActivity::class.java))
        }
    }
}
