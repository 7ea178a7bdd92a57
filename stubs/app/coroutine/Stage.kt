// Stands in for the unidentified HTTP client's call stage.
package app.coroutine

interface Stage
