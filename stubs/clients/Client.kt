// Stands in for an unidentified HTTP client's Client type.
package clients

interface Client
