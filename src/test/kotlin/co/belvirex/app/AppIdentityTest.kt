/*
 * Uses reflection to check that each listed module's BuildConfig APPLICATION_ID equals the package
 * name the test application runs under.
 */
package co.belvirex.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppIdentityTest {
    /**
     * Each space-separated name becomes a package segment exactly as written, so case matters, as
     * in storeLocator.
     */
    private val modules = "account address blockspage cart collectionlist dashboard loyalty notifications " +
        "onboarding order productdetails productrecommendations referral smsoptin storeLocator subscriptions ugc wishlists"

    @Test
    fun appRunsAsTheApplicationIdOfEveryModule() {
        val packageName = RuntimeEnvironment.getApplication().packageName
        for (module in modules.split(" ")) {
            // A name without a matching BuildConfig class throws here and fails the test, and
            // get(null) reads the static field.
            val id = Class.forName("co.belvirex.app.$module.BuildConfig").getField("APPLICATION_ID").get(null)
            assertEquals(module, id, packageName)
        }
    }
}
