// Stands in for an unidentified HTTP client's Request type.
package requests

interface Request
