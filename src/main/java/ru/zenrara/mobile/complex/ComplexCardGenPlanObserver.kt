/*
 * Shows the general plan when its data arrives. The first plan image is loaded as a bitmap and
 * passed, with its pixel size, to genPlanPixelFromNewRequest on ComplexCardActivity. With a single
 * plan, the compass is rotated by its angle. With several plans, their URLs and names are stored
 * in activity arrays, and a spinner built at runtime lists them. Picking an entry reloads that
 * image into the gen_plan_l frame and calls the same activity method with the selected index.
 */
package ru.zenrara.mobile.complex

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.lifecycle.Observer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import ru.zenrara.mobile.R
import ru.zenrara.mobile.entities.complex.GenPlanFromNet
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.utils.extensions.configureUrl
import ru.zenrara.mobile.services.GlideApp

internal class ComplexCardGenPlanObserver(private val activity: ComplexCardActivity) : Observer<GenPlanFromNet> {

    override fun onChanged(genPlan: GenPlanFromNet) {
        // An empty plan list returns at once and leaves the wrapper's visibility as it was.
        if (genPlan.plans.isEmpty()) return

        activity.binding.genPlanWrapper.visibility = View.VISIBLE
        GlideApp.with(activity)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(genPlan.plans.first().configureUrl())
                .dontAnimate()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        activity.binding.genPlanImageView.setImageBitmap(resource)
                        // Height and width in pixels are passed as doubles, height first, so the
                        // activity works with the loaded image's real size.
                        val w = resource.width.toDouble()
                        val h = resource.height.toDouble()
                        val layout = FrameLayout(activity)
                        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        // Index 0 matches the first plan loaded above; the new FrameLayout is
                        // given match-parent size before it is handed over.
                        activity.genPlanPixelFromNewRequest(h, w, genPlan, 0, layout)
                    }
                })

        if (genPlan.plans.size == 1) {
            // Only the first compass angle is used, so compas_deg must hold at least one entry or
            // first() throws.
            activity.binding.compassImageView.rotation = genPlan.compas_deg.first().toFloat()
        } else {
            // Both arrays are sized to the plan count and are indexed by spinner position, both
            // for the adapter and for the reload on selection.
            activity.GenPlanImage = arrayOfNulls(genPlan.plans.size)
            activity.GenPlanName = arrayOfNulls(genPlan.plans.size)
            for (i in genPlan.plans.indices) {
                val image = genPlan.plans[i]
                val name = genPlan.plans[i]
                activity.GenPlanImage[i] = image.configureUrl()
                activity.GenPlanName[i] = name
            }
            val linearSpin = activity.findViewById<LinearLayout>(R.id.spinLinearLayout)
            val spin = Spinner(activity)
            // The adapter reads GenPlanName in plan order, so a spinner position maps directly to
            // the same index in GenPlanImage.
            val number_of_Apartment = ArrayAdapter(activity, R.layout.spiner_layout, R.id.namespin, activity.GenPlanName)
            number_of_Apartment.setDropDownViewResource(R.layout.spiner_layout)
            spin.adapter = number_of_Apartment

            linearSpin.addView(spin)
            // A Spinner reports its initial selection after layout, so the first entry is usually
            // loaded here as well.
            spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    val frameLayout = activity.findViewById<FrameLayout>(R.id.gen_plan_l)
                    // Clears earlier plan images so only the newly selected one remains;
                    // removeAllViewsInLayout skips the immediate relayout, which the later addView
                    // requests.
                    frameLayout.removeAllViewsInLayout()
                    val imageView = ImageView(activity)
                    // The image gets a fixed height of 550 dp, converted to pixels, and is cropped
                    // around its centre to fill it.
                    val pixel = DP.dpToPx(550)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pixel)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView.layoutParams = params

                    GlideApp.with(activity)
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .load(activity.GenPlanImage[position])
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    imageView.setImageBitmap(resource)
                                    val w = resource.width.toDouble()
                                    val h = resource.height.toDouble()
                                    // The ImageView is added to the frame only after its bitmap
                                    // has arrived.
                                    frameLayout.addView(imageView)
                                    val layout = FrameLayout(activity)
                                    layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                    // This reads the spinner's position when the load finishes
                                    // rather than the position captured at selection, so the index
                                    // follows the latest choice.
                                    activity.genPlanPixelFromNewRequest(h, w, genPlan, spin.selectedItemPosition, layout)
                                }
                            })
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }


}
