/*
 * Rebuilds the term screen's navigation arguments from a Bundle, reading an optional parcelable
 * array of terms and a boolean flag; absent keys fall back to null and false.
 */
package app.ui.term

import android.os.Bundle

import com.cyrifen.drive.driver.data.domain.Term

import java.util.ArrayList

import androidx.navigation.NavArgs

data class ServiceTermFragmentArgs(
  val terms: Array<Term>?,
  val secondAgree: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): app.ui.term.ServiceTermFragmentArgs {
      // Set before reading so the Term parcelables are unmarshalled with this class's loader.
      bundle.classLoader = app.ui.term.ServiceTermFragmentArgs::class.java.classLoader
      val terms: Array<Term>?
      if (bundle.containsKey("terms")) {
        val _terms = bundle.getParcelableArray("terms")
        terms = if (_terms != null) {
          val arr = ArrayList<Term>(_terms.size)
          // A non-Term element makes this cast throw.
          _terms.forEach { v -> arr.add(v as Term) }
          arr.toTypedArray()
        } else {
          null
        }
      } else {
        terms = null
      }
      val secondAgree: Boolean = if (bundle.containsKey("secondAgree")) {
        bundle.getBoolean("secondAgree")
      } else false
      return app.ui.term.ServiceTermFragmentArgs(terms, secondAgree)
    }
  }
}
