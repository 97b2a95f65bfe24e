/*
 * Shows the sound options through a data-bound layout whose view model records the choice. The
 * sheet observes that choice, stores its ordinal in AppPreferences and then closes, so every
 * confirmed option is both kept and dismisses the sheet.
 */
package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.databinding.SoundSettingBinding
import app.model.NotificationSound
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

/**
 * The call sound setting (popup/soundsetting): sound, sound and vibration, vibration only or
 * silent. The choice is kept when the driver confirms it, and the sheet closes.
 */
class SoundSettingBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: SoundSettingBinding

    val viewModel: SoundSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is not attached to the container here, because the dialog fragment adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sound_bottom_sheet, container, false)
        binding.setVariable(19, viewModel)
        // Without a lifecycle owner, the layout's bound observable values would not update the
        // views.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The confirmed option: the call sound plays this way from now on.
        viewModel.soundState.observe(viewLifecycleOwner) {
            // The option is stored as an ordinal, which CallSettingViewModel reads back through
            // NotificationSound.values(), so the enum's order must stay fixed.
            AppPreferences.getInstance().userSound = (it as NotificationSound).ordinal
            dismissSheet()
        }
        return binding.root
    }
}
