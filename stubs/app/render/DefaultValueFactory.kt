// Stands in for Coil-compose's default-value factory of its composition local (same package as its caller): no value.
package app.render

object DefaultValueFactory : () -> Any? {
    override fun invoke(): Any? = null
}
