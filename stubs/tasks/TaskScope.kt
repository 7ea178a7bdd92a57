// Stands in for Room's connection-pool scope handed to a scoped block (internal).
package tasks

interface TaskScope
