/*
 * Runs a hidden settings screen that is guarded by a password dialog, and cancelling that dialog
 * finishes the activity. Some view-model events open another screen directly. The rest go to
 * SettingAction, which is built with a different index for each observed event. Rows that offer
 * choices come back through showChoiceDialog, where picking a value and confirming it are separate
 * steps. Values live in HiddenSettingPref: the menu can reset or save them, and saving restarts
 * the app at IntroActivity with a logout command. Every finish reloads the stored preferences.
 */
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
import app.base.BindingActivity as BaseLayoutActivity
import com.bumptech.glide.observeOnFragment
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.ui.intro.IntroActivity
import app.hiddenmenu.MenuItemAdapter
import app.hiddenmenu.AuthDialogListener
import app.hiddenmenu.SettingAction
import app.injection.IntroCommand
import app.hiddenmenu.MenuItem2 as HiddenSettingOption
import app.hiddenmenu.SelectOptionListener
import app.hiddenmenu.HiddenSettingViewModel
import mvi.BaseViewModel

class HiddenSettingActivity : BaseLayoutActivity(R.layout.activity_hidden_setting) {
    /**
     * Created directly rather than through a ViewModelProvider, so every recreation of the
     * activity starts with a fresh view model and fresh state.
     */
    private val viewModel9 = HiddenSettingViewModel()
    override fun getViewModel(): HiddenSettingViewModel {
        return viewModel9
    }

    /**
     * Lazy so that the rows' adapter is made once, on the first list or tap.
     */
    @JvmField val lazyHelper = lazy{MenuItemAdapter(
        viewModel,
        this
    )}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            observeOnFragment(openAboutDebugEvent) {
                AboutDebugActivity.launch(this@HiddenSettingActivity)
            }

            observeOnFragment(openSvnEvent) {
                // Unlike the other screens here, this one is started for a result.
                SvnActivity.launchForResult(this@HiddenSettingActivity)
            }

            observeOnFragment(openPublicKeyEvent) {
                PublicKeyActivity.launch(this@HiddenSettingActivity)
            }

            observeOnFragment(openLoggerEvent) {
                LoggerActivity.launch(this@HiddenSettingActivity)
            }

            observeOnFragment(openRealServerEvent) {
                RealServerActivity.launch(this@HiddenSettingActivity)
            }

            // Each observer is a SettingAction holding this activity and an index from 0 to 5, one
            // per event, cast to a plain callback.
            observeOnFragment(menuListLiveData, SettingAction(this@HiddenSettingActivity, 0) as (Any?) -> Unit)
            observeOnFragment(clickEvent, SettingAction(this@HiddenSettingActivity, 1) as (Any?) -> Unit)
            observeOnFragment(toastEvent, SettingAction(this@HiddenSettingActivity, 2) as (Any?) -> Unit)
            observeOnFragment(finishEvent, SettingAction(this@HiddenSettingActivity, 3) as (Any?) -> Unit)
            observeOnFragment(navigateEvent, SettingAction(this@HiddenSettingActivity, 4) as (Any?) -> Unit)
            observeOnFragment(itemSelectEvent, SettingAction(this@HiddenSettingActivity, 5) as (Any?) -> Unit)

        }

        // The dialog layout is inflated with no parent because AlertDialog attaches it through
        // setView.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.dialog_hidden_setting, null) as LinearLayout
        val etEnterPassword = layout.findViewById<View>(R.id.hidden_password_edittext) as EditText

        // Shown on every onCreate, including after rotation, so the password is asked for again.
        // Cancelling the dialog, for example with back, finishes the screen.
        AlertDialog.Builder(this@HiddenSettingActivity)
            .setTitle("input password")
            .setView(layout)
            // 비밀번호가 틀리면 화면을 닫는다
            .setNeutralButton("OK", AuthDialogListener(etEnterPassword, this@HiddenSettingActivity, 1))
            .setOnCancelListener {
                this@HiddenSettingActivity.finish()
            }
            .show()
    }

    /**
     * Shows the item's option keys as a single-choice list with selectedIndex() checked. For
     * example, keys A, B and C with index 1 show B checked; tapping C goes to
     * SelectOptionListener, and the button then passes the item to AuthDialogListener with index
     * 0.
     */
    fun showChoiceDialog(item: HiddenSettingOption) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(item.title)

        // Keys keep the options' order, the order selectedIndex() and SelectOptionListener count
        // in; null options give an empty list.
        val keys = item.options?.keys?.map { it.toString() }?.toTypedArray() ?: arrayOf()

        builder.setSingleChoiceItems(
                keys, item.selectedIndex(), SelectOptionListener(item)
            )
            // A choice only sets the item's value; the row's action runs only by the button below.
            .setNegativeButton("확인", AuthDialogListener(item, this, 0))

        builder.show()
    }

    override fun finish() {
        // Runs on every finish, including the cancel and failed-password paths, before the
        // activity closes.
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
                // Only clear2 runs here, and the menu result still goes to super below.
                HiddenSettingPref.getInstance().clear2()
            }

            R.id.hidden_menu_save -> {
                // Preference 저장
                HiddenSettingPref.getInstance().savePreferences()
                // 로그인 화면으로 이동
                val loginIntent = Intent(this@HiddenSettingActivity, IntroActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the current task, so IntroActivity becomes its
                // only activity and this screen is removed.
                loginIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                loginIntent.putExtra(
                    "key_of_command",
                    IntroCommand.LOGOUT
                )
                startActivity(loginIntent)
                // The application context is used so the toast doesn't depend on this activity,
                // whose task was just cleared.
                Toast.makeText(
                    BaseApplication.appInstance,
                    R.string.hidden_setting_saved,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // Both handled items still fall through, so the return value always comes from the base
        // class.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Read, with no use, by the screen's Java handlers. */
        const val defaultZero = 0
    }
}
