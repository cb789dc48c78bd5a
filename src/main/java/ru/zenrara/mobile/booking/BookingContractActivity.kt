/*
 * Runs the agreement step of a booking. onCreate reads the object guID and the estate type, loads
 * the agreement text, and wires the agree button only once that text arrives. Agreeing posts the
 * contract and opens BookingOwnerActivity for a result. A RESULT_OK reply closes this screen and
 * opens BookingFormActivity with the guid, the contract key and the type id; any other reply just
 * closes it.
 */
package ru.zenrara.mobile.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import ru.zenrara.mobile.databinding.ActivityBookingContractBinding

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.post.PikAgreement

class BookingContractActivity : PikActivity() {

    lateinit var guID: String
    lateinit var contract: PikAgreement

    lateinit var type : EstateType
    private lateinit var binding: ActivityBookingContractBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingContractBinding.inflate(layoutInflater)
        setContentView(binding.root)
        guID = intent.getStringExtra("guID") ?: "Default values if not provided"
        // The type travels as its ordinal: a missing extra reads as -1 and falls back to FLAT,
        // while ordinal 1 picks the second declared constant.
        val typeOrdinal = intent.getIntExtra(EstateType::class.java.name, -1)
        val enumConstants = EstateType::class.java.getEnumConstants()
        this.type = if (typeOrdinal == -1 || enumConstants == null) EstateType.FLAT
        else enumConstants[typeOrdinal]
        setSupportActionBar(binding.toolbarContract)
        supportActionBar!!.setTitle("Договор")
        binding.toolbarContract.setTitleTextColor(resources.getColor(android.R.color.black))
        binding.toolbarContract.setNavigationIcon(R.drawable.arrow)
        binding.toolbarContract.setNavigationOnClickListener {
            finish()
        }

        progressbarStart()
        request()
    }

    private fun progressbarStart() {
        binding.progressbar.visibility = View.VISIBLE
    }

    internal fun progressbarStop() {
        binding.progressbar.visibility = View.GONE
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // contract is already set here, because agree is the only path to this request code and it
        // is reachable only after request succeeded.
        if (requestCode == REQUEST_BOOKING_OWNER) {
            if (resultCode == RESULT_OK) {
                val booking = Intent(this, BookingFormActivity::class.java)
                booking.putExtra("guid", guID)
                booking.putExtra("key", contract.key)
                booking.putExtra("type_object_rezerved", type.id)
                // Finishing before starting the form keeps the contract screen off the back stack.
                finish()
                startActivity(booking)
            } else {
                finish()
            }
        }
    }

    fun request() {
        doRequest(api.getBookingAgreement(guID, null).subscribe({
            progressbarStop()
            // The listener is attached only after contract is assigned, so agree never reads the
            // lateinit before it holds a value.
            contract = it
            binding.ultimatumText.setText(Html.fromHtml(contract.agreement))
                binding.agreeUltimate.setOnClickListener {
                    agree()
                }

        }, {
            // Without an agreement the screen has nothing to show, so a load failure closes it as
            // well as reporting the error.
            finish()
            onErrorRequest(it.message)
        }))
    }

    internal fun agree() {
        progressbarStart()
        // retry(1) resubscribes once on error, so the post is tried at most twice before the error
        // callback runs.
        doRequest(api.postBookingAgreement(contract).retry(1).subscribe({
            val intent = Intent(this@BookingContractActivity, BookingOwnerActivity::class.java)
            startActivityForResult(intent, REQUEST_BOOKING_OWNER)
            PikAnalytics.sendEvent(EventAnalytics.BOOK)

        }, {
            onErrorRequest(it.message)
            Toast.makeText(this@BookingContractActivity, "Что-то пошло не так", Toast.LENGTH_LONG).show()
        }))
    }

    companion object {

        private const val REQUEST_BOOKING_OWNER = 1
        val RESULT_OK = 5

        @JvmStatic
        fun start(ctx: Context, guID: String, type: EstateType) {
            // The extra keys here must match the ones onCreate reads.
            val i: Intent = Intent(ctx, BookingContractActivity::class.java)
                .putExtra("guID", guID)
                .putExtra(EstateType::class.java.name, type.ordinal)
            ctx.startActivity(i)
        }
    }
}
