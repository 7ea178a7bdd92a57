// Stand-in for ViewPager2's PageAwareAccessibilityProvider.
package app.support

import androidx.viewpager2.widget.ViewPager2

class PagerAccessibility(val pager: ViewPager2)
