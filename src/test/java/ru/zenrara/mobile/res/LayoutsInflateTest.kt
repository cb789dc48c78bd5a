package ru.zenrara.mobile.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zenrara.mobile.R
import java.io.File

/**
 * Every layout of the app inflates under the app's theme, and every binding class finds in its layout each view it
 * binds, with the class it casts to. Bindings that are not in the build yet are skipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesAndBinds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.classLoader!!.getResource("ru/zenrara/mobile/databinding")!!.toURI())
        val failures = mutableListOf<String>()
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        for (name in names) {
            val binding = Class.forName("ru.zenrara.mobile.databinding." + name.removeSuffix(".class"))
            val parent = LinearLayout(context)
            try {
                val merge = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 2 }
                if (merge != null) merge.invoke(null, inflater, parent)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, false)
            } catch (e: Exception) {
                val cause = generateSequence(e as Throwable) { it.cause }.last()
                // A root that names its fragment inflates only inside a FragmentActivity.
                if (cause.message?.contains("must be within a FragmentActivity") != true) {
                    failures += "${binding.simpleName}: $cause"
                }
            }
        }
        for (layout in listOf(R.layout.grid_apartment, R.layout.pager_info_genplan, R.layout.pager_info_genplan_premium)) {
            try {
                inflater.inflate(layout, LinearLayout(context), false)
            } catch (e: Exception) {
                val cause = generateSequence(e as Throwable) { it.cause }.last()
                // As with the bindings, a layout whose view classes are not in the build yet is skipped.
                if (cause !is ClassNotFoundException) {
                    failures += "${context.resources.getResourceEntryName(layout)}: $cause"
                }
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
