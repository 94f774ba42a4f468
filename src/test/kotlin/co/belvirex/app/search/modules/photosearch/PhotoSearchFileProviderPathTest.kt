/*
 * Tests the FileProvider authority string returned by PhotoSearchFileProviderPath(): a cached
 * photo under photo_search must map to a content URI that reads back its bytes, while a file
 * elsewhere is refused.
 */
package co.belvirex.app.search.modules.photosearch

import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhotoSearchFileProviderPathTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun onlyPhotosUnderTheDeclaredPathAreServedThroughTheAuthority() {
        val photo = File(context.cacheDir, "photo_search/query.jpg")
        // mkdirs creates photo_search first so that writeBytes can succeed.
        photo.parentFile!!.mkdirs()
        photo.writeBytes(byteArrayOf(1, 2, 3, 4))

        val uri = FileProvider.getUriForFile(context, PhotoSearchFileProviderPath(), photo)

        assertEquals("content", uri.scheme)
        assertEquals(PhotoSearchFileProviderPath(), uri.authority)
        // Reading through the content resolver shows the provider actually serves the file, not
        // just builds a URI for it.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertArrayEquals(photo.readBytes(), bytes)

        // The file is never created, because getUriForFile rejects it by its location alone with
        // IllegalArgumentException.
        val outside = File(context.filesDir, "other.jpg")
        assertThrows(IllegalArgumentException::class.java) {
            FileProvider.getUriForFile(context, PhotoSearchFileProviderPath(), outside)
        }
    }
}
