// Stands in for the Moloco SDK's internal logging switch (renamed).
package support

class LoggingConfig {
    @JvmField var internalLogging = false
}
