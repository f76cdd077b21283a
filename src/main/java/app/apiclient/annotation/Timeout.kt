/*
 * Runtime-retained function annotation that carries a timeout in milliseconds.
 */
package app.apiclient.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout(val timeMillis: Int)
