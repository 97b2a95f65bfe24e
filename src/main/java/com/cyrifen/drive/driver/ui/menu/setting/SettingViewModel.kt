/*
 * Backs the driver app's settings screen with observable state. Several fields are seeded once
 * from the AppPreferences singleton at construction, and settingState repeats some of those reads
 * as one snapshot. Kotlin runs property initializers in declaration order before the init block,
 * so every field exists by the time init runs. Init posts the version name, which forces the lazy
 * package lookup. It then starts three coroutines from the settingflow extensions; only the terms
 * observer is paired with an error handler.
 */
package com.cyrifen.drive.driver.ui.menu.setting

import android.content.pm.PackageInfo

import androidx.lifecycle.MutableLiveData

import com.cyrifen.base.BaseApplication
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.DisplayMode
import com.cyrifen.drive.driver.data.domain.DriverState
import com.cyrifen.drive.driver.data.domain.MapMode
import com.cyrifen.drive.driver.data.domain.SettingMenuItem
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverAppRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.TermsRepository

import kotlinx.coroutines.flow.MutableStateFlow

import livedata.SingleLiveEvent

import preferences.preferenceId

import settingflow.handleSettingsError
import settingflow.loadSettingsState
import settingflow.observeDriverState
import settingflow.observeTerms

import settingstate.SettingState

class SettingViewModel(
  private val termsRepository: TermsRepository,
  private val driverAppRepository: DriverAppRepository,
  private val driverRepository: DriverRepository,
) : BaseViewModel() {
  private val appPrefId = AppPreferences.preferenceId()

  // 네비게이션을 위한 수단들
  val navigationEvents = SingleLiveEvent<Unit>()

  // 메뉴 리스트 버전 이름
  val versionName = MutableLiveData<String>()

  // 와이파이 온리 상태
  val wifiOnly = MutableLiveData<Boolean>()

  // 메뉴 아이템들
  private val menuItemsSource = MutableLiveData<List<SettingMenuItem>>()
  /**
   * This is the same MutableLiveData instance as menuItemsSource, not a read-only view, so a write
   * through either name reaches observers of both.
   */
  val menuItems = menuItemsSource

  // 설정 메뉴 선택 이벤트
  private val menuSelectEvents = SingleLiveEvent<SettingMenuItem>()
  /**
   * This is an alias of menuSelectEvents, so both names share one event stream.
   */
  val menuSelect = menuSelectEvents

  // package 얻어오면 오랫동안 사용하기 위해
  val packageInfo: PackageInfo by lazy {
    val context = BaseApplication.getAppContext()
    // Flags 0 requests only the basic PackageInfo fields. A NameNotFoundException from the package
    // manager would escape construction.
    context.packageManager.getPackageInfo(context.packageName, 0)
  }

  private val crashEnabled = MutableLiveData<Boolean>(AppPreferences.getInstance().isCrashEnabled())

  val alarmEnabled = MutableLiveData<Boolean>(AppPreferences.getInstance().isAlarmEnabled())

  val guideEnabled = MutableLiveData<Boolean>(AppPreferences.getInstance().isGuideEnabled())

  private val refreshEvents = SingleLiveEvent<Unit>()

  val messageEvents = SingleLiveEvent<String>()

  // 설정 이후 메뉴 액션들
  val urlEvents = SingleLiveEvent<String>()
  val toggleEvents = SingleLiveEvent<Boolean>()
  /**
   * This is a second name for the same toggleEvents instance.
   */
  val toggleEvent = toggleEvents
  val mapModeEvents = SingleLiveEvent<MapMode>()
  val confirmEvents = SingleLiveEvent<Boolean>()
  val dialogEvents = SingleLiveEvent<Boolean>()

  val driverState = MutableLiveData<DriverState>()

  // 음성 안내 관련
  val spokenAlert = MutableLiveData<Boolean>(AppPreferences.getInstance().isSpokenAlertEnabled())

  /**
   * The stored index is used directly as an array position. A value outside 0 until
   * DisplayMode.values().size throws ArrayIndexOutOfBoundsException while the view model is being
   * built.
   */
  private val displayMode = MutableLiveData<DisplayMode>(
    DisplayMode.values()[AppPreferences.getInstance().getDisplayModeIndex()]
  )

  /**
   * This is a one-time snapshot of the preferences. Later changes to crashEnabled or displayMode
   * above do not update it by themselves.
   */
  val settingState = MutableStateFlow(
    SettingState(
      isCrashEnable = AppPreferences.getInstance().isCrashEnabled(),
      mapMode = MapMode.values()[AppPreferences.getInstance().getMapModeIndex()],
      displayMode = DisplayMode.values()[AppPreferences.getInstance().getDisplayModeIndex()]
    )
  )

  init {
    // postValue queues the update for the main thread, so observers receive it on a later
    // main-loop pass rather than during construction.
    versionName.postValue(packageInfo.versionName)
    launchJob { loadSettingsState() }
    launchJob { observeDriverState() }
    // Exceptions thrown by observeTerms go to handleSettingsError. The two launchJob calls above
    // pass no handler of their own.
    launchCatching({ observeTerms() }, { e -> handleSettingsError(e) })
  }
}
