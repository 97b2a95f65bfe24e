/*
 * Holds observable state for a hidden settings menu. A list of menu items and several single-item
 * slots are each exposed under a second public name that refers to the same LiveData object.
 * Nested LinkedHashMap subclasses pair display labels with values and fill themselves in their
 * init blocks. Because they are LinkedHashMap, iterating them yields entries in insertion order.
 * The companion offers a SHA-256 helper that turns a string into uppercase hex.
 */
package com.cyrifen.drive.driver.ui.menu.setting.hidden

import androidx.lifecycle.MutableLiveData

import com.cyrifen.base.architecture.mvvm.BaseViewModel

import hiddenmenu.HiddenMenuItem

import livedata.SingleLiveEvent

import java.security.MessageDigest

class HiddenSettingViewModel : BaseViewModel() {

  // 보여주기 위한 값들
  private val menuItems = SingleLiveEvent<List<HiddenMenuItem<*>>>()
  val publicMenuItems = menuItems

  private val selectedItem = MutableLiveData<HiddenMenuItem<*>>()
  val selectedItemLive = selectedItem

  private val pendingItem = MutableLiveData<HiddenMenuItem<*>>()
  val pendingItemLive = pendingItem

  private val lastItem = MutableLiveData<HiddenMenuItem<*>>()
  val lastItemLive = lastItem

  private val focusItem = MutableLiveData<HiddenMenuItem<*>>()
  val focusItemLive = focusItem

  private val shownItem = MutableLiveData<HiddenMenuItem<*>>()
  val shownItemLive = shownItem

  // 모든 메뉴아이템은 저장
  val allItems = ArrayList<HiddenMenuItem<*>>()

  /**
   * Each new instance starts already filled. Iteration yields ON before OFF because insertion
   * order is kept.
   */
  class ToggleMap : LinkedHashMap<String, Boolean>() {
    init {
      put("ON", true)
      put("OFF", false)
    }
  }

  class ServerSwitchMap : LinkedHashMap<String, Int>() {
    init {
      put("서버설정", 1)
      put("ON", 1)
      put("OFF", 1)
    }
  }

  /**
   * The keys are the labels shown, and the values are integer codes. The first entry, code 0, is
   * listed first and so comes first when iterated.
   */
  class BuildTypeMap : LinkedHashMap<String, Int>() {
    init {
      put("기본(빌드설정)", 0)
      put("개발", 1)
      put("개발-1", 11)
      put("개발-2", 12)
      put("개발-3", 13)
      put("개발-4", 14)
      put("준상용", 2)
      put("준상용-1", 21)
      put("준상용-2", 22)
      put("준상용-3", 23)
      put("준상용-4", 24)
      put("RTG", 4)
      put("상용", 3)
    }
  }

  /**
   * This is a shorter label set whose codes are independent of those in BuildTypeMap.
   */
  class ShortBuildTypeMap : LinkedHashMap<String, Int>() {
    init {
      put("기본(빌드설정)", 0)
      put("개발", 1)
      put("상용", 2)
    }
  }

  class CrashTypeMap : LinkedHashMap<String, CrashType>() {
    init {
      put("Java crash", CrashType.JavaCrash)
      put("Vsm crash", CrashType.VsmEngineCrash)
    }
  }

  enum class CrashType {
    JavaCrash,
    VsmEngineCrash,
  }

  /**
   * One instance of each map is created per view model.
   */
  private val buildTypeMap = BuildTypeMap()
  private val shortBuildTypeMap = ShortBuildTypeMap()
  private val toggleMap = ToggleMap()
  private val serverSwitchMap = ServerSwitchMap()
  private val crashTypeMap = CrashTypeMap()

  companion object {

    val encodedBytes = "HIDDEN_MENU_PASSWORD_HASH_PLACEHOLDER".toByteArray()

    fun sha256(
      input: String,
    ): String {
      // Any Throwable, including an unavailable algorithm, makes the method return an empty string
      // instead of propagating.
      return try {

        // Static getInstance method is called with hashing SHA
        val md = MessageDigest.getInstance("SHA-256")

        // digest() method called
        // to calculate message digest of an input
        // and return array of byte
        md.digest(input.toByteArray(Charsets.UTF_8)).joinToString("") { "%02X".format(it) }

      } catch (e: Throwable) {
        ""
      }
    }
  }
}
