/*
 * Works out mortgage offers from the user's inputs. The text fields, sliders, estate-type strip,
 * region and switches write into the nullable input fields, and every change runs scheduleLoad.
 * scheduleLoad checks the inputs with problem() against the last ranges the server sent. When all
 * inputs fit, it waits 500 ms and then runs loadPrograms. showPrograms stores the new ranges and
 * sets up the sliders. It either corrects the first payment, asks again, or fills the openPrograms
 * button with the program count and the lowest monthly payment. The drawer opens the other screens
 * and passes on the user's extras.
 */
package ru.zenrara.mobile.mortgage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.databinding.ActivityMortgageCalculatorBinding
import ru.zenrara.mobile.favorites.FavoriteActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.filter.SavedFiltersActivity
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.contact_us.ContactActivity
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.mortgage.adapters.EstateTypesAdapter
import ru.zenrara.mobile.mortgage.adapters.SelectEstateListener
import ru.zenrara.mobile.mortgage.dialogs.InformationDialog
import ru.zenrara.mobile.mortgage.dialogs.SelectProgramDialog
import ru.zenrara.mobile.retrofit.models.CalculatorData
import ru.zenrara.mobile.retrofit.models.Program
import ru.zenrara.mobile.retrofit.models.Range
import ru.zenrara.mobile.retrofit.models.Ranges

/**
 * The mortgage calculator. The cost, first payment, term and age are typed or dragged within the
 * ranges that GET v3/mortgage/programs returns; with the estate type, the region and the three
 * switches they pick the programs, which openPrograms counts and SelectProgramDialog lists. Each
 * change asks again once typing pauses; a value outside its range asks nothing and the button
 * names the range instead. Extras: last_loc, uphone, uname, uinitial and page ("2" from the account)
 * as the other drawer screens send them.
 */
