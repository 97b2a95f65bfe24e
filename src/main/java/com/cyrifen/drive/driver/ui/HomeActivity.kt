/*
 * Builds the home by letting the web-view superclass set up its page, then moving that page into a
 * DrawerLayout next to the side menu.
 */
package com.cyrifen.drive.driver.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import app.databinding.DrawerBinding
import app.webview.UrlBuilderKt
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity

/**
 * The home screen the app routes to (intro and push landing, registration result, a page's "go
 * home"): the web home of [HomeWebViewActivity] on the driver site's start page, inside
 * activity_home's drawer, whose side menu ([MenuLayout]) posts to the menu view model the web
 * container dispatches from.
 */
class HomeActivity : HomeWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The routes name no page: the home is the driver site's start page.
        if (!intent.hasExtra("key_of_uri")) intent.putExtra("key_of_uri", UrlBuilderKt.createBaseBuilder().path("/").build())
        // Runs after the extra is set, so the superclass sees it, and before the reshuffle below,
        // which needs the page view the superclass creates.
        super.onCreate(savedInstanceState)

        val content = requireViewById<ViewGroup>(android.R.id.content)
        val page = content.getChildAt(0)
        // A view may have only one parent, so the page leaves content before it joins the drawer.
        content.removeView(page)
        val drawer = DataBindingUtil.inflate<DrawerBinding>(layoutInflater, R.layout.activity_home, content, true)
        drawer.setVariable(19, menuViewModel)
        drawer.drawerLayout.addView(page, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added after the page: the page, with no gravity, is the drawer's main content, and the
        // START-gravity menu is the pane that slides in from the start edge.
        drawer.drawerLayout.addView(
            MenuLayout(this),
            DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START)
        )
    }
}
