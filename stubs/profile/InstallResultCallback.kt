// Stand-in for androidx.profileinstaller's DiagnosticsCallback (install result and diagnostic reports).
package profile

import java.io.Serializable

interface InstallResultCallback {
    fun reportInstallResult(code: Int, data: Serializable?)
    fun logCompressedDiagnostic()
}
