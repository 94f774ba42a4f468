/*
 * Provides one fixed string through a no-argument function object.
 */
package co.belvirex.app.search.modules.photosearch

internal object PhotoSearchFileProviderPath : () -> String {
    /**
     * Returns the same literal on every call.
     */
    override fun invoke(): String = "co.belvirex.app.id_APP_ID_PLACEHOLDER.android.fileprovider"
}
