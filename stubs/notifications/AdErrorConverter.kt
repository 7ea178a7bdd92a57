// Stands in for the Moloco SDK's internal-to-public error conversion (renamed).
package notifications

import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2

object AdErrorConverter {
    @JvmStatic
    fun convert(error: d_2): MolocoAdError = MolocoAdError()
}
