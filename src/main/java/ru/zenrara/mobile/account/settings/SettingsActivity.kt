/*
 * Shows a settings screen with a back-navigating toolbar and one switch bound to the view model's
 * biometric setting. The switch starts from isBioChecked, and each toggle is passed to saveBio.
 */
package ru.zenrara.mobile.account.settings

import android.os.Bundle
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settings.viewmodels.SettingsViewModel
import ru.zenrara.mobile.databinding.ActivitySettingsBinding
import ru.zenrara.mobile.main.PikActivity

class SettingsActivity : PikActivity() {
    private val viewModel: SettingsViewModel by viewModel()
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarMyObject)
        supportActionBar?.setTitle("Настройки")

        with(binding.toolbarMyObject) {
            setTitleTextColor(ContextCompat.getColor(this@SettingsActivity, android.R.color.black))
            setNavigationIcon(R.drawable.arrow)
            // The back arrow just closes this screen.
            setNavigationOnClickListener {
                finish()
            }
        }

        binding.switch1.apply {
            // The saved state is applied before the listener is attached, so setting it does not
            // trigger a redundant saveBio call.
            isChecked = viewModel.isBioChecked
            setOnCheckedChangeListener { _, checked ->
                viewModel.saveBio(checked)
            }
        }
    }
}
