package com.cyrifen.drive.driver.ui.menu.setting.hidden

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import base.BaseLayoutActivity
import com.bumptech.glide.f_2
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.ui.intro.IntroActivity
import command.CommandHelper
import core.IntroCommand
import hidden.HiddenSettingOption
import app.hiddenmenu.HiddenSettingViewModel
import mvi.BaseViewModel

class HiddenSettingActivity : BaseLayoutActivity<BaseViewModel>(R.layout.activity_hidden_setting) {
    /**
     * Created directly in a field initializer, so each activity instance gets a new one and
     * nothing is kept across recreation.
     */
    private val viewModel9 = HiddenSettingViewModel()
    override fun getViewModel(): BaseViewModel {
        return viewModel9
    }

    /**
     * Lazy because findViewById needs the content view in place; the !! throws if ll_base_item is
     * not in the layout.
     */
    private val lazyHelper = lazy{CommandHelper.from(
        this,
        null,
        findViewById(R.id.ll_base_item)!!
    )}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel9.apply {
            f_2.y(this@HiddenSettingActivity, openAboutDebugEvent) {
                AboutDebugActivity.launch(this@HiddenSettingActivity)
            }

            f_2.y(this@HiddenSettingActivity, openSvnEvent) {
                SvnActivity.launchForResult(this@HiddenSettingActivity)
            }

            f_2.y(this@HiddenSettingActivity, openPublicKeyEvent) {
                PublicKeyActivity.launch(this@HiddenSettingActivity)
            }

            f_2.y(this@HiddenSettingActivity, openLoggerEvent) {
                LoggerActivity.launch(this@HiddenSettingActivity)
            }

            f_2.y(this@HiddenSettingActivity, openRealServerEvent) {
                RealServerActivity.launch(this@HiddenSettingActivity)
            }

            f_2.y(this@HiddenSettingActivity, openEtcSettingEvent) {
                showChoiceDialog(it)
            }

        }

        // The password dialog is built on every onCreate, so recreation asks for the password
        // again.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.dialog_hidden_setting, null) as LinearLayout
        val etEnterPassword = layout.findViewById<View>(R.id.hidden_password_edittext) as EditText

        AlertDialog.Builder(this@HiddenSettingActivity)
            .setTitle("input password")
            .setView(layout)
            .setNeutralButton("OK") { _, _ ->
                // 비밀번호가 틀리면 화면을 닫는다
                if (etEnterPassword.text.toString() != "PASSWORD_PLACEHOLDER") {
                    finish()
                }
            }
            .setOnCancelListener {
                this@HiddenSettingActivity.finish()
            }
            .show()
    }

    fun showChoiceDialog(item: HiddenSettingOption) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(item.title)

        // Keys are sorted so the shown order matches elementAt(which) below; null options give an
        // empty list.
        val keys = item.options?.toSortedMap()?.keys?.toTypedArray() ?: arrayOf()

        builder.setSingleChoiceItems(
                keys, item.selectedIndex()
            ) { dialog, which ->
                val selectedKey = item.options?.toSortedMap()?.keys?.elementAt(which)
                // A choice only sets item.value; the preference map is written only by the button
                // below.
                item.value = selectedKey
            }
            .setNegativeButton("확인") { dialog, which ->
                item.viewModel.setSavePrefMap()
            }

        builder.show()
    }

    override fun finish() {
        // Runs on every exit, including the wrong-password and cancel paths.
        HiddenSettingPref.getInstance().loadPreferences()
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.hidden_setting_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.hidden_menu_init -> {
                HiddenSettingPref.getInstance().clear2()
            }

            R.id.hidden_menu_save -> {
                // Preference 저장
                HiddenSettingPref.getInstance().savePreferences()
                // 로그인 화면으로 이동
                val loginIntent = Intent(this@HiddenSettingActivity, IntroActivity::class.java)
                // The task is cleared so the intro screen starts alone and receives the LOGOUT
                // command.
                loginIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                loginIntent.putExtra(
                    "key_of_command",
                    IntroCommand.LOGOUT
                )
                startActivity(loginIntent)
                Toast.makeText(
                    BaseApplication.getAppInstance(),
                    R.string.hidden_setting_saved,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // Both menu branches still fall through to the super call.
        return super.onOptionsItemSelected(item)
    }

}
