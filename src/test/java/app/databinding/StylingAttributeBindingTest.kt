/*
 * Inflates the generated StylingAttributeBinding under the app theme in Robolectric and checks
 * that its typed view fields are the very views found by id in the inflated layout.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StylingAttributeBindingTest {

    @Test
    fun bindingInflatesItsLayoutWithEveryRequiredView() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = StylingAttributeBinding.inflate(LayoutInflater.from(context), null, false)

        // assertSame checks identity, so a field bound to another view with the same id would
        // fail.
        assertSame(binding.menuDetailRecycler, binding.root.findViewById(R.id.menu_detail_recycler))
        assertSame(binding.typeTitle, binding.root.findViewById(R.id.type_title))
    }
}