class MortgageCalculatorActivity : CalculatorKoinActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityMortgageCalculatorBinding

    // The inputs as they stand; null while a field holds no number.
    private var realtyCost: Int? = 10_000_000
    private var initialPayment: Int? = 2_000_000
    private var period: Int? = 20
    private var age: Int? = 30
    /**
     * Sent to the server as estateType.id. PARKING also decides the mortgage type in loadPrograms.
     */
    private var estateType = EstateType.FLAT
    /**
     * Set in onCreate before the first load. It only ever holds a value from getRegionsLocations()
     * or getLocation().
     */
    private lateinit var location: String
    private lateinit var page: String

    /**
     * Null until the first successful answer. While it is null, problem() rejects only empty
     * inputs, so the first request goes out with the default values.
     */
    private var ranges: Ranges? = null
    private var programs: List<Program> = emptyList()
    /**
     * The request in flight. scheduleLoad disposes it, so an answer to older inputs never reaches
     * showPrograms or the error branch.
     */
    private var request: Disposable? = null

    /**
     * Uses the main looper, so load runs on the UI thread and can read the switches and views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One fixed Runnable, so removeCallbacks(load) can cancel the pending post.
     */
    private val load = Runnable { loadPrograms() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMortgageCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        page = intent.getStringExtra("page") ?: ""
        // last_loc is used only if it is a known region location; otherwise the view model's
        // current location is used.
        location = intent.getStringExtra("last_loc")?.takeIf { it in regionViewModel.getRegionsLocations() }
            ?: regionViewModel.getLocation()
        showLocation()
        showUser()
        binding.navView.menu.findItem(R.id.selectRegion).isVisible = false
        binding.navView.menu.findItem(R.id.Ipoteca).isChecked = true
        binding.navView.setNavigationItemSelectedListener(this)

        // The text is set before the listeners below are attached, so these calls schedule
        // nothing; onCreate starts the first load itself.
        binding.CostEdit.setText(realtyCost.toString())
        binding.FirstPayEdit.setText(initialPayment.toString())
        binding.periodEdit.setText(period.toString())
        binding.AgeEdit.setText(age.toString())
        binding.CostEdit.doAfterTextChanged { realtyCost = number(it); follow(binding.BarCost, realtyCost) }
        binding.FirstPayEdit.doAfterTextChanged { initialPayment = number(it); follow(binding.BarFirstPay, initialPayment) }
        // Period and age have no slider here, so they only schedule a load.
        binding.periodEdit.doAfterTextChanged { period = number(it); scheduleLoad() }
        binding.AgeEdit.doAfterTextChanged { age = number(it); scheduleLoad() }
        // Dragging writes into the field. The field's listener then updates the value and
        // schedules the load.
        binding.BarCost.typesInto(binding.CostEdit)
        binding.BarFirstPay.typesInto(binding.FirstPayEdit)

        binding.typeRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.typeRecycler.adapter = EstateTypesAdapter(
            arrayListOf(EstateType.FLAT, EstateType.COMMERCIAL, EstateType.STORAGE, EstateType.PARKING)
        ).apply {
            setSelectEstateListener(object : SelectEstateListener() {
                override fun selectType(type: EstateType) {
                    estateType = type
                    scheduleLoad()
                }
            })
        }
        binding.insuranceSwitch.setOnCheckedChangeListener { _, _ -> scheduleLoad() }
        binding.isFamilySwitch.setOnCheckedChangeListener { _, _ -> scheduleLoad() }
        binding.isWarSwitch.setOnCheckedChangeListener { _, _ -> scheduleLoad() }

        binding.LocationSelect.setOnClickListener { selectLocation() }
        binding.MortgageText.setOnClickListener {
            InformationDialog(0).show(supportFragmentManager, "MORTGAGE_INFORMATION")
        }
        binding.openPrograms.setOnClickListener {
            SelectProgramDialog(programs).show(supportFragmentManager, "MORTGAGE_PROGRAMS")
        }

        // Stays visible until the first answer or error hides it.
        binding.progressbar.visibility = View.VISIBLE
        scheduleLoad()
    }

    /**
     * Keeps only the digits, so "2 000 000 ₽" gives 2000000. Empty text, text with no digits, or
     * more digits than an Int can hold gives null.
     */
    private fun number(text: CharSequence?) = text?.filter { it.isDigit() }?.toString()?.toIntOrNull()

    /** A typed amount moves its slider too; the slider reports it back only for a drag. */
    private fun follow(bar: IndicatorSeekBar, value: Int?) {
        value?.let { bar.setProgress(it.toFloat()) }
        scheduleLoad()
    }

    private fun IndicatorSeekBar.typesInto(edit: EditText) = setOnSeekChangeListener(object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            // The fromUser check stops follow's own setProgress from writing back into the field
            // and starting a loop.
            if (seekParams.fromUser) edit.setText(seekParams.progress.toString())
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
    })

    /**
     * The first input that is empty or outside its range, as the hint the button shows; null when
     * every input fits. The first payment is bounded by the cost as well as by its range.
     */
    private fun problem(): String? {
        val r = ranges
        // The upper bound is the smaller of the range max and the cost. Example: a range of
        // 1,000,000..8,000,000 with a cost of 5,000,000 gives 1,000,000..5,000,000. With no cost,
        // the range max is used.
        val firstPaymentRange = r?.initialPayment?.let { Range(it.min, minOf(it.max, realtyCost ?: it.max)) }
        // Checked in this order; the first failing input's hint is the one shown.
        return outside("стоимость", realtyCost, r?.realtyCost, "₽")
            ?: outside("первый взнос", initialPayment, firstPaymentRange, "₽")
            ?: outside("срок", period, r?.period, "лет")
            ?: outside("возраст", age, r?.age, "лет")
    }

    private fun outside(name: String, value: Int?, range: Range?, unit: String): String? = when {
        range == null -> if (value == null) "Укажите $name" else null
        // Example: age 17 against a range of 18..65 gives "Укажите возраст от 18 до 65 лет", with
        // the bounds formatted by ParsingNumber.
        value == null || value < range.min || value > range.max ->
            "Укажите $name от ${JavaUtils.ParsingNumber(range.min)} до ${JavaUtils.ParsingNumber(range.max)} $unit"
        else -> null
    }

    private fun scheduleLoad() {
        // The pending load and the request in flight are cancelled first, so an invalid input also
        // stops an older answer from filling the button.
        handler.removeCallbacks(load)
        request?.dispose()
        // The percentage updates on every change, even while an input is invalid.
        showPercent()
        val problem = problem()
        if (problem != null) {
            binding.openPrograms.stopLoading()
            binding.openPrograms.setText(problem)
            binding.openPrograms.setButtonEnabled(false)
            return
        }
        binding.openPrograms.startLoading()
        // Typing and dragging change the inputs many times a second; only the pause asks the server.
        handler.postDelayed(load, 500)
    }

    private fun loadPrograms() {
        // PARKING takes precedence over the family switch.
        val mortgageType = when {
            estateType == EstateType.PARKING -> "isCarPlace"
            binding.isFamilySwitch.isChecked -> "isFamily"
            else -> "isStandart"
        }
        request = api.getMortgageCalculator(
            mortgageType,
            realtyCost!!,
            initialPayment!!,
            period!!,
            age!!,
            location,
            estateType.id,
            if (binding.insuranceSwitch.isChecked) 1 else 0,
            if (binding.isWarSwitch.isChecked) "isWar" else ""
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ showPrograms(it) }, {
                // The button is disabled and shows the failure. The next input change tries again.
                binding.progressbar.visibility = View.GONE
                binding.openPrograms.stopLoading()
                binding.openPrograms.setText("Не удалось загрузить программы")
                binding.openPrograms.setButtonEnabled(false)
                onErrorRequest(it.message)
            })
        doRequest(request!!)
    }

    private fun showPrograms(data: CalculatorData) {
        binding.progressbar.visibility = View.GONE
        binding.ProgressLoadProgramm.visibility = View.GONE
        // Stored before the checks below, so problem() applies the new bounds.
        ranges = data.ranges
        // The bounds are set before setProgress, so the current values are placed inside the new
        // bounds.
        binding.BarCost.min = data.ranges.realtyCost.min.toFloat()
        binding.BarCost.max = data.ranges.realtyCost.max.toFloat()
        binding.BarFirstPay.min = data.ranges.initialPayment.min.toFloat()
        binding.BarFirstPay.max = data.ranges.initialPayment.max.toFloat()
        realtyCost?.let { binding.BarCost.setProgress(it.toFloat()) }
        initialPayment?.let { binding.BarFirstPay.setProgress(it.toFloat()) }
        binding.year.text = "от ${data.ranges.period.min} до ${data.ranges.period.max} лет"
        binding.age.text = "от ${data.ranges.age.min} до ${data.ranges.age.max} лет"

        // The first payment's range follows the cost: a payment the new cost no longer allows is
        // moved to the nearest bound, which asks again.
        val first = initialPayment
        // Only the lower bound is raised here. setText triggers the field's listener, then follow,
        // then scheduleLoad, so the rest of this answer is dropped and a new request is made.
        if (first != null && first < data.ranges.initialPayment.min) {
            binding.FirstPayEdit.setText(data.ranges.initialPayment.min.toString())
            return
        }
        // Any other input outside the new ranges: scheduleLoad shows its hint instead of the
        // programs.
        problem()?.let {
            scheduleLoad()
            return
        }

        programs = data.programs
        binding.openPrograms.stopLoading()
        // The lowest monthPayment across every offer of every program; null when there are no
        // offers. Example: offers of 45,000 and 52,000 across two programs give "Программ: 2,
        // платёж от" 45,000.
        val payment = programs.flatMap { it.programsData }.minOfOrNull { it.monthPayment }
        if (payment == null) {
            binding.openPrograms.setText("Нет подходящих программ")
            binding.openPrograms.setButtonEnabled(false)
        } else {
            binding.openPrograms.setText("Программ: ${programs.size}, платёж от ${JavaUtils.ParsingNumber(payment.toInt())} ₽")
            binding.openPrograms.setButtonEnabled(true)
        }
    }

    /** The first payment as a share of the cost, in whole percent. */
    private fun showPercent() {
        val cost = realtyCost
        val first = initialPayment
        // toLong keeps first × 100 from overflowing an Int (30,000,000 × 100 would). Integer
        // division rounds down: 2,500,000 of 7,000,000 gives 35%.
        binding.paymentPercent.text = if (cost != null && first != null && cost > 0) "${first.toLong() * 100 / cost}%" else ""
    }

    private fun showLocation() {
        // A location not in the list gives index −1, which getOrNull turns into an empty label.
        val position = regionViewModel.getRegionsLocations().indexOf(location)
        binding.Location.text = regionViewModel.getRegionsNames().getOrNull(position) ?: ""
    }

    private fun selectLocation() {
        val names = regionViewModel.getRegionsNames()
        // With no regions loaded, no dialog opens.
        if (names.isEmpty()) return
        AlertDialog.Builder(this)
            .setItems(names.toTypedArray()) { _, which ->
                location = regionViewModel.getRegionsLocations()[which]
                showLocation()
                scheduleLoad()
            }
            .show()
    }

    /** The drawer's header shows the signed-in customer, as on the other drawer screens. */
    private fun showUser() {
        val header = binding.navView.getHeaderView(0)
        val phone = intent.getStringExtra("uphone") ?: ""
        // The phone must have at least 11 characters because the formatting below reads indices 0
        // to 10.
        val signedIn = HomeActivity.personalLogin == 1 && phone.length >= 11
        header.findViewById<View>(R.id.exitLogin).visibility = View.GONE
        for (id in listOf(org.koin.android.R.id.image, R.id.Phone, R.id.FIO, R.id.line)) {
            header.findViewById<View>(id).isVisible = signedIn
        }
        if (!signedIn) return
        header.findViewById<TextView>(R.id.Phone).text =
            "+${phone.substring(0, 1)} (${phone.substring(1, 4)}) ${phone.substring(4, 7)}-${phone.substring(7, 9)}-${phone.substring(9, 11)}"
        header.findViewById<TextView>(R.id.FIO).text = intent.getStringExtra("uname")
        header.findViewById<TextView>(R.id.Initial).text = intent.getStringExtra("uinitial")
        header.findViewById<ImageView>(R.id.Photo).setImageBitmap(
            HomeActivity.drawableToBitmap(resources.getDrawable(R.drawable.fon_fio))
        )
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.Objects -> {
                // Returns RESULT_OK and closes, which goes back to the objects screen below.
                setResult(RESULT_OK, Intent())
                finish()
            }
            R.id.menuFavorite -> FavoriteActivity.start(this)
            R.id.savedFilters -> startActivity(Intent(this, SavedFiltersActivity::class.java))
            R.id.Chat -> startActivity(userIntent(ChatActivity::class.java))
            R.id.support -> startActivity(
                Intent(this, ContactActivity::class.java)
                    .putExtra("personalLogin", HomeActivity.personalLogin.toString())
            )
            R.id.MyRoom -> {
                // Opened from the account, the account is the screen below.
                if (page == "2") {
                    setResult(RESULT_OK, Intent())
                    finish()
                } else startActivityForResult(userIntent(LoginActivity::class.java), 1)
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Passes the region, the user's extras and page "0" on to the opened screen.
     */
    private fun userIntent(target: Class<*>) = Intent(this, target)
        .putExtra("last_loc", location)
        .putExtra("uphone", intent.getStringExtra("uphone"))
        .putExtra("uname", intent.getStringExtra("uname"))
        .putExtra("uinitial", intent.getStringExtra("uinitial"))
        .putExtra("page", "0")

    override fun onBackPressed() {
        // Back closes an open drawer before it leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Removes a pending load so it cannot run after the screen is destroyed.
        handler.removeCallbacks(load)
        super.onDestroy()
    }
}
