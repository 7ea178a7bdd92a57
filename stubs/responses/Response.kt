// Stands in for an unidentified HTTP client's Response type.
package responses

interface Response
