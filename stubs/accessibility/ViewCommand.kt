// Stand-in for the page command of ViewPager2's accessibility provider (AccessibilityViewCommand).
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(view: View)
}
